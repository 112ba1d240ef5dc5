/*
 * Binds the navigation bar and the floating action button of a HomePageActivity by id, and fails
 * when either view is missing or has another type; unbind sets both fields back to null. The
 * one-argument form searches the window decor view, so setContentView must have run first.
 */
package com.belbelio.notepad.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbelio.notepad.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.next.easynavigation.view.EasyNavigationBar;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    this.target = target;

    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", EasyNavigationBar.class);
    target.floating_action_button = Utils.findRequiredViewAsType(source, R.id.floating_action_button, "field 'floating_action_button'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    HomePageActivity target = this.target;
    // target is cleared just after this check, so any second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.floating_action_button = null;
  }
}
