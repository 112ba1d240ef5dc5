/*
 * Vertical layout that inflates the editor view and its toolbar, connects a fixed set of buttons
 * to one EditorButtonManager, and passes image and preview clicks to listeners the host sets.
 * Preview asks the editor for its HTML asynchronously and hands the result to the preview
 * listener; insertImage and addHtmlData pass straight through to the EditorView.
 */
package com.renvaza.editor.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.renvaza.editor.R;
import com.renvaza.editor.components.EditorButton;
import com.renvaza.editor.components.EditorButtonManager;
import com.renvaza.editor.components.buttons.H2EditorButton;
import com.renvaza.editor.components.buttons.H3EditorButton;
import com.renvaza.editor.components.buttons.H6EditorButton;
import com.renvaza.editor.components.buttons.HEditorButtonGroup;
import com.renvaza.editor.components.buttons.IndentEditorButton;
import com.renvaza.editor.components.buttons.OutdentEditorButton;
import com.renvaza.editor.view.EditorView;

public class RichEditor extends LinearLayout {

    private final EditorView mEditor;
    private OnEditorPreviewListener onEditorPreviewListener;
    private OnImageSelectListener onImageSelectListener;

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout becomes a child of this view and the findViewById
        // calls below search it.
        LayoutInflater.from(context).inflate(R.layout.layout_rich_editor, this, true);
        mEditor = findViewById(R.id.re_main_editor);

        // The manager gets the menu panel container, so the panels that buttons open must be
        // children of that view.
        EditorButtonManager manager = new EditorButtonManager(findViewById(R.id.ll_menu_panel));
        EditorButton[] buttons = {
                new HEditorButtonGroup(),
                new IndentEditorButton(),
                new OutdentEditorButton(),
                new H2EditorButton(),
                new H3EditorButton(),
                new H6EditorButton()
        };
        for (EditorButton button : buttons) {
            // addButton sets the manager that button clicks use, and initView gets this layout so
            // it can find the button's view by id.
            manager.addButton(button);
            button.initView(this, mEditor);
        }

        findViewById(R.id.button_image).setOnClickListener(v -> {
            if (onImageSelectListener != null) {
                onImageSelectListener.onImageSelect();
            }
        });
        // The listener is checked when the HTML arrives, not at the click, so a listener set in
        // between still receives the result.
        findViewById(R.id.tv_main_preview).setOnClickListener(v -> mEditor.getHtml(html -> {
            if (onEditorPreviewListener != null) {
                onEditorPreviewListener.onPreview(html);
            }
        }));
    }

    public EditorView getmEditor() {
        return mEditor;
    }

    public void insertImage(String url) {
        mEditor.insertImage(url);
    }

    public void addHtmlData(String html) {
        mEditor.setHtml(html);
    }

    public void setOnEditorPreviewListener(OnEditorPreviewListener listener) {
        onEditorPreviewListener = listener;
    }

    public void setOnImageSelectListener(OnImageSelectListener listener) {
        onImageSelectListener = listener;
    }

    public interface OnEditorPreviewListener {
        void onPreview(String html);
    }

    public interface OnImageSelectListener {
        void onImageSelect();
    }
}
