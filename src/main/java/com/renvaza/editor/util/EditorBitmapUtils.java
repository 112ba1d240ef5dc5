/*
 * Bitmap helpers. toBase64 encodes a bitmap as PNG into one unwrapped Base64 line, and
 * imageCompress scales a bitmap to a given width while keeping its aspect ratio.
 */
package com.renvaza.editor.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public final class EditorBitmapUtils {

    private EditorBitmapUtils() {
    }

    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap imageCompress(Bitmap bitmap, int maxWidth) {
        // Example: a 1000x500 bitmap with maxWidth 300 becomes 300x150. The height never drops
        // below 1, and narrower bitmaps are scaled up.
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * maxWidth / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, maxWidth, height, true);
    }
}
