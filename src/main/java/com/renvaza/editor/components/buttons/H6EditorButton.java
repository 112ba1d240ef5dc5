/*
 * Heading button in the heading group that sets a font size on each click and shows one of two
 * icons depending on its state.
 */
package com.renvaza.editor.components.buttons;

import com.renvaza.editor.R;
import com.renvaza.editor.common.EditorConstant;
import com.renvaza.editor.common.EditorInputType;
import com.renvaza.editor.components.EditorButton;

// h6按钮对应H1输入类型和字号1
public class H6EditorButton extends EditorButton {
    @Override
    public int getId() {
        return R.id.button_h6;
    }

    @Override
    public int getDefaultDrawable() {
        return R.mipmap.icon_editor_h6;
    }

    @Override
    public int getActiveDrawable() {
        return R.mipmap.icon_editor_h6_;
    }

    @Override
    public EditorInputType getEditorInputType() {
        return EditorInputType.H1;
    }

    @Override
    public void onEditorButtonClick() {
        // Unlike the H2 and H3 buttons, this one applies the smallest number used here.
        editor.setFontSize(1);
    }

    /**
     * Same group key as the H2 and H3 buttons, so all three sit in one group.
     */
    @Override
    public String getGroup() {
        return EditorConstant.BUTTON_GROUP_H;
    }
}
