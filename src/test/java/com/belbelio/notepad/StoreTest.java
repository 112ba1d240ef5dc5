/*
 * Robolectric tests of store lists and reservations. A city's store list depends on the type extra
 * (1 to 4), and each row's yuyue_btn starts ReservationDetailsActivity with the store as the
 * serializable data extra. A reservation is saved to SharedPreferencesUtil only after login, a
 * duration picked in a dialog and a submit. reserve returns the intent a row button starts, and
 * reserveFor replays that intent through the time dialog and the submit. The same intent can
 * therefore be checked both before and after login.
 */
package com.belbelio.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.notepad.bean.InternetCafeBeam;
import com.belbelio.notepad.ui.CityStoreListActivity;
import com.belbelio.notepad.ui.LoginActivity;
import com.belbelio.notepad.ui.ReservationDetailsActivity;
import com.belbelio.notepad.util.SharedPreferencesUtil;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StoreTest extends AppTest {

    private static RecyclerView stores(int type) {
        CityStoreListActivity activity = start(CityStoreListActivity.class, new Intent().putExtra("type", type));
        return activity.findViewById(R.id.citystore_recyview_id);
    }

    /** The intent that a store row's button starts. */
    private static Intent reserve(int type, int position) {
        RecyclerView list = stores(type);
        click(row(list, position), R.id.yuyue_btn);
        // The started intent is read from the list's own activity; the cast assumes the
        // RecyclerView's context is that CityStoreListActivity.
        return shadowOf((CityStoreListActivity) list.getContext()).getNextStartedActivity();
    }

    private static ReservationDetailsActivity reserveFor(Intent intent, int timePosition) {
        ReservationDetailsActivity activity = start(ReservationDetailsActivity.class, intent);
        // The dialog's ListView item is checked directly, which stands in for tapping the radio
        // row, and then the positive button confirms it. For example, item 3 gives 2小时30分钟 and
        // item 0 gives 1小时. idle(3000) then lets the success toast and the finish happen.
        click(activity.getWindow().getDecorView(), R.id.time_layout_id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().setItemChecked(timePosition, true);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        click(activity.getWindow().getDecorView(), R.id.yuyue_btn);
        idle(3000);
        return activity;
    }

    @Test
    public void eachCityListsTheStoresOfItsFile() {
        String[] firstStores = {"成都春熙路店", "杭州西湖店", "广州天河店", "武汉江汉路店"};
        for (int type = 1; type <= 4; type++) {
            RecyclerView list = stores(type);
            // Every city file yields exactly three stores.
            assertEquals(3, list.getAdapter().getItemCount());
            assertEquals(firstStores[type - 1], rowText(list, 0, R.id.men_tv1));
        }
        assertEquals("地址：成都市宽窄巷子2号", rowText(stores(1), 1, R.id.men_tv2));

        // Type 2, row 1 is the second Hangzhou store, and the intent carries it whole as the data
        // extra.
        Intent intent = reserve(2, 1);
        assertEquals(ReservationDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("杭州武林广场店", ((InternetCafeBeam.InternetCafeDataBean) intent.getSerializableExtra("data")).getTitle());
    }

    @Test
    public void aReservationShowsTheStoreAndNeedsALoginToBeSaved() {
        Intent intent = reserve(1, 0);
        ReservationDetailsActivity activity = start(ReservationDetailsActivity.class, intent);
        assertEquals("成都春熙路店", ((TextView) activity.findViewById(R.id.men_tv1)).getText().toString());
        assertEquals("地址：成都市春熙路1号", ((TextView) activity.findViewById(R.id.men_tv2)).getText().toString());
        // The rating must match exactly, so the delta is 0.
        assertEquals(4.5f, ((RatingBar) activity.findViewById(R.id.ratingBar_id)).getRating(), 0f);
        click(activity.getWindow().getDecorView(), R.id.yuyue_btn);
        // Without a login, the button opens LoginActivity and saves nothing.
        assertEquals(LoginActivity.class.getName(), next(activity));

        login();
        activity = reserveFor(intent, 3);
        assertEquals("2小时30分钟", ((TextView) activity.findViewById(R.id.men_time_tv4)).getText().toString());
        assertEquals("预约成功", toast());
        assertTrue(activity.isFinishing());
        // A second reservation for type 3, row 2, with the first duration, checks that the saved
        // list grows instead of being replaced.
        reserveFor(reserve(3, 2), 0);

        List<InternetCafeBeam.InternetCafeDataBean> saved = SharedPreferencesUtil.getYYUserList();
        // Entries are saved in reservation order. Each start-time text ends with the chosen
        // duration, and the message argument shows the actual text if the check fails.
        assertEquals(2, saved.size());
        assertEquals("成都春熙路店", saved.get(0).getTitle());
        assertTrue(saved.get(0).getStartTime(), saved.get(0).getStartTime().endsWith("预留时间：2小时30分钟"));
        assertEquals("广州珠江新城店", saved.get(1).getTitle());
        assertTrue(saved.get(1).getStartTime().endsWith("预留时间：1小时"));
    }
}
