/*
 * Runs the splash screen and hands off to MainActivity after a fixed 2-second delay. On create it
 * records the client marker, sets up a transparent immersive status bar, and starts two category
 * requests whose results go into the App singleton. The timer does not wait for those requests, so
 * MainActivity may open before either list is stored. Leaving the screen early cancels the timer.
 */
package cn.drabevo.songyuhuahui.feature;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.KindQueryList;
import cn.drabevo.songyuhuahui.common.App;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.AppUtil;

import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;

public class LoadingAct extends BaseActivity {


    /**
     * Timer runs its task on its own background thread, not the main thread.
     */
    Timer mTimer = new Timer();

    /**
     * A TimerTask can be scheduled only once; scheduling it again throws IllegalStateException.
     */
    TimerTask mTask = new TimerTask() {
        @Override
        public void run() {
            startActivity(new Intent(LoadingAct.this, MainActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stored before any request is made.
        SP.put(mContext,"client","b");
        //沉浸式状态栏
        immersionBar.transparentStatusBar()
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.transparent)
                .init();

        AppUtil.NavigationBarStatusBar(this);//沉浸式状态栏

        setContentView(R.layout.act_loading);

        //商品品类
        addSub().add(ApiFactory.create().kindQuery(String.valueOf(SP.get(mContext,"city_id","1")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<KindQueryList>(this) {
                    @Override
                    public void next(KindQueryList kindQueryList) {
                        // City id comes from SP, defaulting to "1" when none is saved; this list
                        // and the imported-goods list below are set separately as each response
                        // arrives on the main thread.
                        App.getInstance().setKind1List(kindQueryList.getList());
                    }
                }));

        //进口商品品类
        addSub().add(ApiFactory.create().kindQueryJinkou(String.valueOf(SP.get(mContext,"city_id","1")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<KindQueryList>(this) {
                    @Override
                    public void next(KindQueryList kindQueryList) {
                        App.getInstance().setKind2List(kindQueryList.getList());
                    }
                }));

        initStatusBar();
        initEvent();
    }



    private void initEvent() {
        startTimer();
    }

    /**
     * 2秒后开启主界面
     */
    private void startTimer() {
        // 2000 ms after onCreate, whether or not the category requests have finished.
        mTimer.schedule(mTask, 2000);
    }

    @Override
    protected void onDestroy() {
        // A screen left or rebuilt within the delay opens nothing.
        mTimer.cancel();
        super.onDestroy();
    }


    private void initStatusBar() {
        // Strictly greater than LOLLIPOP (API 21), so this runs only on API 22 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // The layout flags let content draw beneath the now-transparent status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
