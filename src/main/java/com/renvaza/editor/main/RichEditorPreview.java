/*
 * WebView that shows HTML and reports image taps. setHtmlContent appends a script that, on a click
 * on an img element, collects the src of every image and calls the bridge with that list as JSON
 * and the tapped index. The bridge runs on a thread other than the main one, parses the list and
 * posts the listener call to the main thread.
 */
package com.renvaza.editor.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class RichEditorPreview extends WebView {

    private static final String BRIDGE_NAME = "imagePreview";
    private static final String IMAGE_CLICK_SCRIPT = "<script>"
            + "document.addEventListener('click', function (e) {"
            + "if (e.target.tagName !== 'IMG') return;"
            + "var images = document.getElementsByTagName('img');"
            + "var urls = [];"
            + "for (var i = 0; i < images.length; i++) urls.push(images[i].src);"
            + BRIDGE_NAME + ".onImageClick(JSON.stringify(urls),"
            + " Array.prototype.indexOf.call(images, e.target));"
            + "});"
            + "</script>";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnImagePreviewListener onImagePreviewListener;

    public RichEditorPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // The bridge is registered under BRIDGE_NAME, the same name the script calls, so the two
        // must always match.
        addJavascriptInterface(new ImageBridge(), BRIDGE_NAME);
    }

    public void setHtmlContent(String html) {
        // The script listens on the whole document, so every image present at click time is
        // collected, wherever it sits in html.
        loadDataWithBaseURL(null, html + IMAGE_CLICK_SCRIPT, "text/html", "utf-8", null);
    }

    public void setOnImagePreviewListener(OnImagePreviewListener listener) {
        onImagePreviewListener = listener;
    }

    public interface OnImagePreviewListener {
        void onImagePreview(List<String> urlList, int index);
    }

    private class ImageBridge {
        /**
         * Example: a page with three images where the second is tapped gives a list of three URLs
         * and index 1.
         */
        @JavascriptInterface
        public void onImageClick(String urlsJson, int index) {
            List<String> urlList = new ArrayList<>();
            try {
                JSONArray urls = new JSONArray(urlsJson);
                for (int i = 0; i < urls.length(); i++) {
                    urlList.add(urls.getString(i));
                }
            } catch (JSONException e) {
                // Malformed JSON drops the tap without calling the listener.
                return;
            }
            // Posting moves the listener call onto the main thread, where views may be updated.
            mainHandler.post(() -> {
                if (onImagePreviewListener != null) {
                    onImagePreviewListener.onImagePreview(urlList, index);
                }
            });
        }
    }
}
