/*
 * Holds the editor buttons and one panel container. click toggles a button, and when it turns a
 * grouped button on it first turns off the others in the same group, so at most one button per
 * group is active. openMenuPanel shows one child of the container, and closeMenuPanel hides them
 * all.
 */
package com.renvaza.editor.components;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class EditorButtonManager {

    private final List<EditorButton> buttons = new ArrayList<>();
    private final ViewGroup menuPanel;

    public EditorButtonManager(ViewGroup menuPanel) {
        this.menuPanel = menuPanel;
    }

    public void addButton(EditorButton button) {
        button.setManager(this);
        buttons.add(button);
    }

    void click(EditorButton button) {
        boolean active = !button.isActive();
        String group = button.getGroup();
        // Example: buttons A and B share a group and A is active. Clicking B turns A off and then
        // turns B on; clicking B again only turns B off.
        if (active && group != null) {
            for (EditorButton other : buttons) {
                if (other != button && group.equals(other.getGroup()) && other.isActive()) {
                    other.setActive(false);
                }
            }
        }
        // The state changes before onEditorButtonClick runs, so the click handler already sees the
        // new isActive value.
        button.setActive(active);
        button.onEditorButtonClick();
    }

    public void openMenuPanel(View panel) {
        for (int i = 0; i < menuPanel.getChildCount(); i++) {
            View child = menuPanel.getChildAt(i);
            // A panel that is not a direct child of the container leaves every child hidden.
            child.setVisibility(child == panel ? View.VISIBLE : View.GONE);
        }
        menuPanel.setVisibility(View.VISIBLE);
    }

    public void closeMenuPanel() {
        for (int i = 0; i < menuPanel.getChildCount(); i++) {
            menuPanel.getChildAt(i).setVisibility(View.GONE);
        }
        menuPanel.setVisibility(View.GONE);
    }
}
