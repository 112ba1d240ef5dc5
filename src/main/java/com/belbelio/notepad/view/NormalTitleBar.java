/*
 * Provides a title bar that inflates the bar_normal layout into itself and exposes setters for a
 * left label, a centre title, a right text, a right image and the Toolbar container. The
 * two-argument constructor, which is the one used when the bar is inflated from XML, looks up the
 * child views and registers the Toolbar with ImmersionBar so the bar accounts for the status bar.
 * Every setter and getter that touches a child view depends on that constructor having run.
 * Text-colour setters take colour resource ids, while the background setter takes a raw colour
 * value.
 */
package com.belbelio.notepad.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belbelio.notepad.R;
import com.belbelio.notepad.util.DisplayUtil;
import com.gyf.immersionbar.ImmersionBar;

public class NormalTitleBar extends RelativeLayout {

    /**
     * Used to resolve colour and drawable resource ids in the setters and to read the status bar
     * height.
     */
    private Context context;

    /**
     * ivBack is a TextView despite its prefix: it holds the left label and, through
     * setLeftImagSrc, a left compound drawable.
     */
    private TextView ivBack, tvTitle, tvRight, tv_back_text;
    private ImageView ivRight;

    public TextView getTvTitle() {
        return tvTitle;
    }

    private Toolbar rlCommonTitle;

    public Toolbar getRlCommonTitle() {
        return rlCommonTitle;
    }

    public void setRlCommonTitle(Toolbar rlCommonTitle) {
        this.rlCommonTitle = rlCommonTitle;
    }

    /**
     * Inflates no layout, so every child view field stays null and only the two-argument
     * constructor yields a usable bar.
     */
    public NormalTitleBar(Context context) {

        super(context, null);

        this.context = context;
    }

    public NormalTitleBar(final Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Passing this as root attaches bar_normal's views as children, which lets the
        // findViewById calls below find them.
        inflate(context, R.layout.bar_normal, this);

        ivBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        tv_back_text = findViewById(R.id.tv_back_text);
        ivRight = findViewById(R.id.image_right);
        rlCommonTitle = findViewById(R.id.common_title);
        // The cast requires an Activity context; inflating the bar with any other Context fails
        // here with a ClassCastException.
        ImmersionBar.setTitleBar((Activity) context, getRlCommonTitle());
    }

    /**
     * Sets the top padding to the status bar height and resets the left, right and bottom padding
     * to zero.
     */
    public void setHeaderHeight(){
        rlCommonTitle.setPadding(0, DisplayUtil.getStatusBarHeight(context), 0, 0);
        rlCommonTitle.requestLayout();
    }

    public void setBackTextVisibility(boolean visible) {
        if (visible) {
            this.tv_back_text.setVisibility(View.VISIBLE);
        } else {
            this.tv_back_text.setVisibility(View.GONE);
        }
    }

    public void setBackVisibility(boolean visible) {
        if (visible) {
            this.ivBack.setVisibility(View.VISIBLE);
        } else {
            this.ivBack.setVisibility(View.GONE);
        }
    }

    /**
     * Has the same effect as setBackVisibility, since both toggle ivBack.
     */
    public void setTvLeftVisiable(boolean visiable) {
        if(visiable){
            this.ivBack.setVisibility(View.VISIBLE);
        }else{
            this.ivBack.setVisibility(View.GONE);
        }
    }

    /**
     * setTvLeft and setLeftTitle both set ivBack's text.
     */
    public void setTvLeft(String tvLeftText){
        ivBack.setText(tvLeftText);
    }

    public void setTitleVisibility(boolean visible) {
        if (visible) {
            this.tvTitle.setVisibility(View.VISIBLE);
        } else {
            this.tvTitle.setVisibility(View.GONE);
        }
    }
    public void setTitleText(String string){
        tvTitle.setText(string);
    }

    /**
     * TextView treats the int overload as a string resource id, not as a number to display.
     */
    public void setTitleText(int string){
        tvTitle.setText(string);
    }
    /**
     * color is a colour resource id resolved through ContextCompat, not an ARGB value;
     * setRightTitleColor works the same way.
     */
    public void setTitleColor(int color){
        tvTitle.setTextColor(ContextCompat.getColor(context, color));
    }
    public void setRightImagVisibility(boolean visible){
        ivRight.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Also makes the image visible, so no separate call to setRightImagVisibility is needed.
     */
    public void setRightImagSrc(int id){
        ivRight.setVisibility(VISIBLE);
        ivRight.setImageResource(id);
    }

    public View getRightImage(){
        return ivRight;
    }
    public View getRightText(){
        return tvRight;
    }

    /**
     * Sets this drawable on the left of ivBack and clears the top, right and bottom compound
     * drawables.
     */
    public void setLeftImagSrc(int id){
        ivBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, id), null, null, null);
    }

    public void setLeftTitle(String str){
        ivBack.setText(str);
    }

    public void setBackTextTitle(String str) {
        this.tv_back_text.setText(str);
    }

    public void setRightTitleVisibility(boolean visible){
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTitle(String text){
        tvRight.setText(text);
    }

    /**
     * size is taken in scaled pixels, as TextView.setTextSize(float) does.
     */
    public void setRightTitleSize(float size){
        tvRight.setTextSize(size);
    }

    public void setRightTitleColor(int rgb){
        tvRight.setTextColor(ContextCompat.getColor(context, rgb));
    }

    public void setOnTitleListener(OnClickListener listener){
        tvTitle.setOnClickListener(listener);
    }


    public void setOnBackTextTitleListener(OnClickListener listener) {
        this.tv_back_text.setOnClickListener(listener);
    }


    public void setOnBackListener(OnClickListener listener){
        ivBack.setOnClickListener(listener);
    }

    public void setOnRightImagListener(OnClickListener listener){
        ivRight.setOnClickListener(listener);
    }

    public void setOnRightTextListener(OnClickListener listener){
        tvRight.setOnClickListener(listener);
    }

    /**
     * Places the drawable at the right edge of the right text and clears its other compound
     * drawables.
     */
    public void setOnRightImg(int rid){
        tvRight.setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                ContextCompat.getDrawable(context, rid),
                null
        );
    }

    /**
     * Unlike setTitleColor, color here is a raw colour value applied directly to the Toolbar, not
     * a resource id.
     */
    public void setBackGroundColor(int color){
        rlCommonTitle.setBackgroundColor(color);
    }

    public Drawable getBackGroundDrawable(){
        return rlCommonTitle.getBackground();
    }

}
