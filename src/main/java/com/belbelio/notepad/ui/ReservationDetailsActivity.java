/*
 * Shows one internet cafe passed in through the intent, lets the user pick how long to hold a
 * seat, and books it after a simulated three-second wait. The booking button first drops taps that
 * come within a second of the last one. If nobody is logged in, it opens the login screen instead.
 * Otherwise it shows a loading dialog and posts a delayed message to `handler`. `handler` then
 * appends the cafe to the stored reservation list and closes the screen. The duration picker and
 * the handler share `curPosition`, and the click and the handler share `loadingDialog`.
 */
package com.belbelio.notepad.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbelio.notepad.R;
import com.belbelio.notepad.adapter.DetailImgAdapter;
import com.belbelio.notepad.base.BaseActivity;
import com.belbelio.notepad.base.BaseEventBean;
import com.belbelio.notepad.bean.InternetCafeBeam;
import com.belbelio.notepad.util.SharedPreferencesUtil;
import com.belbelio.notepad.util.ToastUtils;
import com.belbelio.notepad.view.LoadingDialog;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

public class ReservationDetailsActivity extends BaseActivity {



    @BindView(R.id.time_layout_id)
    RelativeLayout time_layout_id;
    @BindView(R.id.men_time_tv4)
    TextView men_time_tv4;
    @BindView(R.id.men_tv1)
    TextView men_tv1;
    @BindView(R.id.men_tv5)
    TextView men_tv5;
    @BindView(R.id.ratingBar_id)
    RatingBar ratingBar_id;
    @BindView(R.id.men_tv4)
    TextView men_tv4;
    @BindView(R.id.men_tv2)
    TextView men_tv2;
    @BindView(R.id.men_img_tv3)
    ImageView men_img_tv3;
    @BindView(R.id.yuyue_btn)
    Button yuyue_btn;
    @BindView(R.id.banner_img_id)
    ImageView banner_img_id;
    @BindView(R.id.detail_recyview_id)
    RecyclerView detail_recyview_id;


    private int curPosition;

    /**
     * Builds a new SimpleDateFormat on every call, using the default locale and time zone; a null
     * or empty pattern falls back to a full date-time pattern. Only ASCII letters are pattern
     * letters, so the Chinese label and the newline the handler adds to its pattern come out
     * literally after the formatted time.
     */
    public static String timeStamp2Date(long timeInMillis, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        return (new SimpleDateFormat(format)).format(new Date(timeInMillis));
    }


    @Override
    protected void getIntent(Intent mIntent) {
        // getSerializableExtra returns null when no "data" extra was put, and initView then throws
        // on the first getter, so callers must always supply the bean.
        internetCafeDataBean = (InternetCafeBeam.InternetCafeDataBean) mIntent.getSerializableExtra("data");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reservation_detail_layout;
    }

    private LoadingDialog loadingDialog;

    @Override
    protected void initView() {
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // passing null to the title view.
        getTitleView().setTitleText(internetCafeDataBean.getTitle() + "");
        men_tv1.setText(internetCafeDataBean.getTitle());
        men_tv5.setText(internetCafeDataBean.getTag());
        men_tv4.setText("营业时间：" + internetCafeDataBean.getCtime());
        men_tv2.setText("地址：" + internetCafeDataBean.getAddress());
        ratingBar_id.setRating(internetCafeDataBean.getStrat_num());
        Glide.with(this).load(internetCafeDataBean.getImg_url())
                .centerCrop().into(banner_img_id);


        // The image list is only attached when the bean carries one; otherwise the RecyclerView is
        // left with no adapter and shows nothing.
        if (internetCafeDataBean.getImgs() != null) {

            DetailImgAdapter imgAdapter = new DetailImgAdapter();
            detail_recyview_id.setLayoutManager(new LinearLayoutManager(this));
            detail_recyview_id.setAdapter(imgAdapter);
            imgAdapter.setNewData(internetCafeDataBean.getImgs());
        }

    }

    /**
     * Time of the last tap in epoch milliseconds; starting at zero makes the very first tap always
     * count as new.
     */
    private long clickTime = 0l;

    /**
     * Returns true when this call comes less than 1000 ms after the previous one, and always
     * records the current time. Taps at 0, 800 and 2500 ms therefore give false, true, false: the
     * 800 ms tap is dropped, and the 2500 ms tap is measured from 800, giving 1700 ms.
     */
    private boolean isRepeatClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - clickTime) < 1000) {
            flag = true;
        }
        clickTime = curClickTime;
        return flag;
    }


    @Override
    protected void initListener() {

        yuyue_btn.setOnClickListener(v -> {

            if (!isRepeatClick()) {
                if (!SharedPreferencesUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                } else {
                    // A fresh dialog is created per accepted tap and stored in the field, because
                    // the handler dismisses whatever the field holds when the delayed message
                    // arrives.
                    loadingDialog = new LoadingDialog(this);
                    loadingDialog.show();
                    // No request is made here; the booking is only written when message 1 reaches
                    // `handler` three seconds later.
                    Message message = handler.obtainMessage(1);
                    handler.sendMessageDelayed(message, 3000);
                }
            }

        });


        men_img_tv3.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call; a
            // null phone yields the text "tel:null".
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + internetCafeDataBean.getPhone()));
            startActivity(dialIntent);
        });

        time_layout_id.setOnClickListener(v -> {
            // The order of these labels must match the index chain in `handler`, which maps the
            // chosen position back to the same text.
            List<String> timeList = new ArrayList<>();

            timeList.add("1小时");
            timeList.add("1小时30分钟");
            timeList.add("2小时");
            timeList.add("2小时30分钟");

            timeList.add("3小时");

            OptionPicker picker = new OptionPicker(ReservationDetailsActivity.this);
            picker.setTitle("选择预留时间");
            picker.setBodyWidth(140);
            picker.setData(timeList);
            // This only preselects the wheel. `curPosition` stays 0 until an option is confirmed,
            // so booking without picking saves the first label, not the one shown as default.
            picker.setDefaultPosition(2);
            picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                @Override
                public void onOptionPicked(int position, Object item) {
                    curPosition = position;
                    men_time_tv4.setText((String) item);
                }
            });
            picker.show();

        });


    }

    InternetCafeBeam.InternetCafeDataBean internetCafeDataBean;


    @Override
    protected void initData() {

    }

    /**
     * Sorts and removes duplicates through a TreeSet and prints the list before and after; for [3,
     * 1, 3] the second print shows [1, 3]. Only the local parameter is reassigned, so the caller's
     * list keeps its contents.
     */
    public void removeRepeat(List<Integer> numdata) {
        System.out.println("去重前：" + numdata);
        Set<Integer> set = new TreeSet<Integer>();
        set.addAll(numdata);
        numdata = new ArrayList<Integer>(set);
        System.out.println("去重后：" + numdata);
    }


    /**
     * Created during field initialisation on the main thread, so it uses the main looper and its
     * work runs on the UI thread. Message 1 comes only from the booking click.
     */
    final Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                ToastUtils.showToast("预约成功");
                List<InternetCafeBeam.InternetCafeDataBean> yyuserList = SharedPreferencesUtil.getYYUserList();
                // No stored list yet means this is the first reservation, so an empty list is
                // started.
                if (yyuserList == null) {
                    yyuserList = new ArrayList<>();
                }

                String dataTime = "";
                // An index outside 0 to 4 leaves the label empty.
                if (curPosition == 0) {
                    dataTime = "1小时";
                } else if (curPosition == 1) {
                    dataTime = "1小时30分钟";
                } else if (curPosition == 2) {
                    dataTime = "2小时";
                } else if (curPosition == 3) {
                    dataTime = "2小时30分钟";
                } else if (curPosition == 4) {
                    dataTime = "3小时";
                }
                // nextInt(100) yields 0 to 99, so the modulo has no effect, and adding 1 gives a
                // number from 1 to 100.
                internetCafeDataBean.setComNum((new Random().nextInt(100) % 100) + 1);
                // The stored text is a prefix, the current time as year-month-day hour:minute, a
                // newline, a second label and the chosen duration.
                internetCafeDataBean.setStartTime("预留开始时间:" + timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd HH:mm\n预留时间：" + dataTime));
                // The bean from the intent is changed in place and appended; booking the same cafe
                // twice stores two entries, with no duplicate check.
                yyuserList.add(internetCafeDataBean);
                SharedPreferencesUtil.putYYUserList(yyuserList);
                // `loadingDialog` is non-null here because message 1 is only sent right after the
                // dialog was assigned.
                loadingDialog.dismiss();
                finish();

            }

            super.handleMessage(msg);
        }
    };


    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        return false;
    }
}
