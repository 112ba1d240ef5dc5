/*
 * Shows a single-select calendar and, for the picked day, a two-column grid of the stored notes
 * written on that day. Each date change writes the Gregorian date and its lunar description into
 * the two text views, keeps the day as yyyy-MM-dd in timeString, and calls loadData. loadData
 * re-reads every stored note, keeps those whose time reformats to the same day, and hands them to
 * the adapter. A REFRESH_CALENDAR event reruns the same filter for the last picked day. initView
 * must run before loadData, because it creates the adapter.
 */
package com.belbelio.notepad.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbelio.notepad.EventTag;
import com.belbelio.notepad.R;
import com.belbelio.notepad.adapter.NotePadTimeAdatper;
import com.belbelio.notepad.base.BaseEventBean;
import com.belbelio.notepad.base.BaseFragment;
import com.belbelio.notepad.bean.NotePadBean;
import com.belbelio.notepad.ui.PreviewActivity;
import com.belbelio.notepad.util.DateUtils;
import com.belbelio.notepad.util.FileUtil;
import com.belbelio.notepad.util.SharedPreferencesUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.entity.Lunar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.utils.CalendarUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 自定义 日历 UI
 */
public class NCalendarFragment extends BaseFragment {

    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.miui10Calendar)
    Miui10Calendar miui10Calendar;
    @BindView(R.id.ncalender_recyview_id)
    RecyclerView ncalender_recyview_id;

    NotePadTimeAdatper notePadTimeAdatper;
    List<NotePadBean.NotePadItemBean> notePadTimeBeanList = new ArrayList<>();
    /**
     * Last picked day in yyyy-MM-dd form, for example 2021-03-05. It stays null until the calendar
     * reports a date.
     */
    private String timeString;

    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        if (baseEventBean.code == EventTag.REFRESH_CALENDAR) {
            // Refreshes the day the user last picked, not today.
            loadData(timeString);
        }
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.ncalendar_layout;
    }

    @Override
    protected void initView() {

        // Only one date can be checked at a time, and one date is checked by default.
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        notePadTimeAdatper = new NotePadTimeAdatper();
        ncalender_recyview_id.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        ncalender_recyview_id.setAdapter(notePadTimeAdatper);

        miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                // When no date is checked, both labels are emptied, but timeString and the grid
                // keep their last values.
                if (localDate != null) {
                    //根据公历获取农历类实体
                    Lunar lunar = CalendarUtil.getCalendarDate(localDate).lunar;
                    tv_data.setText(localDate.toString("yyyy年MM月dd日"));
                    // Joins era, zodiac animal, the character 年, lunar month and lunar day into
                    // one string.
                    tv_desc.setText(lunar.chineseEra + lunar.animals + "年" + lunar.lunarMonthStr + lunar.lunarDayStr);

                    // Uses the same pattern that loadData compares against, so the two strings can
                    // match exactly.
                    timeString = localDate.toString("yyyy-MM-dd");
                    loadData(timeString);

                } else {
                    tv_data.setText("");
                    tv_desc.setText("");
                }

            }
        });
    }

    public void loadData(String timeString) {
        if (FileUtil.isEmpty(timeString)) {
            return;
        }
        // Reads the full note list from preferences on every call, so edits saved elsewhere are
        // picked up.
        List<NotePadBean.NotePadItemBean> curNotePadBeanList = SharedPreferencesUtil.getNotePadList();
        if (curNotePadBeanList == null) {
            curNotePadBeanList = new ArrayList<>();
        }
        // The adapter was given this same list object, so it is cleared and refilled in place and
        // then passed in again.
        notePadTimeBeanList.clear();
        String times = "";
        for (int i = 0; i < curNotePadBeanList.size(); i++) {
            NotePadBean.NotePadItemBean bean = curNotePadBeanList.get(i);
            try {
                // Reduces the stored time to its day, so a note written at any hour of the picked
                // day yields the same string as timeString.
                times = DateUtils.String2String(bean.getTimes(), "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
                // An unparseable time becomes empty. It never matches, because the early return
                // ensures timeString is not empty here.
                times = "";
            }
            if (timeString.equals(times)) {
                notePadTimeBeanList.add(bean);
            }
        }
        notePadTimeAdatper.setNewData(notePadTimeBeanList);
        // The empty view and the click listener are set again on every load.
        notePadTimeAdatper.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, null));
        notePadTimeAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes notePadTimeBeanList, the list the adapter is currently showing.
                NotePadBean.NotePadItemBean bean = notePadTimeBeanList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("titleName", bean.getTitle());
                bundle.putString("html", bean.getDes());
                startActivity(PreviewActivity.class, bundle);
            }
        });
    }

    @Override
    public void initPresenter() {
    }
}
