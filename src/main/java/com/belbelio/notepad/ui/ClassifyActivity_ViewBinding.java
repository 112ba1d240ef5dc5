/*
 * Binds ClassifyActivity's category list and add button to their views and clears both again on
 * unbind.
 */
package com.belbelio.notepad.ui;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbelio.notepad.R;

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    // Uses the window's decor view as the root for looking up both ids.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is absent or has another type.
    target.classify_recyview_id = Utils.findRequiredViewAsType(source, R.id.classify_recyview_id, "field 'classify_recyview_id'", RecyclerView.class);
    target.tag_btn = Utils.findRequiredViewAsType(source, R.id.tag_btn, "field 'tag_btn'", Button.class);
  }

  @Override
  public void unbind() {
    ClassifyActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references so the views are no longer held through these fields.
    target.classify_recyview_id = null;
    target.tag_btn = null;
  }
}
