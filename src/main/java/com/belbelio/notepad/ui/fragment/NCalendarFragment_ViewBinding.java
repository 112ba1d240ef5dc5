/*
 * Butter Knife binding for NCalendarFragment. The constructor finds four required views in source
 * by id and writes them into the fragment's fields. A view that is missing or of the wrong type
 * raises an error, and the quoted field name appears in its message. unbind nulls those fields and
 * works only once.
 */
package com.belbelio.notepad.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbelio.notepad.R;
import com.necer.calendar.Miui10Calendar;

public class NCalendarFragment_ViewBinding implements Unbinder {
  private NCalendarFragment target;

  public NCalendarFragment_ViewBinding(NCalendarFragment target, View source) {
    this.target = target;

    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.miui10Calendar = Utils.findRequiredViewAsType(source, R.id.miui10Calendar, "field 'miui10Calendar'", Miui10Calendar.class);
    target.ncalender_recyview_id = Utils.findRequiredViewAsType(source, R.id.ncalender_recyview_id, "field 'ncalender_recyview_id'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NCalendarFragment target = this.target;
    // A second unbind call fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.tv_data = null;
    target.tv_desc = null;
    target.miui10Calendar = null;
    target.ncalender_recyview_id = null;
  }
}
