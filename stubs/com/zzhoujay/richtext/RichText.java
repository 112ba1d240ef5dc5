// Stand-in for RichText (com.zzhoujay.richtext): a small working replacement written from this app's calls.
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

/** Shows HTML as styled text in a TextView; null HTML gives empty text. */
public class RichText {

    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public void into(TextView textView) {
        // Unlike RichText, images in the HTML are not loaded here.
        textView.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
