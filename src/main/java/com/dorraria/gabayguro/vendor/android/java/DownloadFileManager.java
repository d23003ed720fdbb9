/*
 * Declares only a callback that reports a finished download by its id.
 */
package com.dorraria.gabayguro.vendor.android.java;

public class DownloadFileManager {

    public interface DownloadCallback {
        void onFileDownloadCompleted(long id);
    }
}
