/*
 * Toolbar button that calls the editor's setIndent on each click; it declares no group or input
 * type of its own.
 */
package com.renvaza.editor.components.buttons;

import com.renvaza.editor.R;
import com.renvaza.editor.components.EditorButton;

public class IndentEditorButton extends EditorButton {
    @Override
    public int getId() {
        return R.id.button_indent;
    }

    @Override
    public int getDefaultDrawable() {
        return R.mipmap.icon_editor_indent;
    }

    /**
     * Returns the same icon as the default, so the active state looks unchanged.
     */
    @Override
    public int getActiveDrawable() {
        return R.mipmap.icon_editor_indent;
    }

    @Override
    public void onEditorButtonClick() {
        editor.setIndent();
    }
}
