// Stand-in for CalendarUtil (com.necer.utils): a small working replacement written from this app's calls.
package com.necer.utils;

import com.necer.entity.Lunar;
import com.necer.entity.NDate;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

public class CalendarUtil {

    public static NDate getCalendarDate(LocalDate localDate) {
        com.nlf.calendar.Lunar source = Solar.fromYmd(
                localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth()).getLunar();
        Lunar lunar = new Lunar();
        lunar.chineseEra = source.getYearInGanZhi();
        lunar.animals = source.getYearShengXiao();
        lunar.lunarMonthStr = source.getMonthInChinese() + "月";
        lunar.lunarDayStr = source.getDayInChinese();
        // Only lunar is set in this stub; NCalendar's NDate also carries the date, holidays and
        // solar term.
        NDate date = new NDate();
        date.lunar = lunar;
        return date;
    }
}
