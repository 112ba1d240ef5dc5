/*
 * Butter Knife binding for PersonFragment. The constructor finds the list, the logout button and
 * the name view in source by id. It also gives the button and the name view debounced click
 * listeners that forward to onclick. Those two views are kept in fields so that unbind can detach
 * their listeners after nulling the fragment's fields. unbind may be called only once.
 */
package com.belbelio.notepad.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbelio.notepad.R;

public class PersonFragment_ViewBinding implements Unbinder {
  private PersonFragment target;

  /**
   * Kept only so that unbind can remove the click listeners from these views.
   */
  private View exitTvView;
  private View personNameView;

  /**
   * target is final so that the anonymous listeners below can capture it.
   */
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    target.persion_recyview = Utils.findRequiredViewAsType(source, R.id.persion_recyview, "field 'persion_recyview'", RecyclerView.class);
    View view;
    // The description names both the field and the method, for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.exit_tv, "field 'exit_tv' and method 'onclick'");
    // Checks that the view found is a Button before assigning it.
    target.exit_tv = Utils.castView(view, R.id.exit_tv, "field 'exit_tv'", Button.class);
    exitTvView = view;
    // DebouncingOnClickListener guards against repeated clicks arriving together and passes each
    // accepted click on to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_name, "field 'person_name' and method 'onclick'");
    target.person_name = Utils.castView(view, R.id.person_name, "field 'person_name'", TextView.class);
    personNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonFragment target = this.target;
    // Fails on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.persion_recyview = null;
    target.exit_tv = null;
    target.person_name = null;

    // Removing the listeners drops their captured reference to the fragment.
    exitTvView.setOnClickListener(null);
    exitTvView = null;
    personNameView.setOnClickListener(null);
    personNameView = null;
  }
}
