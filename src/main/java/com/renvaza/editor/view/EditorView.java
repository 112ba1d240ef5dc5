/*
 * WebView that loads a bundled editor page and drives it by calling JavaScript functions on it.
 * Only setHtml waits for the page: before onPageFinished its script is queued, and the queue runs
 * in order once loading ends, while the other calls are evaluated at once. getHtml reads the
 * content back through a callback after decoding the JSON value the WebView returns.
 */
package com.renvaza.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.List;

public class EditorView extends WebView {

    private static final String EDITOR_URL = "file:///android_asset/editor/editor.html";

    private final List<String> pendingScripts = new ArrayList<>();
    private boolean pageLoaded;

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                for (String script : pendingScripts) {
                    evaluateJavascript(script, null);
                }
                pendingScripts.clear();
            }
        });
        loadUrl(EDITOR_URL);
    }

    public void setFontSize(int size) {
        evaluateJavascript("setFontSize(" + size + ")", null);
    }

    public void setIndent() {
        evaluateJavascript("indent()", null);
    }

    public void setOutdent() {
        evaluateJavascript("outdent()", null);
    }

    public void insertImage(String url) {
        // JSONObject.quote escapes quotes and backslashes, so the text becomes a valid JavaScript
        // string literal.
        evaluateJavascript("insertImage(" + JSONObject.quote(url) + ")", null);
    }

    public void setHtml(String html) {
        String script = "setHtml(" + JSONObject.quote(html) + ")";
        if (pageLoaded) {
            evaluateJavascript(script, null);
        } else {
            pendingScripts.add(script);
        }
    }

    public void getHtml(ValueCallback<String> callback) {
        // evaluateJavascript returns its result as JSON text, so a returned string arrives quoted
        // and escaped until decode unwraps it.
        evaluateJavascript("getHtml()", value -> callback.onReceiveValue(decode(value)));
    }

    private static String decode(String json) {
        if (json == null) {
            return "";
        }
        try {
            Object value = new JSONTokener(json).nextValue();
            // A quoted JSON string is unwrapped to its text. JSON null and non-string values give
            // an empty string, and input that fails to parse is returned as it came.
            return value instanceof String ? (String) value : "";
        } catch (JSONException e) {
            return json;
        }
    }
}
