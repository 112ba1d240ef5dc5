/*
 * Reads a text asset through the global application's AssetManager and returns its contents as one
 * string.
 */
package com.belbelio.notepad.util;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Tools {
    public static String parseFile(String fileName){
        AssetManager assetManager = AppGlobals.getApplication().getAssets();
        BufferedReader in = null;
        InputStream inputStream = null;
        StringBuilder sb = new StringBuilder();
        String line;
        try
        {
            inputStream = assetManager.open(fileName);
            in = new BufferedReader(new InputStreamReader(inputStream));
            // readLine strips line terminators and nothing is appended in their place, so an asset
            // holding "a\nb" comes back as "ab".
            while((line = in.readLine()) != null)
                sb.append(line);
        } catch(IOException e1){
            e1.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (in != null)
                    in.close();
            }
            catch(Exception e){
            }
        }
        return sb.toString();
    }
}
