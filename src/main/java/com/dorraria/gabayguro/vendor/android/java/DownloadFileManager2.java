/*
 * newInstance fixes the file name and callback, and downloadWithPermissionGranted enqueues the
 * request and registers a receiver for download-complete broadcasts. The receiver compares each
 * broadcast with the id returned by enqueue, so completions of other downloads are ignored. On the
 * first match it unregisters itself and then calls back. Every call creates its own receiver and
 * id.
 */
package com.dorraria.gabayguro.vendor.android.java;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.dorraria.gabayguro.data.preference.Data;

/**
 * Downloads one file through the system DownloadManager into Downloads under the given name, with
 * the stored authorization, and reports when that download completes.
 */
public class DownloadFileManager2 {

    private final Context context;
    private final String fileName;
    private final DownloadCallback callback;

    private DownloadFileManager2(Context context, String fileName, DownloadCallback callback) {
        this.context = context;
        this.fileName = fileName;
        this.callback = callback;
    }

    public static DownloadFileManager2 newInstance(Context context, String fileName, DownloadCallback callback) {
        return new DownloadFileManager2(context, fileName, callback);
    }

    public void downloadWithPermissionGranted(String url) {
        // The bearer token is read from preferences at the moment of the call. The same name
        // serves as the notification title and as the file name in the public Downloads directory.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .addRequestHeader("Authorization", "Bearer " + Data.getString("authorization"))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        final long id = manager.enqueue(request);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // A broadcast without the id extra reads as -1 here and is compared like any other
                // id.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == id) {
                    context.unregisterReceiver(this);
                    callback.onFileDownloadCompleted();
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // API 33 added the registerReceiver overload that takes an export flag, and
        // RECEIVER_EXPORTED with it; older versions only have the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public interface DownloadCallback {
        void onFileDownloadCompleted();
    }
}
