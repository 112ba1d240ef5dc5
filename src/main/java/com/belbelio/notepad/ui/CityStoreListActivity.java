/*
 * Store list screen: onCreate stores the "type" extra first, then initView picks a bundled JSON
 * file for that type, parses it with fastjson into InternetCafeBeam, and hands its items to
 * CityStoreAdapter for a vertical list.
 */
package com.belbelio.notepad.ui;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belbelio.notepad.R;
import com.belbelio.notepad.adapter.CityStoreAdapter;
import com.belbelio.notepad.base.BaseActivity;
import com.belbelio.notepad.base.BaseEventBean;
import com.belbelio.notepad.bean.InternetCafeBeam;
import com.belbelio.notepad.util.Tools;
import com.belbelio.notepad.view.NormalTitleBar;

public class CityStoreListActivity extends BaseActivity {

    @BindView(R.id.citystore_recyview_id)
    RecyclerView citystore_recyview_id;
    CityStoreAdapter adapter;
    /**
     * City selector taken from the "type" extra; values 1 to 4 each map to one data file.
     */
    private  int type;
    /**
     * Bound to the same title_view id that BaseActivity looks up.
     */
    @BindView(R.id.title_view)
    NormalTitleBar titleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.city_store_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        titleBar.setTitleText("门店选择");

        citystore_recyview_id.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CityStoreAdapter(this);
        citystore_recyview_id.setAdapter(adapter);

        // Stays empty when type is not 1 to 4.
        String jsonStr="";
        switch (type){
            case 1:
                jsonStr= Tools.parseFile("cd_wkdata.json");
                break;
            case 2:
                jsonStr= Tools.parseFile("hz_wkdata.json");
                break;
            case 3:
                jsonStr= Tools.parseFile("gz_wkdata.json");
                break;
            case 4:
                jsonStr= Tools.parseFile("wh_wkdata.json");
                break;
        }

        adapter.setNewData(JSON.parseObject(jsonStr,InternetCafeBeam.class).getItems());
    }

    @Override
    protected void getIntent(Intent intent) {
        // Runs before initView in BaseActivity's onCreate, so type is set by the time the switch
        // reads it.
        type=intent.getExtras().getInt("type");
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }
}
