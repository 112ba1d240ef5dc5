/*
 * Heading button in the heading group whose click sets the editor's font size to 5, matching its
 * H5 input type, with separate icons for the normal and active states.
 */
package com.renvaza.editor.components.buttons;

import com.renvaza.editor.R;
import com.renvaza.editor.common.EditorConstant;
import com.renvaza.editor.common.EditorInputType;
import com.renvaza.editor.components.EditorButton;

public class H2EditorButton extends EditorButton {
    @Override
    public int getId() {
        return R.id.button_h2;
    }

    @Override
    public int getDefaultDrawable() {
        return R.mipmap.icon_editor_h2;
    }

    @Override
    public int getActiveDrawable() {
        return R.mipmap.icon_editor_h2_;
    }

    @Override
    public EditorInputType getEditorInputType() {
        return EditorInputType.H5;
    }

    @Override
    public void onEditorButtonClick() {
        // The size number equals the H5 input type reported above.
        editor.setFontSize(5);
    }

    /**
     * Shares BUTTON_GROUP_H with the other heading buttons.
     */
    @Override
    public String getGroup() {
        return EditorConstant.BUTTON_GROUP_H;
    }
}
