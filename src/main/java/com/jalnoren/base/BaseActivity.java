/*
 * Base for the app's screens. onCreate sets the orientation, hides the system bars and sets the
 * content view, then runs the subclass hooks initData, initViews, initEvents and initExtras in
 * that order, finishing the activity if any of them throws. It registers itself with the App
 * singleton on create, marks itself current on create and resume, unregisters on destroy, and
 * counts started screens around onStart and onStop. While resumed it may swap the system
 * screen-off timeout for five minutes, saving the user's value in preferences and restoring it in
 * onPause. The layout helpers size views from App's content dimensions, padding and scale values,
 * and the navigation helpers wrap Intent creation.
 */
package com.jalnoren.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnoren.R;
import com.jalnoren.app.App;
import com.jalnoren.utils.AppPreferences;
import com.jalnoren.utils.AppUtils;
import com.jalnoren.utils.LayoutUtils;
import com.jalnoren.utils.Logger;

/**
 * 1. App
 * 2. 功能（底部虚拟键）
 * 3. 回调（生命周期）
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOrientation(); // 界面方向
        // initContentView runs before the hooks, so any findView call inside them already sees the
        // view returned by getContentView.
        initContentView();
        // Activity标记
        App.getInstance().currentActivity = this;
        // Paired with removeActivity in onDestroy. currentActivity is set before the hooks run, so
        // they already see this screen as current.
        App.getInstance().addActivity(this);
        try {
            initData();
            initViews();
            initEvents();
            initExtras();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Raised here and lowered in onStop, so startedActivityCount equals the number of activities
        // of this class that are currently started.
        App.getInstance().startedActivityCount++;
    }

    @Override
    protected void onStop() {
        App.getInstance().startedActivityCount--;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Logger.log("111 removeActivity" + toString());
        App.getInstance().removeActivity(this); // 移除页面
        super.onDestroy();
    }

    // ------ 界面 ------
    protected void initContentView() { // 内容视图
        hideSystemUi(); // 隐藏系统UI
        setContentView(getContentView()); // 设置内容视图
    }

    /**
     * Called once per onCreate, and its result becomes the whole content view.
     */
    protected abstract View getContentView(); // 内容视图
    protected void initViews() { // 初始化界面
    }

    protected void initData() {
    }

    protected void initEvents() {
    }

    protected void initExtras() {
    }

    /**
     * The full-screen flags are applied again each time the window regains focus, for example
     * after a dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) { // 获取/失去焦点
        if (hasFocus) {
            hideSystemUi();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again here so currentActivity names the foreground screen after returning from
        // another activity, not just the last one created.
        App.getInstance().currentActivity = this;
        applyScreenTimeout();
    }

    // ------ 屏幕超时休眠 ------
    private void applyScreenTimeout() {
        if (AppUtils.shouldOverrideScreenTimeout()) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(this)) {
                        // 存储设备当前休眠时间,休眠时间改为5分钟
                        AppPreferences.putInt("USER_TIMEOUT", Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
                        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 300000);
                    }
                } else {
                    AppPreferences.putInt("USER_TIMEOUT", Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
                    Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 300000);
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        restoreScreenTimeout(); // 恢复休眠时间
        super.onPause();
    }

    /**
     * Writes back the value saved under USER_TIMEOUT, defaulting to 300000 ms if nothing was
     * saved, for example when canWrite was false at resume. It uses the same permission gate as
     * applyScreenTimeout, so the five-minute value only lasts while a screen is resumed.
     */
    private void restoreScreenTimeout() {
        if (AppUtils.shouldOverrideScreenTimeout()) {
            // 获取存储的休眠时间
            final int timeout = AppPreferences.getInt("USER_TIMEOUT", 300000);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(this)) {
                    Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeout);
                }
            } else {
                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeout);
            }
        }
    }

    // ------ 界面功能 ------
    protected void applyOrientation() { // 应用界面方向
        if (App.getInstance().isAutoRotate) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else if (App.getInstance().isRotationClosed) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    /**
     * Only applies on KitKat and above, where IMMERSIVE_STICKY exists; older versions keep their
     * system bars visible.
     */
    private void hideSystemUi() { // 隐藏系统UI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 布局稳定
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // 布局延伸到导航栏下
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 布局延伸到状态栏下  API 16
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); // 滑出的系统栏会自动隐藏
        }
    }

    /**
     * The cast is unchecked. A wrong target type fails with ClassCastException at the call site,
     * and an unknown id gives null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) { // 泛型控件Finder
        return (T) findViewById(id);
    }

    /**
     * Every finish, including the one after a failed init hook, plays fade_in and slide_null
     * instead of the default exit animation.
     */
    @Override
    public void finish() { // 重写finish
        super.finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_null); // 淡入+-平移空
    }

    // ------ 布局样式设置 ------
    /**
     * 应用顶部布局样式。
     *
     * @param view
     */
    protected void applyTopLayout(View view) {
        // 获取view的LayoutParams
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // The cast assumes the view's parent is a RelativeLayout. A view without params gets fresh
        // ones, and their size and margins are all set below.
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(0, 0);
        }

        layoutParams.height = App.getInstance().contentHeight;
        layoutParams.width = App.getInstance().contentWidth;
        // The top margin is twice paddingTop and the bottom margin is 0, unlike applyDesignLayout,
        // which puts paddingTop on both top and bottom; left and right both use paddingLeft.
        layoutParams.setMargins(App.getInstance().paddingLeft, App.getInstance().paddingTop * 2, App.getInstance().paddingLeft, 0);

        view.setLayoutParams(layoutParams);
    }

    /**
     * 应用设计布局样式。
     */
    protected void applyDesignLayout(View view) {
        //获取view的LayoutParams
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(0, 0);
        }
        layoutParams.height = App.getInstance().contentHeight;
        layoutParams.width = App.getInstance().contentWidth;
        layoutParams.setMargins(App.getInstance().paddingLeft, App.getInstance().paddingTop, App.getInstance().paddingLeft, App.getInstance().paddingTop);

        view.setLayoutParams(layoutParams);
    }

    /**
     * 应用屏幕方向布局。
     */
    protected void applyOrientedLayout(View view) {
        //获取view的LayoutParams
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(0, 0);
        }

        //根据屏幕方向判断长宽
        int width = App.getInstance().contentWidth;
        int height = App.getInstance().contentHeight;
        // In portrait the content width and height swap, and so do the margins. For example,
        // content 1600x900 with paddingLeft 40 and paddingTop 20 gives width 900, height 1600 and
        // margins 20,40,20,40.
        if (App.getInstance().isPortrait) {
            layoutParams.height = width;
            layoutParams.width = height;
        } else {
            layoutParams.height = height;
            layoutParams.width = width;
        }

        // 根据屏幕方向判断margin
        int top = App.getInstance().paddingTop;
        int left = App.getInstance().paddingLeft;
        if (App.getInstance().isPortrait) {
            layoutParams.setMargins(top, left, top, left);
        } else {
            layoutParams.setMargins(left, top, left, top);
        }

        view.setLayoutParams(layoutParams);
    }

    /**
     * 设置控件的位置、布局。
     *
     * @param targetView
     * @param width      宽度
     * @param height     高度
     */
    @Deprecated
    public void setViewRect(View targetView, float width, float height) {
        // The setViewRect overloads all reach setViewRectWithBottom with the omitted margins set
        // to 0, which then hands off to LayoutUtils.setRect.
        setViewRectWithBottom(targetView, width, height, 0.0F, 0.0F, 0.0F, 0.0F);
    }

    @Deprecated
    protected void setViewRectWithLeft(View targetView, float width, float height, float left) {
        setViewRectWithBottom(targetView, width, height, left, 0.0F, 0.0F, 0.0F);
    }

    @Deprecated
    public void setViewRectWithTop(View targetView, float width, float height, float left, float top) {
        setViewRectWithBottom(targetView, width, height, left, top, 0.0F, 0.0F);
    }

    @Deprecated
    protected void setViewRectWithRight(View targetView, float width, float height, float left, float top, float right) {
        setViewRectWithBottom(targetView, width, height, left, top, right, 0.0F);
    }

    @Deprecated
    protected void setViewRectWithBottom(View targetView, float width, float height, float left, float top, float right, float bottom) {
        LayoutUtils.setRect(targetView, width, height, left, top, right, bottom);
    }

    /**
     * 设置控件的位置、布局。
     *
     * @param targetView
     * @param width      宽度
     * @param height     高度
     */
    @Deprecated
    public void setViewRectCompat(View targetView, float width, float height) {
        // The compat variant routes to LayoutUtils.setRectCompat instead, again passing 0 for the
        // omitted margins.
        setViewRectFull(targetView, width, height, 0.0F, 0.0F, 0.0F, 0.0F);
    }

    @Deprecated
    protected void setViewRectFull(View targetView, float width, float height, float left, float top, float right, float bottom) {
        LayoutUtils.setRectCompat(targetView, width, height, left, top, right, bottom);
    }

    // ------ 跳转 ------
    public void openActivity(Class<?> pClass) { // 跳转
        // The plain variants pass a null bundle, which the WithBundle variants skip, so the Intent
        // carries no extras.
        openActivityWithBundle(pClass, null);
    }

    public void openActivityWithBundle(Class<?> pClass, Bundle pBundle) { // 携带数据跳转
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> pClass, int requestCode) { // 跳转-返回结果
        openActivityForResultWithBundle(pClass, null, requestCode);
    }

    public void openActivityForResultWithBundle(Class<?> pClass, Bundle pBundle, int requestCode) { // 携带数据跳转-返回结果
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 设置控件文字大小。
     *
     * @param targetView
     * @param textSize
     */
    public void setTextSizeScaled(TextView targetView, int textSize) {
        // textSize is in design units and is set in raw pixels, so the system font scale that sp
        // would add is not applied. For example, scaledBase 1.5 with textSize 20 gives 30 px.
        targetView.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.getInstance().scaledBase * textSize);
    }

    /**
     * 设置控件的布局。
     * 内部调用{@link #setViewLayoutScaled}方法
     *
     * @param targetView
     * @param width      宽
     * @param height     高
     * @param left       左边距
     * @param marginTop  上边距
     */
    public void setViewMargins(View targetView, float width, float height, float left, float marginTop) {
        // right is passed as 0, so when left is -1 the bottom margin also ends up 0.
        setViewLayoutScaled(targetView, width, height, left, marginTop, 0.0F);
    }

    /**
     * 设置控件的布局。
     *
     * @param targetView
     * @param width
     * @param height
     * @param left
     * @param top
     * @param right
     */
    public void setViewLayoutScaled(View targetView, float width, float height, float left, float top, float right) {
        //获取view的LayoutParams
        RelativeLayout.LayoutParams viewLayoutParams = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
        if (viewLayoutParams == null) {
            viewLayoutParams = new RelativeLayout.LayoutParams(0, 0);
        }

        // -1 is a centring flag, not a margin. The right argument is reused: when left is -1 it
        // becomes the bottom margin, and it stays the right margin only when top is -1; otherwise
        // it is zeroed. For example, left -1, top 10, right 30 with scale 2 gives horizontal
        // centring and margins 0,20,0,60.
        float bottom = 0;
        if (left == -1) { //左边距为-1时，水平居中
            viewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            bottom = right;
            left = 0;
        }

        if (top == -1) { //上边距为-1时，垂直居中
            viewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            top = 0;
        } else {
            right = 0;
        }

        // Height is always set. A width of 0 leaves the existing width unchanged, so params
        // created here keep width 0. Values are scaled and truncated, so 2.5 times 33 gives 82.
        float scale = App.getInstance().scaleFactor;
        viewLayoutParams.height = (int) (scale * height);
        if (width != 0) {
            viewLayoutParams.width = (int) (scale * width);
        }
        viewLayoutParams.setMargins((int) (scale * left), (int) (scale * top), (int) (scale * right), (int) (scale * bottom));

        targetView.setLayoutParams(viewLayoutParams);
    }

    /**
     * 操作布局文件控件的方法。
     *
     * @param view
     * @param verb
     * @param anchor
     */
    public void addRelativeRule(View view, int verb, int anchor) {
        //获取view的LayoutParams
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(0, 0);
        }

        // Adds one RelativeLayout rule, such as a verb with an anchor view id or with
        // RelativeLayout.TRUE. Rules already on existing params are kept.
        layoutParams.addRule(verb, anchor);

        view.setLayoutParams(layoutParams);
    }
}
