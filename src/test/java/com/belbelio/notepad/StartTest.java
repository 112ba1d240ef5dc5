/*
 * Robolectric tests of the splash start-up: a privacy dialog on first run, what agreeing, refusing
 * or tapping its agreement link does, and going straight home on later runs. The splash first asks
 * a remote switch, which fails here, and then waits about a second, so each test polls real time
 * and the looper until a dialog appears or the splash finishes. The flag read by isFirst() is
 * false until the user agrees and true afterwards. setFirst(true) therefore stands for a user who
 * has already agreed.
 */
package com.belbelio.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.belbelio.notepad.bean.ClassifyBean;
import com.belbelio.notepad.ui.HomePageActivity;
import com.belbelio.notepad.ui.SplashActivity;
import com.belbelio.notepad.ui.UserAgreementActivity;
import com.belbelio.notepad.util.SharedPreferencesUtil;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    /** Waits while the remote switch fails (its hosts can't be reached) and its 1 s delay runs. */
    private static SplashActivity startSplash() throws InterruptedException {
        SplashActivity splash = start(SplashActivity.class);
        // The loop runs at most 200 rounds, which is 10 s of real sleep. The sleep gives the
        // failing remote call real time to end, and idle(100) runs the main-thread work queued
        // after it, such as the one-second delay.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            idle(100);
        }
        return splash;
    }

    @Test
    public void firstRunShowsThePrivacyDialogAndAgreeingOpensHome() throws Exception {
        // Four default categories exist before any page opens: the first is named 所有记事 and the
        // fourth has type 3.
        List<ClassifyBean> categories = SharedPreferencesUtil.getClassifyList();
        assertEquals(4, categories.size());
        assertEquals("所有记事", categories.get(0).getName());
        assertEquals(3, categories.get(3).getType());

        SplashActivity splash = startSplash();
        clickDialog(DialogInterface.BUTTON_POSITIVE);

        // Agreeing sets the flag, so the next start skips the dialog.
        assertTrue(SharedPreferencesUtil.getInstance().isFirst());
        assertEquals(HomePageActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeingCloses() throws Exception {
        SplashActivity splash = startSplash();
        clickDialog(DialogInterface.BUTTON_NEGATIVE);

        assertTrue(splash.isFinishing());
        assertNull(next(splash));
        // Refusing leaves the flag false, so the dialog shows again on the next start.
        assertEquals(false, SharedPreferencesUtil.getInstance().isFirst());
    }

    @Test
    public void theDialogLinksOpenTheUserAgreement() throws Exception {
        SplashActivity splash = startSplash();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.agreement_tv);

        assertEquals(UserAgreementActivity.class.getName(), next(splash));
    }

    @Test
    public void theSwitchIsAskedOnceAndALeftSplashOpensNothing() throws Exception {
        long begin = System.currentTimeMillis();
        // The test first measures one full round, from start until the dialog shows, with the real
        // network failure included.
        ActivityController<SplashActivity> shown = Robolectric.buildActivity(SplashActivity.class).setup();
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() - begin < 10000) {
            Thread.sleep(50);
            idle(100);
        }
        long round = System.currentTimeMillis() - begin;
        // The same splash is brought back to the front, and a second splash is started and
        // finished at once. A resume must not ask the switch again, and a finished splash must not
        // open a dialog.
        shown.pause().stop().restart().start().resume();
        start(SplashActivity.class).finish();

        // The test waits twice the measured round plus 500 ms; for example, a 1200 ms round gives
        // a 2900 ms wait. Exactly one dialog must have been shown by the end.
        for (long end = System.currentTimeMillis() + 2 * round + 500; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            idle(100);
        }
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void laterRunsGoStraightHome() throws Exception {
        // This marks the user as having agreed before, so no dialog may appear.
        SharedPreferencesUtil.getInstance().setFirst(true);
        SplashActivity splash = startSplash();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(HomePageActivity.class.getName(), next(splash));
    }
}
