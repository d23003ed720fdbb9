package com.dorraria.gabayguro.vendor.android.java;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageManager {

    /**
     * Writes the bitmap as a JPEG named name + ".jpg" in the cache folder, replacing any earlier one,
     * and hands the file to the callback.
     */
    public static void getFileFromBitmap(Context context, Bitmap bitmap, String name, Callback callback) throws IOException {
        File file = new File(context.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        callback.success(file);
    }

    public interface Callback {
        void success(File file);
    }
}
