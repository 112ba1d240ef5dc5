// Stand-in for LabelsView (com.donkingliang.labels): a small working replacement written from this app's calls.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels are TextViews (the direct children, in order) flowing in wrapping rows. At most one is
 * selected; every change of selection is reported to the select listener.
 */
public class LabelsView extends ViewGroup {

    private final List<Object> labelData = new ArrayList<>();
    private final int gap = (int) (8 * getResources().getDisplayMetrics().density);
    private int selected = -1;
    private OnLabelClickListener onLabelClickListener;
    private OnLabelSelectChangeListener onLabelSelectChangeListener;

    /**
     * The AttributeSet only reaches ViewGroup. Colors, padding, spacing and select type set in XML
     * are ignored here, unlike the library, which reads them from its styleable attributes; style
     * and flow use fixed values instead.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the labels; none is selected afterwards (no listener call). */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        labelData.clear();
        selected = -1;
        for (int i = 0; labels != null && i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setPadding(gap * 3 / 2, gap / 2, gap * 3 / 2, gap / 2);
            label.setText(provider.getLabelText(label, i, labels.get(i)));
            final int position = i;
            label.setOnClickListener(v -> {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(label, labelData.get(position), position);
                }
                // Every click selects the label here. In the library, a click selects only when a
                // select type other than NONE is set, and NONE is its default.
                select(position);
            });
            labelData.add(labels.get(i));
            addView(label);
            style(i, false);
        }
    }

    public void clearAllSelect() {
        select(-1);
    }

    /**
     * Only the first position is used here; the library's multi-select mode can select several at
     * once.
     */
    public void setSelects(int... positions) {
        if (positions.length > 0 && positions[0] >= 0 && positions[0] < getChildCount()) {
            select(positions[0]);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        onLabelSelectChangeListener = listener;
    }

    private void select(int position) {
        int old = selected;
        selected = position;
        if (old != position && old >= 0) {
            style(old, false);
        }
        if (old != position && position >= 0) {
            style(position, true);
        }
    }

    private void style(int position, boolean isSelect) {
        TextView label = (TextView) getChildAt(position);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(gap * 2);
        background.setColor(isSelect ? Color.parseColor("#02A595") : Color.parseColor("#EEEEEE"));
        label.setBackground(background);
        label.setTextColor(isSelect ? Color.WHITE : Color.parseColor("#333333"));
        boolean changed = label.isSelected() != isSelect;
        label.setSelected(isSelect);
        if (changed && onLabelSelectChangeListener != null) {
            onLabelSelectChangeListener.onLabelSelectChange(label, labelData.get(position), isSelect, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int[] size = flow(unbounded ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec), false);
        setMeasuredDimension(resolveSize(size[0], widthMeasureSpec), resolveSize(size[1], heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l, true);
    }

    /** Places the children in wrapping rows; returns the {width, height} used. */
    private int[] flow(int maxWidth, boolean place) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxWidth - getPaddingRight()) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            if (place) {
                child.layout(x, y, x + w, y + child.getMeasuredHeight());
            }
            widest = Math.max(widest, x + w);
            x += w + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        return new int[]{widest + getPaddingRight(), y + lineHeight + getPaddingBottom()};
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
