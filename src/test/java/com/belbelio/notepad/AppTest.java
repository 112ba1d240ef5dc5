/*
 * Gives every app test the same setup and the same UI drivers. Before each test, the inherited
 * @Before method resets the app's statics. Each helper that triggers UI work (start, click,
 * clickRow, clickDialog, login) then drains the paused main looper, so posted work has run before
 * the test asserts. The other helpers read state through Robolectric shadows: toast text, the next
 * started activity, and row views after a forced layout. note builds items whose html comes from
 * their title, so tests can predict what is passed on.
 */
package com.belbelio.notepad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.notepad.bean.NotePadBean;
import com.belbelio.notepad.ui.LoginActivity;
import com.belbelio.notepad.util.SharedPreferencesUtil;
import com.belbelio.notepad.util.ToastUtils;

import java.lang.reflect.Field;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests. Robolectric gives each test a new BaseApplication but keeps static
 * fields, so the app's static preferences, toast and event bus are started afresh here.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshStatics() throws Exception {
        // The field is cleared before getInstance().initSP() runs, so the preferences are set up
        // again for this test's application.
        setStatic(SharedPreferencesUtil.class, "sharedPreferences", null);
        SharedPreferencesUtil.getInstance().initSP();
        setStatic(ToastUtils.class, "toast", null);
        // EventBus.getDefault() builds a new bus when this field is null. Clearing it drops
        // subscribers that earlier tests' activities left registered.
        setStatic(EventBus.class, "defaultInstance", null);
    }

    /**
     * Throws NoSuchFieldException if the field is renamed. Passing null as the target only works
     * for static fields.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible. idle(0) then runs
        // the tasks already due without moving the clock.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(0);
        return activity;
    }

    static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs every task due by then. Zero
        // runs only the tasks that are due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The class name of the activity that a started next, or null. */
    static String next(Activity a) {
        // Robolectric removes the intent from its queue of started activities, so a second call
        // returns the next intent or null.
        Intent intent = shadowOf(a).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle(0);
    }

    /** The row view at that position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        // measure(0, 0) passes UNSPECIFIED specs. The fixed 1080x5000 layout then gives rows room
        // to be bound. A position that still has no view holder makes the next line throw
        // NullPointerException.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle(0);
    }

    /** The text of a row's view, or null where the row lacks it (the empty view). */
    static String rowText(RecyclerView list, int position, int id) {
        TextView text = row(list, position).findViewById(id);
        return text == null ? null : text.getText().toString();
    }

    /** Taps a button (DialogInterface.BUTTON_*) of the dialog shown last. */
    static void clickDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Handles both the platform and the androidx AlertDialog. Any other dialog type, or no
        // dialog at all, makes this throw.
        Button button = dialog instanceof android.app.AlertDialog
                ? ((android.app.AlertDialog) dialog).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        idle(0);
    }

    static LoginActivity login(String account, String pwd, boolean agreed) {
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.user_name_et, account);
        type(activity, R.id.pwd_et, pwd);
        ((CheckBox) activity.findViewById(R.id.login_check)).setChecked(agreed);
        click(activity.getWindow().getDecorView(), R.id.login_btn);
        // Moves the clock three seconds, so work that the login click posted with a delay has run
        // before the caller goes on.
        idle(3000);
        return activity;
    }

    /** Logs in with the built-in account through LoginActivity. */
    static void login() {
        login("13800000000", "123456", true);
    }

    static NotePadBean.NotePadItemBean note(String uuid, String title, int type, String times) {
        NotePadBean.NotePadItemBean note = new NotePadBean.NotePadItemBean();
        note.setUuid(uuid);
        note.setTitle(title);
        note.setType(type);
        note.setTimes(times);
        // The html is derived from the title, for example "那天" becomes "<p>那天</p>", so tests can
        // check the html handed to the preview.
        note.setDes("<p>" + title + "</p>");
        return note;
    }
}
