// Stand-in for BaseViewHolder (com.donkingliang.groupedadapter.holder): a small working replacement written from this app's calls.
package com.donkingliang.groupedadapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Only the view is held here; the library's holder also has view lookup and setter helpers
     * such as setText.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
