/*
 * Lets an activity pick a gallery image and get it back as a Bitmap. showChooseImageDialog starts
 * the picker for a result. The host activity must pass its own onActivityResult calls to this
 * object's onActivityResult, which decodes the image and gives it to the listener set through
 * setImageParseListener.
 */
package com.belbelio.notepad.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.io.InputStream;

/**
 * @description: 选择图片并解析成Bitmap
 */
public class ImageService {
    /**
     * This request code links the picker result back to this object, so the host must not use the
     * same code for its own requests.
     */
    private static final int REQUEST_GALLERY = 1001;

    private final Activity activity;
    private OnImageParseListener imageParseListener;

    public ImageService(Activity activity) {
        this.activity = activity;
    }

    public void setImageParseListener(OnImageParseListener imageParseListener) {
        this.imageParseListener = imageParseListener;
    }

    /**
     * 选择图片来源
     */
    public void showChooseImageDialog() {
        new AlertDialog.Builder(activity)
                .setTitle("选择图片")
                .setItems(new String[]{"从相册选择"}, (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    activity.startActivityForResult(intent, REQUEST_GALLERY);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other requests, cancelled picks and results without a content URI are all
        // ignored, so the host can pass every result through.
        if (requestCode != REQUEST_GALLERY || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // try-with-resources closes the stream even when decoding fails.
        try (InputStream inputStream = activity.getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // decodeStream returns null for data it cannot decode; the listener is then not
            // called, and it is also skipped when no listener is set.
            if (bitmap != null && imageParseListener != null) {
                imageParseListener.onImageParse(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface OnImageParseListener {
        void onImageParse(Bitmap bitmap);
    }
}
