/*
 * Stores one note dated today and one dated on another day of the same month, then opens the
 * calendar tab. The test expects today to be selected first, with its date, its lunar description
 * and only today's note. It then taps the other day's cell, found by its content description, and
 * expects the header, the lunar text and the list to follow. Tapping that day's note must open
 * PreviewActivity with the note's html.
 */
package com.belbelio.notepad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.notepad.ui.HomePageActivity;
import com.belbelio.notepad.ui.PreviewActivity;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.ArrayList;

import org.joda.time.LocalDate;
import org.junit.Test;

public class CalendarTest extends AppTest {

    /**
     * Builds the expected description with the lunar calendar library: the year's stem-branch name
     * and zodiac sign followed by "年", then the month followed by "月", then the day.
     */
    private static String lunar(LocalDate day) {
        Lunar lunar = Solar.fromYmd(day.getYear(), day.getMonthOfYear(), day.getDayOfMonth()).getLunar();
        return lunar.getYearInGanZhi() + lunar.getYearShengXiao() + "年" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }

    @Test
    public void todayIsPickedAndPickingADayShowsItsLunarDateAndNotes() {
        LocalDate today = LocalDate.now();
        // The chosen day always stays in today's month. On the 17th it picks the 1st, and on the
        // 1st it picks the 2nd.
        LocalDate other = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.withDayOfMonth(1);
        NoteTest.store(note("a", "今天", 0, today.toString("yyyy-MM-dd") + " 08:00:00"),
                note("b", "那天", 1, other.toString("yyyy-MM-dd") + " 21:00:00"));
        HomePageActivity home = start(HomePageActivity.class);
        HomeTest.tab(home, 1);
        TextView date = home.findViewById(R.id.tv_data);
        TextView desc = home.findViewById(R.id.tv_desc);
        RecyclerView notes = home.findViewById(R.id.ncalender_recyview_id);
        assertEquals(today.toString("yyyy年MM月dd日"), date.getText().toString());
        assertEquals(lunar(today), desc.getText().toString());
        assertEquals("今天", rowText(notes, 0, R.id.note_title_tv));

        ArrayList<View> cells = new ArrayList<>();
        // Calendar cells are matched by a content description in yyyy-MM-dd form. If no cell
        // matches, get(0) throws.
        home.findViewById(R.id.miui10Calendar).findViewsWithText(cells, other.toString("yyyy-MM-dd"), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        cells.get(0).performClick();
        idle(0);
        assertEquals(other.toString("yyyy年MM月dd日"), date.getText().toString());
        assertEquals(lunar(other), desc.getText().toString());
        // Only note "b" falls on the other day, so exactly one row is expected.
        assertEquals(1, notes.getAdapter().getItemCount());
        assertEquals("那天", rowText(notes, 0, R.id.note_title_tv));

        clickRow(notes, 0);
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("<p>那天</p>", preview.getStringExtra("html"));
    }
}
