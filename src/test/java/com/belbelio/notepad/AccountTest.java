/*
 * Robolectric tests of registering, logging in and out, and the account part of the My tab, driven
 * by inherited helpers such as start, type, click, idle and toast. Saved accounts and the login
 * state are read back through SharedPreferencesUtil. Each test expects to start with no saved
 * users and no login.
 */
package com.belbelio.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.notepad.bean.UserBean;
import com.belbelio.notepad.ui.AboutActivity;
import com.belbelio.notepad.ui.HomePageActivity;
import com.belbelio.notepad.ui.LoginActivity;
import com.belbelio.notepad.ui.RegisterActivity;
import com.belbelio.notepad.ui.UserAgreementActivity;
import com.belbelio.notepad.util.SharedPreferencesUtil;

import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;

public class AccountTest extends AppTest {

    /**
     * Fills in the account and password, taps register and idles 3000 ms, then returns the
     * activity so the caller can check the toast and whether the activity is finishing.
     */
    private static RegisterActivity register(String account, String pwd) {
        RegisterActivity activity = start(RegisterActivity.class);
        type(activity, R.id.register_user_name_et, account);
        type(activity, R.id.register_pwd_et, pwd);
        click(activity.getWindow().getDecorView(), R.id.register_btn);
        idle(3000);
        return activity;
    }

    @Test
    public void registerSavesANewAccount() {
        RegisterActivity activity = register("13911112222", "abc");

        assertEquals("注册成功", toast());
        assertTrue(activity.isFinishing());
        List<UserBean> users = SharedPreferencesUtil.getUserList();
        assertEquals(1, users.size());
        // The saved password matches the typed text exactly.
        assertEquals("abc", users.get(0).getPwd());
    }

    @Test
    public void registerRefusesEmptyFieldsAndTakenAccounts() {
        // Each attempt starts a fresh RegisterActivity, so each toast check applies only to the
        // attempt just made.
        register("", "abc");
        assertEquals("请输入账号", toast());
        register("13911112222", "");
        assertEquals("请输入密码", toast());
        // This call succeeds and saves the account, which makes the next attempt a duplicate.
        register("13911112222", "abc");

        RegisterActivity again = register("13911112222", "other");
        assertEquals("账号已注册", toast());
        assertFalse(again.isFinishing());
        // The refused duplicate leaves the count at one, so no second record is added.
        assertEquals(1, SharedPreferencesUtil.getUserList().size());
    }

    @Test
    public void theBuiltInAccountLogsInAndUpdatesMyTab() {
        HomePageActivity home = start(HomePageActivity.class);
        // Tab index 2 is the My tab; while logged out, its name text shows the login prompt.
        HomeTest.tab(home, 2);
        TextView name = home.findViewById(R.id.person_name);
        assertEquals("登录/注册", name.getText().toString());

        // The built-in account logs in without registering first; the last argument ticks the
        // agreement box.
        LoginActivity activity = login("13800000000", "123456", true);

        assertEquals("登录成功", toast());
        assertTrue(activity.isFinishing());
        assertTrue(SharedPreferencesUtil.getInstance().isLogin());
        assertEquals("13800000000", SharedPreferencesUtil.getUserInfo().getUsername());
        // The home screen that is already open updates its name text and shows the exit entry, so
        // the tab reacts to login without being restarted.
        assertEquals("13800000000", name.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.exit_tv).getVisibility());
        // The menu grows from five rows when logged out to six when logged in; row 5, used later
        // for account removal, exists only when logged in.
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.persion_recyview)).getAdapter().getItemCount());
    }

    @Test
    public void loginRefusesEmptyFieldsUntickedAgreementAndWrongPasswords() {
        // Each call fills in one more requirement, so each toast names the next unmet one, ending
        // with the unregistered account.
        login("", "1", true);
        assertEquals("请输入账号", toast());
        login("13911112222", "", true);
        assertEquals("请输入密码", toast());
        login("13911112222", "abc", false);
        assertEquals("请阅读并勾选用户协议和隐私政策", toast());
        login("13911112222", "abc", true);
        assertEquals("账号未注册", toast());

        register("13911112222", "abc");
        // A wrong password keeps the screen open and leaves the login state unset.
        assertFalse(login("13911112222", "abd", true).isFinishing());
        assertEquals("账号或密码输入错误", toast());
        assertFalse(SharedPreferencesUtil.getInstance().isLogin());

        assertTrue(login("13911112222", "abc", true).isFinishing());
        assertEquals("13911112222", SharedPreferencesUtil.getUserInfo().getUsername());
    }

    @Test
    public void myTabLinksWhileLoggedOut() {
        HomePageActivity home = start(HomePageActivity.class);
        HomeTest.tab(home, 2);
        RecyclerView menu = home.findViewById(R.id.persion_recyview);
        assertEquals(5, menu.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.exit_tv).getVisibility());

        click(home.getWindow().getDecorView(), R.id.person_name);
        // While logged out, the name text and the first two menu rows all lead to the login
        // screen.
        assertEquals(LoginActivity.class.getName(), next(home));
        clickRow(menu, 0);
        assertEquals(LoginActivity.class.getName(), next(home));
        clickRow(menu, 1);
        assertEquals(LoginActivity.class.getName(), next(home));
        clickRow(menu, 2);
        assertEquals(UserAgreementActivity.class.getName(), next(home));
        clickRow(menu, 3);
        // Row 3 is checked by its intent extra instead: type must be 1.
        Intent privacy = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(1, privacy.getIntExtra("type", 0));
        clickRow(menu, 4);
        assertEquals(AboutActivity.class.getName(), next(home));
    }

    @Test
    public void logoutAndAccountRemovalClearTheLogin() {
        // Logging in first makes the home screen start in the logged-in state.
        login();
        HomePageActivity home = start(HomePageActivity.class);
        HomeTest.tab(home, 2);

        click(home.getWindow().getDecorView(), R.id.exit_tv);
        // Confirming the exit dialog clears both the login flag and the saved user info, and the
        // name text switches to its logged-out prompt.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(SharedPreferencesUtil.getInstance().isLogin());
        assertNull(SharedPreferencesUtil.getUserInfo());
        assertEquals("请登录", ((TextView) home.findViewById(R.id.person_name)).getText().toString());

        login();
        RecyclerView menu = home.findViewById(R.id.persion_recyview);
        clickRow(menu, 5);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Idling 1500 ms lets work posted after the confirmation finish before the toast and the
        // login state are checked.
        idle(1500);
        assertEquals("注销成功！我们将在7个工作日内为您处理注销事宜！", toast());
        assertFalse(SharedPreferencesUtil.getInstance().isLogin());
        // After removal, the menu is back to its five logged-out rows.
        assertEquals(5, menu.getAdapter().getItemCount());
    }
}
