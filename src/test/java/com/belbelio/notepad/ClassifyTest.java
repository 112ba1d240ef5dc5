/*
 * Exercises the category screen, whose categories live in SharedPreferencesUtil as ClassifyBean
 * entries numbered by type. Adding and renaming go through an input dialog, and input finds that
 * dialog's first EditText by walking its view tree. Deleting goes through a confirm dialog. The
 * tests expect each change to be saved, and expect the labels row of a HomePageActivity that is
 * already open to update. They also expect types to be renumbered without gaps and stored notes to
 * shift with them. names flattens the stored list into "type+name" strings so a whole list can be
 * compared in one assertion.
 */
package com.belbelio.notepad;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.notepad.bean.ClassifyBean;
import com.belbelio.notepad.bean.NotePadBean;
import com.belbelio.notepad.ui.ClassifyActivity;
import com.belbelio.notepad.ui.HomePageActivity;
import com.belbelio.notepad.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ClassifyTest extends AppTest {

    private static RecyclerView list(ClassifyActivity activity) {
        return activity.findViewById(R.id.classify_recyview_id);
    }

    /** Types into the input popup shown last and confirms it. */
    private static void input(String text) {
        // A NullPointerException here means the latest dialog has no EditText.
        editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(text);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // This is a depth-first, pre-order search. The instanceof test in the loop condition stops
        // the loop at once for views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (ClassifyBean bean : SharedPreferencesUtil.getClassifyList()) {
            // For example, type 1 named "笔记" becomes "1笔记".
            names.add(bean.getType() + bean.getName());
        }
        // Returns null instead of an empty list when no categories are stored.
        return names.isEmpty() ? null : names;
    }

    @Test
    public void categoriesShowHowManyNotesEachHolds() {
        NoteTest.store(note("a", "甲", 1, "2024-05-01 09:30:00"), note("b", "乙", 2, "2024-05-01 09:30:00"),
                note("c", "丙", 1, "2024-05-01 09:30:00"));
        ClassifyActivity activity = start(ClassifyActivity.class);

        // Rows are in type order and the notes have types 1, 2 and 1. Row 0 (the all-notes row) is
        // expected to show 0, row 1 two and row 2 one, all in full-width brackets.
        assertEquals("（0）", rowText(list(activity), 0, R.id.classify_tv_num_id));
        assertEquals("（2）", rowText(list(activity), 1, R.id.classify_tv_num_id));
        assertEquals("（1）", rowText(list(activity), 2, R.id.classify_tv_num_id));
        assertEquals("工作", rowText(list(activity), 3, R.id.classify_tv_id));
    }

    @Test
    public void addRenameAndDeleteAreSavedAndReachTheNotesTab() {
        // Home is started first so its labels row exists. The assertions then show that category
        // changes reach an open home page.
        HomePageActivity home = start(HomePageActivity.class);
        ViewGroup labels = home.findViewById(R.id.labels);
        ClassifyActivity activity = start(ClassifyActivity.class);

        click(activity.getWindow().getDecorView(), R.id.tag_btn);
        input("旅行");
        assertEquals("[0所有记事, 1笔记, 2心情, 3工作, 4旅行]", names().toString());
        assertEquals(5, labels.getChildCount());

        click(row(list(activity), 1), R.id.classify_reast_id);
        // Empty input is expected to be rejected with a toast. The rename is then retried with a
        // real name.
        input("");
        assertEquals("输入名称不能为空！", toast());
        click(row(list(activity), 1), R.id.classify_reast_id);
        input("日记");
        assertEquals("[0所有记事, 1日记, 2心情, 3工作, 4旅行]", names().toString());
        assertEquals("日记", ((TextView) labels.getChildAt(1)).getText().toString());

        click(row(list(activity), 1), R.id.classify_clear_id);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // After deleting type 1, the later types move down one each, so the numbers stay 0 to 3
        // with no gap.
        assertEquals("[0所有记事, 1心情, 2工作, 3旅行]", names().toString());
        assertEquals(4, list(activity).getAdapter().getItemCount());
        assertEquals("心情", ((TextView) labels.getChildAt(1)).getText().toString());
    }

    @Test
    public void deletingACategoryKeepsEachNoteInItsOwnCategory() {
        // The notes have types 1, 2 and 3. Deleting category 1 is expected to move 甲 to type 0
        // (all notes) and shift 乙 and 丙 down by one, so each keeps pointing at its own category.
        NoteTest.store(note("a", "甲", 1, "2024-05-01 09:30:00"), note("b", "乙", 2, "2024-05-01 09:30:00"),
                note("c", "丙", 3, "2024-05-01 09:30:00"));
        ClassifyActivity activity = start(ClassifyActivity.class);
        click(row(list(activity), 1), R.id.classify_clear_id);
        clickDialog(DialogInterface.BUTTON_POSITIVE);

        List<String> notes = new ArrayList<>();
        for (NotePadBean.NotePadItemBean note : NoteTest.stored()) {
            notes.add(note.getTitle() + note.getType());
        }
        assertEquals("[甲0, 乙1, 丙2]", notes.toString());
        assertEquals("所有记事", NoteTest.stored().get(0).getTypeName());
        assertEquals("（1）", rowText(list(activity), 0, R.id.classify_tv_num_id));
    }

    @Test
    public void theLastCategoryIsKept() {
        // Deleting row 0 three times removes 所有记事, 笔记 and 心情. The fourth delete is expected to
        // leave 工作 in place, renumbered to type 0.
        ClassifyActivity activity = start(ClassifyActivity.class);
        for (int i = 0; i < 4; i++) {
            click(row(list(activity), 0), R.id.classify_clear_id);
            clickDialog(DialogInterface.BUTTON_POSITIVE);
        }
        assertEquals("[0工作]", names().toString());
    }
}
