/*
 * Shows a full-screen splash and, on its first resume, asks a remote JSON switch whether to open a
 * web address. The primary request falls back to a second endpoint when it fails or returns a body
 * that does not parse. If the backup fails too, the normal start flow continues. When the parsed
 * flag is set, the returned URL opens in the browser and the splash stays put. Otherwise a message
 * delayed by one second reaches `handler`. `handler` shows the privacy dialog on the first launch,
 * or goes straight to the home screen. OkHttp callbacks run off the main thread, so UI steps are
 * posted back with runOnUiThread.
 */
package com.belbelio.notepad.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.belbelio.notepad.R;
import com.belbelio.notepad.bean.ResPonseBean;
import com.belbelio.notepad.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SplashActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and the no-title feature are set before super.onCreate and setContentView,
        // because window features must be requested before any content is added.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN//全屏
        );
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

    }

    /**
     * Set on the first resume and never cleared, so the switch is requested only once for this
     * instance.
     */
    private boolean requested;

    @Override
    protected void onResume() {
        super.onResume();
        // The switch is asked once: coming back from the browser or the background asks no more.
        if (!requested) {
            requested = true;
            getData();
        }
    }

    // Remote switch: opens the returned URL in the browser, otherwise continues to the normal start flow.
    public void getData() {
        // Each request builds its own client; nothing is shared between the primary and backup
        // calls.
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request.Builder builder = new Request.Builder();
        Request request = builder.url("https://web.mockconfig.example/appactivities/getAppActivityByAppIdAndName?appId=YOUR_APP_ID&name=小米")
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                getinit();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on OkHttp's worker thread. The HTTP status is not checked, so any response
                // whose body parses is treated as the switch's answer.
                String bodyString = response.body().string();
                ResPonseBean responseBean;
                try {
                    responseBean = JSON.parseObject(bodyString, ResPonseBean.class);
                } catch (JSONException e) {
                    // A body that is not the switch's JSON (an error page) counts as a failed call.
                    onFailure(call, new IOException(e));
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null parse result, or a flag that is off, continues the normal flow.
                        // When the browser opens, no message is posted, so this screen stays until
                        // the user acts.
                        if (responseBean != null && responseBean.isOpenFlag()) {
                            openBrowser(responseBean.getUrl());
                        } else {
                            // The one-second delay keeps the splash visible before `handler` moves
                            // on.
                            Message message = handler.obtainMessage(1);
                            handler.sendMessageDelayed(message, 1000);
                        }
                    }
                });

            }
        });


    }


    /**
     * Backup request with the same handling as getData. It is reached only through getData's
     * failure path, and its own failure goes straight to the delayed start message rather than
     * retrying.
     */
    public void getinit() {
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request.Builder builder = new Request.Builder();
        Request request = builder.url("https://web.mockconfig-backup.example/appactivities/getAppActivityByAppIdAndName?appId=YOUR_APP_ID&name=小米")
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The message is posted from the UI thread, matching the success path.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Message message = handler.obtainMessage(1);
                        handler.sendMessageDelayed(message, 1000);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String bodyString = response.body().string();
                ResPonseBean responseBean;
                try {
                    responseBean = JSON.parseObject(bodyString, ResPonseBean.class);
                } catch (JSONException e) {
                    // A body that is not the switch's JSON (an error page) counts as a failed call.
                    onFailure(call, new IOException(e));
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (responseBean != null && responseBean.isOpenFlag()) {
                            openBrowser(responseBean.getUrl());
                        } else {

                            Message message = handler.obtainMessage(1);
                            handler.sendMessageDelayed(message, 1000);
                        }
                    }
                });

            }
        });


    }

    final Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Once the splash is left or destroyed, neither the dialog nor the home screen opens.
            if (msg.what == 1 && !isFinishing() && !isDestroyed()) {
                // The stored first-launch value is false until the user agrees, so a false value
                // means the privacy dialog is still owed.
                boolean first = SharedPreferencesUtil.getInstance().isFirst();
                if (!first) {
                    View viewLayout = View.inflate(SplashActivity.this, R.layout.agreement_pop_layout, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                    // With cancel disabled, back presses and outside taps do not dismiss the
                    // dialog; only its buttons or links end it.
                    builder.setCancelable(false);
                    builder.setTitle("用户隐私政策");
                    builder.setView(viewLayout);
                    TextView agreement_tv = viewLayout.findViewById(R.id.agreement_tv);
                    TextView privacy_tv = viewLayout.findViewById(R.id.privacy_tv);
                    agreement_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bundle is built but not passed on. The opened page therefore
                            // reads no type, falls back to its default of 0, and shows the
                            // agreement title.
                            Bundle bundle = new Bundle();
                            bundle.putInt("type",0);
                            openActivity(UserAgreementActivity.class);
                            // The splash is finished after opening the page, so leaving that page
                            // does not bring this dialog back.
                            finish();
                        }
                    });

                    privacy_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type",1);
                            // Type 1 makes UserAgreementActivity show the privacy title.
                            openActivity(UserAgreementActivity.class,bundle);
                            finish();
                        }
                    });

                    builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining closes the splash without saving anything, so the dialog
                            // appears again on the next launch.
                            finish();
                        }
                    });
                    // The positive label is built from HTML so it is drawn in the given color.
                    builder.setPositiveButton(Html.fromHtml("<font color='#02A595'>同意</font>"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The value is saved before leaving, so later launches skip the dialog
                            // and go straight home.
                            SharedPreferencesUtil.getInstance().setFirst(true);
                            openActivity(HomePageActivity.class);
                            finish();
                        }
                    });
                    builder.show();
                } else {
                    openActivity(HomePageActivity.class);
                    finish();

                }
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it, normally a browser.
     */
    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);

    }

    public void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    /**
     * Any second call less than 1000 ms after the previous one is dropped without starting
     * anything, because it shares the `clickTime` debounce below.
     */
    public void openActivity(Class<?> pClass, Bundle pBundle) {
        if (!isRepeatClick()) {
            Intent intent = new Intent(this, pClass);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
            // Replaces the default animation with this app's slide transition for the new screen.
            overridePendingTransition(R.anim.slide_to_right, R.anim.slide_out_stay);
        }
    }


    private long clickTime = 0l;

    private boolean isRepeatClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - clickTime) < 1000) {
            flag = true;
        }
        clickTime = curClickTime;
        return flag;
    }

}
