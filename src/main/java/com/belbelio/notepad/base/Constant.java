/*
 * String constants for storage folders, kept as literal "$SDCardPath/$NovelPath" text, together
 * with a helper that returns the external storage root.
 */
package com.belbelio.notepad.base;

import android.os.Environment;

public class Constant {

    String CROPPED_IMAGE_NAME = "HydraCropImage";
    public  static String NovelPath="com/renvaza/novel";
    public  static String LOG_PATH="$SDCardPath/$NovelPath/logs";
    public  static String ImagesPath="$SDCardPath/$NovelPath/images";
    public  static String TypefacePath="$SDCardPath/$NovelPath/typeface";
    public  static String ApkPath="$SDCardPath/$NovelPath/apk";

    private String getSDCardPath() {
        // Absolute path of the device's external storage directory.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

}
