package com.belbelio.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.notepad.bean.NotePadBean;
import com.belbelio.notepad.ui.EditNotePadActivity;
import com.belbelio.notepad.ui.HomePageActivity;
import com.belbelio.notepad.ui.LoginActivity;
import com.belbelio.notepad.ui.PreviewActivity;
import com.belbelio.notepad.util.DateUtils;
import com.belbelio.notepad.util.SharedPreferencesUtil;
import com.belbelio.notepad.view.NormalTitleBar;
import com.renvaza.editor.main.RichEditor;
import com.renvaza.editor.view.EditorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class NoteTest extends AppTest {

    static String now() throws Exception {
        // Uses the same pattern as stored note times, so the first ten characters are the date.
        return DateUtils.long2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    static void store(NotePadBean.NotePadItemBean... notes) {
        // Wrapped in an ArrayList because Arrays.asList gives a fixed-size list.
        SharedPreferencesUtil.putNotePadList(new ArrayList<>(Arrays.asList(notes)));
    }

    static List<NotePadBean.NotePadItemBean> stored() {
        return SharedPreferencesUtil.getNotePadList();
    }

    static void label(HomePageActivity home, int position) {
        ((ViewGroup) home.findViewById(R.id.labels)).getChildAt(position).performClick();
        idle(0);
    }

    static RecyclerView notes(HomePageActivity home) {
        return home.findViewById(R.id.note_recyview_id);
    }

    static EditorView editor(Activity activity) {
        // getmEditor is the WebView inside the RichEditor. Its shadow records the scripts and
        // callbacks.
        return ((RichEditor) activity.findViewById(R.id.re_main_rich_editor)).getmEditor();
    }

    /** Answers the editor page's getHtml() as a WebView does, with a JSON-quoted string. */
    static void answerHtml(Activity activity, String html) {
        ShadowWebView page = shadowOf(editor(activity));
        // The assertion fails if the last script was not getHtml(). This catches a save or preview
        // that never asked the page for its html.
        assertEquals("getHtml()", page.getLastEvaluatedJavascript());
        // The html goes back JSON-quoted, as a WebView returns a string result, so the app's
        // decoding of the reply is exercised.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(html));
        idle(0);
    }

    static void save(Activity edit) {
        ((NormalTitleBar) edit.findViewById(R.id.title_view)).getRightImage().performClick();
        idle(0);
    }

    @Test
    public void aNewNoteIsSavedFirstInItsCategoryAndTheTabsRefresh() throws Exception {
        HomePageActivity home = start(HomePageActivity.class);
        click(home.getWindow().getDecorView(), R.id.floating_action_button);
        // Without a login, the floating button only opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), next(home));

        store(note("old", "旧的", 2, "2020-01-01 08:00:00"));
        login();
        home = start(HomePageActivity.class);
        // Label 2 is selected before the note is added. The test expects the new note's row to
        // appear on this filtered list.
        label(home, 2);
        click(home.getWindow().getDecorView(), R.id.floating_action_button);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // A new note is started with no notePadItemBean extra, which separates it from editing an
        // existing one.
        assertNull(intent.getSerializableExtra("notePadItemBean"));
        EditNotePadActivity edit = start(EditNotePadActivity.class, intent);

        save(edit);
        // An empty title is rejected before any html is requested.
        assertEquals("标题不能为空！", toast());
        type(edit, R.id.edit_title_id, "买菜");
        click(edit.getWindow().getDecorView(), R.id.classift_tv_id);
        DialogFragment dialog = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("BottomDialog");
        // Row 2 of the bottom dialog is expected to set the category to 心情 and type 2.
        clickRow(dialog.getDialog().findViewById(R.id.dialog_recy_view), 2);
        assertEquals("心情", ((TextView) edit.findViewById(R.id.classift_tv_id)).getText().toString());
        save(edit);
        answerHtml(edit, "<p>牛奶</p>");

        assertTrue(edit.isFinishing());
        List<NotePadBean.NotePadItemBean> notes = stored();
        assertEquals(2, notes.size());
        NotePadBean.NotePadItemBean saved = notes.get(0);
        assertEquals("买菜", saved.getTitle());
        assertEquals("<p>牛奶</p>", saved.getDes());
        assertEquals(2, saved.getType());
        assertEquals("心情", saved.getTypeName());
        // Only the date is compared, so a change of second between save and check does not matter.
        assertEquals(now().substring(0, 10), saved.getTimes().substring(0, 10));
        assertEquals("买菜", rowText(notes(home), 0, R.id.note_title_tv));
        // Both rows show because the old note is also type 2, and label 2 is still selected.
        assertEquals("旧的", rowText(notes(home), 1, R.id.note_title_tv));
        HomeTest.tab(home, 1);
        assertEquals("买菜", rowText(home.findViewById(R.id.ncalender_recyview_id), 0, R.id.note_title_tv));
    }

    @Test
    public void anOpenedNoteShowsItsFieldsAndSavingUpdatesItInPlace() {
        NotePadBean.NotePadItemBean first = note("a", "第一", 0, "2024-05-01 09:30:00");
        NotePadBean.NotePadItemBean second = note("b", "第二", 1, "2024-05-02 10:00:00");
        // Only this note gets a type name, so the category field can be checked when it is opened.
        second.setTypeName("笔记");
        store(first, second);

        EditNotePadActivity edit = start(EditNotePadActivity.class, new Intent().putExtra("notePadItemBean", second));
        assertEquals("第二", ((TextView) edit.findViewById(R.id.edit_title_id)).getText().toString());
        assertEquals("笔记", ((TextView) edit.findViewById(R.id.classift_tv_id)).getText().toString());
        assertEquals("2024-05-02 10:00:00", ((TextView) edit.findViewById(R.id.edit_moty_tv)).getText().toString());
        ShadowWebView page = shadowOf(editor(edit));
        // The shadow never finishes loading a page, so onPageFinished is called by hand. The
        // editor is then expected to set the note's html.
        page.getWebViewClient().onPageFinished(editor(edit), page.getLastLoadedUrl());
        assertEquals("setHtml(\"<p>第二<\\/p>\")", page.getLastEvaluatedJavascript());

        type(edit, R.id.edit_title_id, "第二改");
        save(edit);
        answerHtml(edit, "<p>新的</p>");

        List<NotePadBean.NotePadItemBean> notes = stored();
        assertEquals(2, notes.size());
        // The update is expected to keep the note at index 1 with uuid "b" and type 1, and change
        // only its title and html.
        assertEquals("第一", notes.get(0).getTitle());
        assertEquals("b", notes.get(1).getUuid());
        assertEquals("第二改", notes.get(1).getTitle());
        assertEquals("<p>新的</p>", notes.get(1).getDes());
        assertEquals(1, notes.get(1).getType());
    }

    @Test
    public void previewFromTheEditorNeedsATitle() {
        EditNotePadActivity edit = start(EditNotePadActivity.class);
        click(edit.getWindow().getDecorView(), R.id.tv_main_preview);
        answerHtml(edit, "<p>内容</p>");
        // Preview asks for the html first and checks the title afterwards. A blank title gives a
        // toast and starts no activity.
        assertEquals("标题不能为空！", toast());
        assertNull(next(edit));

        type(edit, R.id.edit_title_id, "标题");
        click(edit.getWindow().getDecorView(), R.id.tv_main_preview);
        answerHtml(edit, "<p>内容</p>");
        Intent intent = shadowOf(edit).getNextStartedActivity();
        PreviewActivity preview = start(PreviewActivity.class, intent);

        assertEquals("标题", ((NormalTitleBar) preview.findViewById(R.id.title_view)).getTvTitle().getText().toString());
        // The preview page is loaded with loadDataWithBaseURL. Its data must contain the editor's
        // html.
        String page = shadowOf((android.webkit.WebView) preview.findViewById(R.id.re_editor_preview)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<p>内容</p>"));
    }

    @Test
    public void tappingANoteOnTheNotesTabPreviewsItAfterLogin() {
        store(note("a", "第一", 0, "2024-05-01 09:30:00"));
        HomePageActivity home = start(HomePageActivity.class);
        // Tapping a row before login opens LoginActivity instead of the preview.
        clickRow(notes(home), 0);
        assertEquals(LoginActivity.class.getName(), next(home));

        login();
        home = start(HomePageActivity.class);
        clickRow(notes(home), 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("第一", intent.getStringExtra("titleName"));
        assertEquals("<p>第一</p>", intent.getStringExtra("html"));
    }

    @Test
    public void pickingACategoryListsItsNotes() {
        store(note("a", "甲", 1, "2024-05-01 09:30:00"), note("b", "乙", 3, "2024-05-01 09:30:00"),
                note("c", "丙", 1, "2024-05-03 09:30:00"));
        HomePageActivity home = start(HomePageActivity.class);
        ViewGroup labels = home.findViewById(R.id.labels);
        // The four default categories give four labels, with 工作 last.
        assertEquals(4, labels.getChildCount());
        assertEquals("工作", ((TextView) labels.getChildAt(3)).getText().toString());
        // None of the stored notes has type 0, and the opening list shows only the empty view.
        assertNull(rowText(notes(home), 0, R.id.note_title_tv));

        label(home, 1);
        // Label 1 lists the two type-1 notes in stored order.
        assertEquals(2, notes(home).getAdapter().getItemCount());
        assertEquals("甲", rowText(notes(home), 0, R.id.note_title_tv));
        assertEquals("丙", rowText(notes(home), 1, R.id.note_title_tv));
        label(home, 3);
        assertEquals("乙", rowText(notes(home), 0, R.id.note_title_tv));
        label(home, 2);
        // Label 2 has no notes, so only the empty view is shown.
        assertNull(rowText(notes(home), 0, R.id.note_title_tv));
    }

    @Test
    public void deletingANoteAsksThenRemovesItAndRefreshesTheCalendar() throws Exception {
        // The first note is dated now, so it also appears on the calendar tab, where today is
        // selected.
        store(note("a", "今天的", 0, now()), note("b", "留下", 0, "2024-05-01 09:30:00"));
        HomePageActivity home = start(HomePageActivity.class);
        click(row(notes(home), 0), R.id.clear_img_id);
        assertEquals(LoginActivity.class.getName(), next(home));
        // Deleting without a login opens LoginActivity and leaves both notes stored.
        assertEquals(2, stored().size());

        login();
        home = start(HomePageActivity.class);
        RecyclerView calendar = home.findViewById(R.id.ncalender_recyview_id);
        assertEquals("今天的", rowText(calendar, 0, R.id.note_title_tv));
        click(row(notes(home), 0), R.id.clear_img_id);
        clickDialog(DialogInterface.BUTTON_POSITIVE);

        assertEquals(1, stored().size());
        assertEquals("b", stored().get(0).getUuid());
        assertEquals("留下", rowText(notes(home), 0, R.id.note_title_tv));
        assertEquals(1, notes(home).getAdapter().getItemCount());
        // The calendar list is expected to refresh as well. With today's only note gone, it shows
        // the empty view.
        assertNull(rowText(calendar, 0, R.id.note_title_tv));
    }
}
