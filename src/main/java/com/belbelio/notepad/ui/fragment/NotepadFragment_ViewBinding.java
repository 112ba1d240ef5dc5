/*
 * Butter Knife binding for NotepadFragment. The constructor finds the labels view and the note
 * list in source by id and writes them into the fragment's fields. A missing view or a view of the
 * wrong type raises an error. unbind nulls both fields and may be called only once.
 */
package com.belbelio.notepad.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbelio.notepad.R;
import com.donkingliang.labels.LabelsView;

public class NotepadFragment_ViewBinding implements Unbinder {
  private NotepadFragment target;

  public NotepadFragment_ViewBinding(NotepadFragment target, View source) {
    this.target = target;

    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    target.note_recyview_id = Utils.findRequiredViewAsType(source, R.id.note_recyview_id, "field 'note_recyview_id'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotepadFragment target = this.target;
    // Fails on a second call, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelsView = null;
    target.note_recyview_id = null;
  }
}
