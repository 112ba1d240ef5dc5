/*
 * Binds the four @BindView fields of EditNotePadActivity to their views and clears them again,
 * following the ButterKnife binding pattern. The one-argument constructor searches the activity's
 * decor view. findRequiredViewAsType throws when an id is missing or the view has a different
 * type. unbind works only once: a second call throws IllegalStateException because target is
 * already null.
 */
package com.belbelio.notepad.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbelio.notepad.R;
import com.renvaza.editor.main.RichEditor;

public class EditNotePadActivity_ViewBinding implements Unbinder {
  private EditNotePadActivity target;

  @UiThread
  public EditNotePadActivity_ViewBinding(EditNotePadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNotePadActivity_ViewBinding(EditNotePadActivity target, View source) {
    this.target = target;

    target.richEditor = Utils.findRequiredViewAsType(source, R.id.re_main_rich_editor, "field 'richEditor'", RichEditor.class);
    target.edit_title_id = Utils.findRequiredViewAsType(source, R.id.edit_title_id, "field 'edit_title_id'", AppCompatEditText.class);
    target.edit_moty_tv = Utils.findRequiredViewAsType(source, R.id.edit_moty_tv, "field 'edit_moty_tv'", AppCompatTextView.class);
    target.classift_tv_id = Utils.findRequiredViewAsType(source, R.id.classift_tv_id, "field 'classift_tv_id'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EditNotePadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, which marks this binding as used up.
    this.target = null;

    target.richEditor = null;
    target.edit_title_id = null;
    target.edit_moty_tv = null;
    target.classift_tv_id = null;
  }
}
