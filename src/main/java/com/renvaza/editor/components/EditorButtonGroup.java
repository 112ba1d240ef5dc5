/*
 * Base for toolbar buttons that toggle a menu panel: the panel view is looked up once from the
 * subclass's getPanelId, and each click opens or closes it through the shared manager.
 */
package com.renvaza.editor.components;

import android.view.View;

import com.renvaza.editor.view.EditorView;

public abstract class EditorButtonGroup extends EditorButton {

    protected View panelView;

    @Override
    public void initView(View contentView, EditorView mEditor) {
        super.initView(contentView, mEditor);
        panelView = contentView.findViewById(getPanelId());
    }

    public abstract int getPanelId();

    @Override
    public void onEditorButtonClick() {
        EditorButtonManager manager = getManager();
        // Active opens this group's panel; otherwise the manager closes its menu panel.
        if (isActive()) {
            manager.openMenuPanel(panelView);
        } else {
            manager.closeMenuPanel();
        }
    }
}
