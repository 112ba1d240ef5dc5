/*
 * Base for the rich editor's toolbar buttons. initView finds the button view by id, shows the
 * default drawable and sends clicks to the EditorButtonManager, which toggles the active state and
 * then calls onEditorButtonClick. Subclasses supply the view id, the two drawables, the click
 * action and, optionally, a group.
 */
package com.renvaza.editor.components;

import android.view.View;

import com.renvaza.editor.common.EditorInputType;
import com.renvaza.editor.view.EditorView;

public abstract class EditorButton {

    protected EditorView editor;
    private View view;
    private EditorButtonManager manager;
    private boolean active;

    public abstract int getId();

    public abstract int getDefaultDrawable();

    public abstract int getActiveDrawable();

    public abstract void onEditorButtonClick();

    public EditorInputType getEditorInputType() {
        return EditorInputType.NONE;
    }

    /**
     * null means the button toggles on its own, outside any group.
     */
    public String getGroup() {
        return null;
    }

    /**
     * A click uses the manager set by EditorButtonManager.addButton, and setActive uses the view
     * found here, so both setups must happen before a click arrives.
     */
    public void initView(View contentView, EditorView editor) {
        this.editor = editor;
        view = contentView.findViewById(getId());
        view.setBackgroundResource(getDefaultDrawable());
        view.setOnClickListener(v -> manager.click(this));
    }

    public boolean isActive() {
        return active;
    }

    public EditorButtonManager getManager() {
        return manager;
    }

    void setManager(EditorButtonManager manager) {
        this.manager = manager;
    }

    void setActive(boolean active) {
        this.active = active;
        view.setBackgroundResource(active ? getActiveDrawable() : getDefaultDrawable());
    }
}
