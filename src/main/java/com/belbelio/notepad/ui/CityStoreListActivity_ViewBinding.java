/*
 * Binds CityStoreListActivity's list and title bar fields to their views and clears them again on
 * unbind.
 */
package com.belbelio.notepad.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbelio.notepad.R;
import com.belbelio.notepad.view.NormalTitleBar;

public class CityStoreListActivity_ViewBinding implements Unbinder {
  private CityStoreListActivity target;

  public CityStoreListActivity_ViewBinding(CityStoreListActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public CityStoreListActivity_ViewBinding(CityStoreListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name is used in
    // that error message.
    target.citystore_recyview_id = Utils.findRequiredViewAsType(source, R.id.citystore_recyview_id, "field 'citystore_recyview_id'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleBar'", NormalTitleBar.class);
  }

  @Override
  public void unbind() {
    CityStoreListActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.citystore_recyview_id = null;
    target.titleBar = null;
  }
}
