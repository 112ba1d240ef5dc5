/*
 * Screen that creates a new note or edits an existing one. It takes an optional note from the
 * launching intent and fills the title, rich-text body, time and category views from it. On the
 * save icon it writes the note back into the list kept by SharedPreferencesUtil. Images picked
 * through ImageService are downscaled when wider than 300 px, encoded as base64 and inlined into
 * the editor as data URIs, so the note body carries them inside its HTML. Picking an image first
 * asks for storage permission: if granted, the handler opens the chooser; if refused, a settings
 * dialog appears. Saving reads the editor HTML through a callback, then stores the list and posts
 * refresh events for the notes and calendar screens.
 */
package com.belbelio.notepad.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbelio.notepad.EventTag;
import com.belbelio.notepad.R;
import com.belbelio.notepad.adapter.DiaCityAdapter;
import com.belbelio.notepad.base.BaseActivity;
import com.belbelio.notepad.base.BaseEventBean;
import com.belbelio.notepad.bean.ClassifyBean;
import com.belbelio.notepad.bean.NotePadBean;
import com.belbelio.notepad.util.DateUtils;
import com.belbelio.notepad.util.DisplayUtil;
import com.belbelio.notepad.util.ImageService;
import com.belbelio.notepad.util.PermissionsUtils;
import com.belbelio.notepad.util.SharedPreferencesUtil;
import com.belbelio.notepad.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvaza.editor.main.RichEditor;
import com.renvaza.editor.util.EditorBitmapUtils;
import com.yc.dialogfragment.BottomDialogFragment;
import com.yc.dialogfragment.DialogLocal;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑记事本
 */
public class EditNotePadActivity extends BaseActivity {

    @BindView(R.id.re_main_rich_editor)
    RichEditor richEditor;
    @BindView(R.id.edit_title_id)
    AppCompatEditText edit_title_id;
    @BindView(R.id.edit_moty_tv)
    AppCompatTextView edit_moty_tv;
    @BindView(R.id.classift_tv_id)
    AppCompatTextView classift_tv_id;

    /**
     * Created in initView and also given every activity result in onActivityResult, so it must
     * exist before any result arrives.
     */
    private ImageService imageService;

    /**
     * Note being edited; null means a new note. saveBaseData replaces it with the note it builds,
     * and updateBaseData changes this same object in place.
     */
    private NotePadBean.NotePadItemBean notePadItemBean;

    /**
     * Category of the note; 0 and the default name apply until the user picks a category or an
     * existing note supplies one.
     */
    private int classityType=0;
    private String classityTypeName="所有记事";
    /**
     * Time in yyyy-MM-dd HH:mm:ss form; loadData sets it to now or to the existing note's time,
     * and saveData sets it to the current time again before storing.
     */
    private String timeStr;

    @Override
    protected int getLayoutId() {
        return R.layout.edit_notepad_layout;
    }

    @Override
    protected void getIntent(Intent intent) {
        // HomePageActivity puts an explicit null under this key for a new note, so the field stays
        // null in that case.
        notePadItemBean = (NotePadBean.NotePadItemBean) intent.getSerializableExtra("notePadItemBean");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        getTitleView().setRightImagVisibility(true);
        getTitleView().setRightImagSrc(R.mipmap.save_img_icon);
        getTitleView().setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is required: a blank or whitespace-only title shows a toast and leaves
                // the screen open without saving.
                if (edit_title_id.getText().toString().trim().length()<1){
                    ToastUtils.showToast("标题不能为空！");
                    return;
                }
                // Storing happens inside the getHtml callback started by saveData; the toast and
                // finish() here do not wait for that callback.
                saveData();
                ToastUtils.showToast("保存成功！");
                finish();
            }
        });

        imageService = new ImageService(this);
        // Bitmaps chosen through the image dialog arrive here, one per pick.
        imageService.setImageParseListener(bitmap -> {
            String base64;
            int maxWidth = 300;
            // Example: a 1200 px wide bitmap goes through imageCompress with maxWidth 300 before
            // encoding, while one 300 px wide or narrower is encoded unchanged.
            if (bitmap.getWidth() > maxWidth) {
                base64 = EditorBitmapUtils.toBase64(EditorBitmapUtils.imageCompress(bitmap, maxWidth));
            } else {
                base64 = EditorBitmapUtils.toBase64(bitmap);
            }
            // The image is embedded as a PNG data URI, so it is stored inside the note's HTML
            // rather than as a separate file.
            richEditor.insertImage("data:image/png;base64," + base64);
        });
        // Preview runs the same title check as save, then hands the title and the editor's current
        // HTML to PreviewActivity in a bundle.
        richEditor.setOnEditorPreviewListener(html -> {
            if (edit_title_id.getText().toString().trim().length()<1){
                ToastUtils.showToast("标题不能为空！");
                return;
            }
            Bundle ub = new Bundle();
            ub.putString("titleName", edit_title_id.getText().toString());
            ub.putString("html", html);
            Intent intent = new Intent(this, PreviewActivity.class);
            intent.putExtras(ub);
            startActivity(intent);
        });
        // Choosing an image goes through the permission request below instead of opening the
        // chooser directly.
        richEditor.setOnImageSelectListener(() -> {
            this.getPermission();
        });
        loadData();
    }
    public void getPermission() {

        PermissionsUtils.getPermissions(this, new PermissionsUtils.OnPermission() {
            @Override
            public void onSuccess() {
                // On success the chooser opens through the handler 50 ms later rather than inside
                // the permission callback; what = 1 is the only code the handler acts on.
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 50);
            }
            @Override
            public void onFail() {
                dialog();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Created on the main thread with the activity, so it uses the main Looper; message 1 opens
     * the image chooser dialog.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    imageService.showChooseImageDialog();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Shown when storage permission is refused. The positive button opens this package's app
     * details screen, where the permission is granted; the negative button only closes the dialog.
     */
    private void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("权限申请");
        builder.setMessage("需要开启权限后才能正常使用该功能");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void initListener() {
        edit_moty_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        classift_tv_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWindow();
            }
        });
    }
    public void openWindow(){
        // Categories are read again from SharedPreferencesUtil each time the dialog opens, so
        // categories added elsewhere show up on the next open.
        List<ClassifyBean> classifyBeans= SharedPreferencesUtil.getClassifyList();
        final BottomDialogFragment dialog = new BottomDialogFragment(DialogLocal.CENTER);
        dialog.setFragmentManager(getSupportFragmentManager());
        // The list is wired up when the dialog inflates its layout; the click handler indexes
        // classifyBeans by adapter position, so the list and the adapter must keep the same order.
        dialog.setViewListener(view -> {
            RecyclerView recycler_view = view.findViewById(R.id.dialog_recy_view);
            DiaCityAdapter mAdapter = new DiaCityAdapter();
            recycler_view.setLayoutManager(new LinearLayoutManager(EditNotePadActivity.this));
            recycler_view.setAdapter(mAdapter);
            mAdapter.setNewData(classifyBeans);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Picking a category only changes the in-memory fields and the labels; nothing
                    // is stored until saveData runs.
                    classityType=classifyBeans.get(position).getType();
                    classityTypeName=classifyBeans.get(position).getName();
                    edit_moty_tv.setText(timeStr);
                    classift_tv_id.setText(classityTypeName);
                    dialog.dismiss();
                }
            });
        });
        dialog.setLayoutRes(R.layout.dialog_bottom_layout);
        dialog.setDimAmount(0.5f);            // 黑暗度
        dialog.setTag("BottomDialog");
        dialog.setCancelOutside(true);     // 点击外部dismiss
        // The dialog is one third of the screen height, for example 640 px on a 1920 px tall
        // screen.
        dialog.setHeight(DisplayUtil.getScreenHeight(this) / 3);
        dialog.show();
    }
    public void loadData() {
        try {
            // A new note defaults to the current time; if long2String throws, timeStr keeps its
            // previous value.
            timeStr=DateUtils.long2String(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An existing note overrides the defaults with its own title, body HTML, time and
        // category.
        if (notePadItemBean!=null){
            edit_title_id.setText(notePadItemBean.getTitle());
            richEditor.addHtmlData(notePadItemBean.getDes());
            edit_moty_tv.setText(notePadItemBean.getTimes());
            classift_tv_id.setText(notePadItemBean.getTypeName());
            timeStr=notePadItemBean.getTimes();
            classityType=notePadItemBean.getType();
            classityTypeName=notePadItemBean.getTypeName();
        }
        // These lines run for both new and existing notes, so the labels end up showing the final
        // timeStr and category name.
        edit_moty_tv.setText(timeStr);
        classift_tv_id.setText(classityTypeName);
    }
    public void saveData(){
        // A null list from storage is treated as an empty one.
        List<NotePadBean.NotePadItemBean> notePadBeanList=SharedPreferencesUtil.getNotePadList();
        if (notePadBeanList==null){
            notePadBeanList=new ArrayList<>();
        }
        try {
            // Every save stamps the current time, edits included, so the stored time is the time
            // of the last save.
            timeStr=DateUtils.long2String(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // With an empty list or no note passed in, a new note is added at the front; otherwise the
        // stored entry with the same uuid is replaced in place.
        if (notePadBeanList.size()<=0){
            saveBaseData(notePadBeanList);
        }else {
            if (notePadItemBean==null){
                saveBaseData(notePadBeanList);
            }else {
                // Linear search by uuid; the first match is updated and the method returns.
                for (int i = 0; i < notePadBeanList.size(); i++) {
                    NotePadBean.NotePadItemBean notePadBean = notePadBeanList.get(i);
                    if (notePadItemBean.getUuid().equals(notePadBean.getUuid())){
                        updateBaseData(i,notePadBeanList);
                        return;
                    }
                }
            }
        }
    }

    public void saveBaseData(final List<NotePadBean.NotePadItemBean>  finalNotePadBeanList){
        // The editor HTML arrives through a callback, so building the note, storing the list and
        // posting the refresh events all happen inside it.
        richEditor.getmEditor().getHtml(new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("RichEditor",value);
                notePadItemBean=new NotePadBean.NotePadItemBean();
                // A random UUID identifies the note, so later edits can find it by uuid in
                // saveData.
                notePadItemBean.setUuid(UUID.randomUUID().toString());
                notePadItemBean.setTimes(timeStr);
                notePadItemBean.setTitle(edit_title_id.getText().toString());
                notePadItemBean.setType(classityType);
                notePadItemBean.setTypeName(classityTypeName);
                notePadItemBean.setDes(value);
                // Index 0 puts the newest note first in the stored list.
                finalNotePadBeanList.add(0,notePadItemBean);
                // The whole list is written back, then REFRESH_NOTES and REFRESH_CALENDAR tell
                // listening screens to reload it.
                SharedPreferencesUtil.putNotePadList(finalNotePadBeanList);
                EventBus.getDefault().post(new BaseEventBean<String>(EventTag.REFRESH_NOTES));
                EventBus.getDefault().post(new BaseEventBean<String>(EventTag.REFRESH_CALENDAR));
            }
        });
    }
    public void updateBaseData(final int i,final List<NotePadBean.NotePadItemBean> notePadBeanList){
        richEditor.getmEditor().getHtml(new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("RichEditor",value);
                // The passed-in note object is changed in place, keeping its uuid, and then put
                // back at the index i that saveData found.
                notePadItemBean.setTimes(timeStr);
                notePadItemBean.setTitle(edit_title_id.getText().toString());
                notePadItemBean.setType(classityType);
                notePadItemBean.setTypeName(classityTypeName);
                notePadItemBean.setDes(value);
                notePadBeanList.set(i,notePadItemBean);
                SharedPreferencesUtil.putNotePadList(notePadBeanList);
                EventBus.getDefault().post(new BaseEventBean<String>(EventTag.REFRESH_NOTES));
                EventBus.getDefault().post(new BaseEventBean<String>(EventTag.REFRESH_CALENDAR));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, so ImageService can pick up the result of the chooser it
        // started.
        imageService.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * No events are handled here; false is returned for each one.
     */
    @Override
    public boolean onEventBus(BaseEventBean eventBean) {
        return false;
    }
}
