/*
 * Heading-choice button that supplies its view id, its default and active drawables and a panel
 * id. It joins the shared menu-active group, so turning it on turns off any other active button in
 * that group.
 */
package com.renvaza.editor.components.buttons;

import com.renvaza.editor.R;
import com.renvaza.editor.common.EditorConstant;
import com.renvaza.editor.components.EditorButtonGroup;

public class HEditorButtonGroup extends EditorButtonGroup {
    @Override
    public int getId() {
        return R.id.button_h;
    }

    @Override
    public int getDefaultDrawable() {
        return R.mipmap.icon_editor_h;
    }

    @Override
    public int getActiveDrawable() {
        return R.mipmap.icon_editor_h_;
    }

    @Override
    public int getPanelId() {
        return R.id.scroll_panel_h;
    }

    @Override
    public String getGroup() {
        return EditorConstant.BUTTON_GROUP_MENU_ACTIVE;
    }
}
