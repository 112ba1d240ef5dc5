/*
 * Robolectric tests that open the app's simpler pages and check what they show and where they
 * lead: the title bar text, the latest toast, the next activity started, or the WebView's last
 * loaded URL. Each test starts an activity, acts on its views by id, and asserts on the result.
 * The feedback and report forms are submitted through their login_btn view. Their success is
 * checked only after 3000 ms of idle time, since neither page closes at the moment of the click.
 * The My-tab test calls login() first, because the tab's menu rows are expected to open pages only
 * for a logged-in user.
 */
package com.belbelio.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.notepad.ui.AboutActivity;
import com.belbelio.notepad.ui.FeedbackActivity;
import com.belbelio.notepad.ui.HomePageActivity;
import com.belbelio.notepad.ui.PreviewWebActivity;
import com.belbelio.notepad.ui.ReportActivity;
import com.belbelio.notepad.ui.UserAgreementActivity;
import com.belbelio.notepad.view.NormalTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PagesTest extends AppTest {

    /**
     * The title_view is cast to NormalTitleBar, so on a page whose title_view is some other view
     * type this throws ClassCastException instead of returning text.
     */
    private static String title(Activity activity) {
        return ((NormalTitleBar) activity.findViewById(R.id.title_view)).getTvTitle().getText().toString();
    }

    private static void submit(Activity activity) {
        // The search starts from the decor view, the window's root, so the submit button is found
        // wherever it sits in the page layout.
        click(activity.getWindow().getDecorView(), R.id.login_btn);
    }

    @Test
    public void feedbackAndReportOpenFromMyTabOnceLoggedIn() {
        login();
        HomePageActivity home = start(HomePageActivity.class);
        // Tab index 2 is the My tab that holds persion_recyview; the asserts below pin its row 0
        // to feedback and its row 1 to report.
        HomeTest.tab(home, 2);
        RecyclerView menu = home.findViewById(R.id.persion_recyview);
        clickRow(menu, 0);
        assertEquals(FeedbackActivity.class.getName(), next(home));
        clickRow(menu, 1);
        assertEquals(ReportActivity.class.getName(), next(home));
    }

    @Test
    public void feedbackRefusesEmptyTextThenSubmitsAndCloses() {
        FeedbackActivity activity = start(FeedbackActivity.class);
        assertEquals("我要反馈", title(activity));
        submit(activity);
        // Empty content is refused with a toast before anything is sent.
        assertEquals("输入内容不能为空！", toast());

        type(activity, R.id.edittv_id, "很好用");
        submit(activity);
        // The page does not finish at once; the test lets 3000 ms pass before it expects the
        // success toast and the finish.
        assertFalse(activity.isFinishing());
        idle(3000);
        assertEquals("提交成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aClosedPageNoLongerHearsEvents() {
        ActivityController<FeedbackActivity> page = Robolectric.buildActivity(FeedbackActivity.class).setup();
        // setup() runs the page through create, start and resume, and by then it must be
        // registered on the default EventBus.
        assertTrue(EventBus.getDefault().isRegistered(page.get()));
        // After destroy the bus must no longer hold the page; otherwise a closed page would still
        // receive posted events and stay reachable through the bus.
        page.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(page.get()));
    }

    @Test
    public void reportRefusesEmptyContentOrContactThenSubmitsAndCloses() {
        ReportActivity activity = start(ReportActivity.class);
        assertEquals("我要举报", title(activity));
        submit(activity);
        // Content is checked before contact, so with both fields empty only the content message
        // shows.
        assertEquals("输入的举报内容不能为空！", toast());
        type(activity, R.id.edittv_id, "广告");
        submit(activity);
        assertEquals("手机号/邮箱不能为空！", toast());

        // An 11-digit phone number fills the contact field, which the message names as phone
        // number or email.
        type(activity, R.id.edittv_lxfs_id, "13911112222");
        submit(activity);
        idle(3000);
        assertEquals("提交成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsItsTitle() {
        assertEquals("关于我们", title(start(AboutActivity.class)));
    }

    @Test
    public void theAgreementPageIsTitledByTypeAndLoadsItsPage() {
        UserAgreementActivity agreement = start(UserAgreementActivity.class);
        assertEquals("用户协议", title(agreement));
        WebView page = agreement.findViewById(R.id.user_webview);
        // With no type extra the page is titled 用户协议, yet its loaded URL ends in /privacy.html, so
        // the title and the URL are checked separately.
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/privacy.html"));

        // A type extra of 1 changes the title to 隐私政策.
        assertEquals("隐私政策", title(start(UserAgreementActivity.class, new Intent().putExtra("type", 1))));
    }

    @Test
    public void theWebPreviewLoadsItsPage() {
        // The url extra must be loaded unchanged; an asset file URL keeps the test away from the
        // network.
        String url = "file:///android_asset/editor/editor.html";
        PreviewWebActivity preview = start(PreviewWebActivity.class, new Intent().putExtra("url", url));
        assertEquals(url, shadowOf((WebView) preview.findViewById(R.id.user_webview)).getLastLoadedUrl());
    }
}
