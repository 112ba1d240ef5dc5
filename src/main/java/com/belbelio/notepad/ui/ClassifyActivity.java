/*
 * Category management screen: initView loads stored categories and notes, counts the notes in each
 * category, and shows them in a list. Popups add, rename or delete categories; each change saves
 * the list with SharedPreferencesUtil, refreshes the adapter and posts REFRESH_CLASSIFY for other
 * screens. Adding and deleting keep each category's type equal to its list position, and notes
 * refer to categories by that type.
 */
package com.belbelio.notepad.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbelio.notepad.EventTag;
import com.belbelio.notepad.R;
import com.belbelio.notepad.adapter.ClassifyAdapter;
import com.belbelio.notepad.base.BaseActivity;
import com.belbelio.notepad.base.BaseEventBean;
import com.belbelio.notepad.bean.ClassifyBean;
import com.belbelio.notepad.bean.NotePadBean;
import com.belbelio.notepad.util.FileUtil;
import com.belbelio.notepad.util.SharedPreferencesUtil;
import com.belbelio.notepad.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassifyActivity extends BaseActivity {

    @BindView(R.id.classify_recyview_id)
    RecyclerView classify_recyview_id;

    @BindView(R.id.tag_btn)
    Button tag_btn;

    /**
     * Replaced in initView by the stored list; the popups change this same list and save it back.
     */
    List<ClassifyBean> classifyBeanList=new ArrayList<>();
    ClassifyAdapter classifyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.classify_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The tag button opens the add-category popup.
        tag_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddWindow();
            }
        });
    }

    @Override
    protected void initView() {
        this.getTitleView().setTitleText("分类");

        classify_recyview_id.setLayoutManager(new LinearLayoutManager(this));
        classifyAdapter=new ClassifyAdapter(this);

        // The counting below sets num on these stored objects before they reach the adapter.
        classifyBeanList=SharedPreferencesUtil.getClassifyList();
        List<NotePadBean.NotePadItemBean> notePadList = SharedPreferencesUtil.getNotePadList();
        // 计算每条分类下笔记的个数
        if(notePadList!=null){
            // Counts by comparing types: stored notes of types 0, 0 and 2 give category 0 a count
            // of 2, category 1 a count of 0 and category 2 a count of 1. When there are no stored
            // notes, counts keep their stored values.
            for (int i = 0; i < classifyBeanList.size(); i++) {
                ClassifyBean classifyBean = classifyBeanList.get(i);
                int num=0;
                for (int j = 0; j < notePadList.size(); j++) {
                    NotePadBean.NotePadItemBean notePadItemBean = notePadList.get(j);
                    if(classifyBean.getType()==notePadItemBean.getType()){
                        num=num+1;
                    }
                }
                classifyBean.setNum(num);
            }

        }

        classify_recyview_id.setAdapter(classifyAdapter);
        classifyAdapter.setNewData(classifyBeanList);
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    public boolean onEventBus(BaseEventBean event) {

        return false;
    }

    /**
     * pos is both the row index and the category's type, since types match positions.
     */
    public void showDeleWindow(int pos){
        new XPopup.Builder(this)
                .asConfirm("删除", "是否删除当前分类？",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                                // Deletion is refused silently while one or fewer categories
                                // remain, so a first category is always left to receive moved
                                // notes.
                                if(classifyBeanList.size()<=1){
                                    return ;
                                }

                                // Removal shifts later entries down, and the loop renumbers them:
                                // types 0, 1, 2, 3 with pos 1 deleted leave the old 0, 2 and 3 as
                                // 0, 1 and 2.
                                classifyBeanList.remove(pos);
                                for (int i = 0; i < classifyBeanList.size(); i++) {
                                    classifyBeanList.get(i).setType(i);
                                }
                                SharedPreferencesUtil.putClassifyList(classifyBeanList);
                                // Stored notes follow their category to its new type; notes of the
                                // deleted category move to the first one.
                                List<NotePadBean.NotePadItemBean> notePadList = SharedPreferencesUtil.getNotePadList();
                                if(notePadList!=null){
                                    for (NotePadBean.NotePadItemBean notePadItemBean : notePadList) {
                                        // Notes still hold their old types. With pos 1, a note of
                                        // type 1 moves to type 0, a type 3 note becomes 2, and a
                                        // type 0 note is unchanged.
                                        if(notePadItemBean.getType()==pos){
                                            notePadItemBean.setType(0);
                                            notePadItemBean.setTypeName(classifyBeanList.get(0).getName());
                                            // Only the first category's count grows, once per
                                            // moved note; other counts travel with their objects
                                            // through the renumbering.
                                            classifyBeanList.get(0).setNum(classifyBeanList.get(0).getNum()+1);
                                        }else if(notePadItemBean.getType()>pos){
                                            notePadItemBean.setType(notePadItemBean.getType()-1);
                                        }
                                    }
                                    // Notes are saved only when stored notes exist; the renumbered
                                    // categories were already saved above.
                                    SharedPreferencesUtil.putNotePadList(notePadList);
                                }
                                classifyAdapter.setNewData(classifyBeanList);

                                // 通知其他页面同步更新
                                EventBus.getDefault().post(new BaseEventBean(EventTag.REFRESH_CLASSIFY));
                            }
                        })
                .show();
    }

    /**
     * Matches by the type field rather than by row index; only the first match is renamed.
     */
    public void showMoWindow(int type){
        new XPopup.Builder(this)
                .asInputConfirm("修改分类名称", "", "", "请输入分类名称",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // Blank names are rejected with a toast and nothing is saved.
                                if(FileUtil.isEmpty(text)){
                                    ToastUtils.showToast("输入名称不能为空！");
                                    return ;
                                }

                                if(classifyBeanList==null) classifyBeanList=new ArrayList<>();

                                for (int i = 0; i < classifyBeanList.size(); i++) {
                                    if(type==classifyBeanList.get(i).getType()){
                                        //重命名
                                        classifyBeanList.get(i).setName(text);
                                        break;
                                    }

                                }

                                // The list is saved and broadcast even when no category has the
                                // given type.
                                SharedPreferencesUtil.putClassifyList(classifyBeanList);
                                classifyAdapter.setNewData(classifyBeanList);

                                // 通知其他页面同步更新
                                EventBus.getDefault().post(new BaseEventBean(EventTag.REFRESH_CLASSIFY));
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, 0)
                .show();
    }

    public void showAddWindow(){

        new XPopup.Builder(this)

                .asInputConfirm("添加分类", "", "", "请输入分类名称",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                if(FileUtil.isEmpty(text)){
                                    ToastUtils.showToast("输入名称不能为空！");
                                    return ;
                                }

                                if(classifyBeanList==null) classifyBeanList=new ArrayList<>();
                                // The next free type is the current size: with types 0 to 2 the
                                // new category gets 3.
                                classifyBeanList.add(new ClassifyBean(classifyBeanList.size(),text));
                                SharedPreferencesUtil.putClassifyList(classifyBeanList);
                                classifyAdapter.setNewData(classifyBeanList);

                                // 通知其他页面同步更新
                                EventBus.getDefault().post(new BaseEventBean(EventTag.REFRESH_CLASSIFY));
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, 0)
                .show();

    }
}
