/*
 * Switches the home page's bottom tabs by clicking the buttons in the second child of the
 * navigation bar. The test expects the title, the floating button, the title bar's right image and
 * the calendar to follow the tab that is selected. It also checks that the category button opens
 * LoginActivity before a login and ClassifyActivity after one. Each login check starts a new
 * HomePageActivity, so the login saved in preferences is read again.
 */
package com.belbelio.notepad;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import com.belbelio.notepad.ui.ClassifyActivity;
import com.belbelio.notepad.ui.HomePageActivity;
import com.belbelio.notepad.ui.LoginActivity;
import com.belbelio.notepad.view.NormalTitleBar;

import org.junit.Test;

public class HomeTest extends AppTest {

    static void tab(HomePageActivity home, int position) {
        // The tab buttons are the children of the navigation bar's second child, and their order
        // matches positions 0 to 2. A different layout breaks this cast.
        LinearLayout tabs = (LinearLayout) ((LinearLayout) home.findViewById(R.id.navigationBar)).getChildAt(1);
        tabs.getChildAt(position).performClick();
        idle(0);
    }

    @Test
    public void theTitleBarAndFloatingButtonFollowTheTabs() {
        HomePageActivity home = start(HomePageActivity.class);
        NormalTitleBar title = home.findViewById(R.id.title_view);
        View fab = home.findViewById(R.id.floating_action_button);
        assertEquals("我的记事本", title.getTvTitle().getText().toString());
        assertEquals(View.VISIBLE, fab.getVisibility());

        tab(home, 1);
        assertEquals("日历", title.getTvTitle().getText().toString());
        assertEquals(View.GONE, fab.getVisibility());
        // On the calendar tab the category button is hidden as well as the floating button.
        assertEquals(View.GONE, title.getRightImage().getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.miui10Calendar).getVisibility());

        tab(home, 2);
        assertEquals("我的", title.getTvTitle().getText().toString());

        tab(home, 0);
        assertEquals("我的记事本", title.getTvTitle().getText().toString());
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals(View.VISIBLE, title.getRightImage().getVisibility());
    }

    @Test
    public void theCategoryButtonNeedsALogin() {
        HomePageActivity home = start(HomePageActivity.class);
        ((NormalTitleBar) home.findViewById(R.id.title_view)).getRightImage().performClick();
        assertEquals(LoginActivity.class.getName(), next(home));

        login();
        // A new home page is started so it reads the login that login() saved.
        home = start(HomePageActivity.class);
        ((NormalTitleBar) home.findViewById(R.id.title_view)).getRightImage().performClick();
        assertEquals(ClassifyActivity.class.getName(), next(home));
    }
}
