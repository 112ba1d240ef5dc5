// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter): a small working replacement written from this app's calls.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/** Rows per group: an optional header, the children, then an optional footer. */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int HEADER = 1;
    private static final int CHILD = 2;
    private static final int FOOTER = 3;

    private final Context context;

    public GroupedRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Returns {kind, group, child} for a row, or the row count as {0, count, 0} for -1. */
    private int[] locate(int position) {
        int row = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            if (hasHeader(g) && row++ == position) {
                return new int[]{HEADER, g, 0};
            }
            for (int c = 0; c < getChildrenCount(g); c++) {
                if (row++ == position) {
                    return new int[]{CHILD, g, c};
                }
            }
            if (hasFooter(g) && row++ == position) {
                return new int[]{FOOTER, g, 0};
            }
        }
        return new int[]{0, row, 0};
    }

    @Override
    public int getItemCount() {
        return locate(-1)[1];
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout getters always receive the fixed kind 1, 2 or 3. The library passes instead
        // whatever its overridable getHeaderViewType, getChildViewType or getFooterViewType
        // return.
        int layout = viewType == HEADER ? getHeaderLayout(viewType)
                : viewType == FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[0] == HEADER) {
            onBindHeaderViewHolder(holder, at[1]);
        } else if (at[0] == FOOTER) {
            onBindFooterViewHolder(holder, at[1]);
        } else {
            onBindChildViewHolder(holder, at[1], at[2]);
        }
    }
}
