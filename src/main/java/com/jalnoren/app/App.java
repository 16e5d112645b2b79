/*
 * Application class that runs start-up steps from onCreate and keeps process-wide state in public
 * fields and a static instance reached through getInstance. Manifest meta-data read into
 * manifestBundle sets debug mode, channel, orientation and design resolution, which feed the
 * screen-size and scale calculations and the Aiolos setup. As its own ActivityLifecycleCallbacks
 * it forwards resume, pause, start and stop to analytics and Aiolos. It also counts started
 * activities to time stretches spent in the background, and when isUnity is set it lays a splash
 * image over the Main activity until the video activity is created. A hand-kept activity list
 * serves getPreviousActivity and exitApp.
 */
package com.jalnoren.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalnoren.aiolos.Aiolos;
import com.jalnoren.analytics.AnalyticsManager;
import com.jalnoren.analytics.DurationTracker;
import com.jalnoren.a.AppInfo;
import com.jalnoren.a.ScreenLayout;
import com.jalnoren.a.ScreenMetrics;
import com.jalnoren.f.bridge.EventReporter;
import com.jalnoren.f.bridge.ParentCenterBridge;
import com.jalnoren.utils.AppConfig;
import com.jalnoren.utils.AppUtils;
import com.jalnoren.utils.AppPreferences;
import com.jalnoren.utils.BuildChecker;
import com.jalnoren.utils.ConfigPlugins;
import com.jalnoren.utils.DebugSwitch;
import com.jalnoren.utils.DeviceInfo;
import com.jalnoren.utils.DownloadUtils;
import com.jalnoren.utils.FileCache;
import com.jalnoren.utils.Logger;
import com.jalnoren.utils.NetworkUtils;
import com.jalnoren.utils.ToastUtils;
import com.taldavex.magina.autolayout.ScreenAdapter;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

public class App extends MultiDexApplication implements Application.ActivityLifecycleCallbacks{

    public String deviceType;

    public String deviceId;

    //handler
    public static Handler mainHandler;

    //主线程
    public static Looper mainLooper;

    //主线程ID
    public static int mainThreadId;

    //APP状态
    public static boolean isReady = false;

    /**
     * Starts true and is recomputed by AppUtils.checkCanSync each time the app comes back from the
     * background.
     */
    public boolean canSync = true;

    public boolean isLegacyFlag = false;

    public boolean isFromWonderland = false;

    public int startedActivityCount = 0;

    public static boolean isStorageAvailable = false;

    //是否是debug模式
    public boolean isDebug = false;

    //是否允许SplashScreen
    public boolean isSplashEnabled;

    //UMeng渠道号
    public String channel;

    //AppicationID
    public String packageBase;

    //App版本名
    public String versionName;

    //App版本号
    public int versionCode;

    /**
     * Holds the wall-clock time at which the crash handler is installed, near the end of onCreate.
     */
    public long startTime;

    public long timestamp;

    public String sdkChannel;

    public String initStatus = "0";

    //横竖屏
    public boolean isPortrait = false;

    //旋转控制
    public boolean isAutoRotate = false;

    //是否是unity工程
    public boolean isUnity;

    /**
     * Cleared on every activity resume.
     */
    public boolean hasResumedFlag = false;


    public boolean isTestMode = false;

    /**
     * Set first thing in initGlobals. getScreenSize dereferences it, so calling that before
     * onCreate throws NullPointerException, and getScreenMetrics and getAppInfo would pass null to
     * their constructors.
     */
    private static App instance;

    public static App getInstance(){
        return instance;
    }

    /**
     * The order is required. initGlobals fills manifestBundle, which loadManifestConfig reads.
     * loadManifestConfig sets isDebug, isPortrait, isUnity and channel, which later steps read.
     * initNonCoreSdk sets isStorageAvailable before initBackgroundTasks starts its thread.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initGlobals();
        loadManifestConfig();
        ConfigPlugins.INSTANCE.loadPlugins();
        initNonCoreSdk();
        loadVersionInfo();
        initScreenMetrics();
        registerActivityLifecycleCallbacks(this);
        initBackgroundTasks();
        resetMonthlyTraffic();
        logBuildMode();
        initAiolos();
        trackLaunch();
        initCrashReporter();
        // The design size is fixed at 1080 by 1920 whatever screenResolution says, and the
        // orientation is applied only after init.
        ScreenAdapter.init(this,1080,1920);
        ScreenAdapter.setOrientation(isPortrait ? ScreenAdapter.Orientation.PORTRAIT : ScreenAdapter.Orientation.LANDSCAPE);
    }

    private void initCrashReporter() {
        startTime = System.currentTimeMillis();
        Thread.UncaughtExceptionHandler defaultHandler = Thread
                .getDefaultUncaughtExceptionHandler();
        // Chains the previous default handler into CrashReporter; exceptions thrown during the
        // earlier onCreate steps still reach only the previous handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(defaultHandler));
    }

    private void trackLaunch() {
        AnalyticsManager.getInstance().recordEventWithValue("kjtj_0010", NetworkUtils.getNetworkType());
    }

    private void initGlobals() {
        instance = this;
        mainThreadId = android.os.Process.myTid();
        // Handler() binds to the calling thread's looper, and Application.onCreate runs on the
        // main thread, so this handler posts to the main thread.
        mainHandler = new Handler();
        mainLooper = getMainLooper();
        // Loaded separately from the lazily cached metaData behind getMetaData, although both come
        // from AppConfig.loadMetaData.
        manifestBundle = AppConfig.loadMetaData();
        packageBase = getPackageBase();
    }

    private void enableStrictMode() {
        if (!isDebug) return;

        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .penaltyDialog()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
    }

    private void logBuildMode() {
        String buildMode = "this is ";
        boolean manifestDebug = manifestBundle.getBoolean("DEBUG");
        // On a test device a toast always shows: manifest DEBUG false with the CHEAT_DEBUG
        // preference true gives "this is cheat debug mode", while matching values give "this is
        // debug mode" or "this is release mode". On other devices a toast shows only when isDebug
        // is true, and it always says cheat debug mode, even when the manifest itself enabled
        // debug.
        if (AppUtils.isTestDevice(this)) {
            buildMode += isDebug == manifestDebug ? "" : ("cheat ");
            ToastUtils.show(buildMode + (isDebug ? "debug" : "release") + " mode");
        } else {
            if (isDebug) {
                ToastUtils.show(buildMode + ("cheat debug mode"));
            }
        }
    }
    public String getPackageBase() {
        String pkg = getPackageName();
        // A name ending in the fixed suffix is cut at the first occurrence of that suffix; any
        // other name is returned unchanged.
        if (pkg.endsWith(".huawei")) {
            pkg = pkg.substring(0, pkg.indexOf(".huawei"));
        }
        return pkg;
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate, so classes outside the primary dex can
        // load there.
        MultiDex.install(this);
    }
    private void initNonCoreSdk() {
        // In simple mode isStorageAvailable stays false, so the background cleanup thread returns at
        // once.
        if (AppUtils.isSimpleMode()) return;
        // Checked once here, and the background cleanup thread reads this cached value rather than
        // checking again.
        isStorageAvailable = FileCache.isStorageAvailable();
        DurationTracker.getInstance().init();
    }
    private void loadManifestConfig() {
        resolveDebugMode();
        channel = manifestBundle.getString("UMENG_CHANNEL");
        isUnity = manifestBundle.getBoolean("U3D");
        isPortrait = manifestBundle.getBoolean("SCREEN_PROTRAIT");
        // Auto-rotate starts equal to isPortrait, and resetAutoRotate restores the same default.
        isAutoRotate = isPortrait;
        isRotationClosed = manifestBundle.getBoolean("CLOSE_SCREEN_ROTATE");
        String resolution = manifestBundle.getString("SCREEN_RESOLUTION");
        // An absent or empty value keeps the "960*540" default. A present value must be two
        // integers joined by '*', or parseResolution throws during onCreate.
        if (!TextUtils.isEmpty(resolution)) {
            screenResolution = resolution;
        }
        deviceId = DeviceInfo.getDeviceId();
        deviceType = DeviceInfo.getDeviceType();
        sdkChannel = "0";
    }
    public void resolveDebugMode() {
        boolean manifestDebug = manifestBundle.getBoolean("DEBUG");
        // On a test device the CHEAT_DEBUG preference overrides the manifest and falls back to the
        // manifest value when unset. Elsewhere DebugSwitch can only turn debug on, and it is
        // consulted only when storage is available.
        if (AppUtils.isTestDevice(this)) {
            isDebug = AppPreferences.getBoolean("CHEAT_DEBUG", manifestDebug);
        } else if (FileCache.isStorageAvailable()) {
            isDebug = manifestDebug || DebugSwitch.isOn();
        } else {
            isDebug = manifestDebug;
        }
    }
    private void loadVersionInfo() {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initScreenMetrics() {
        measureScreen();
        orderScreenSides();
        // Computed after ordering, so it divides whichever side orderScreenSides left in
        // screenLong; e.g. landscape 2340x1080 gives 2340 / 1920 = 1.21875.
        baseScale = screenLong / 1920f;
        parseResolution();
        computeScale();
    }

    private void measureScreen() {
        // From API 17 getRealMetrics gives the full display including system bars; older devices
        // use getSize, which leaves out areas taken by system decorations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getRealMetrics(dm);
            // With isUnity, height is always taken as short and width as long regardless of
            // isPortrait, and orderScreenSides then sets the final order.
            if (isUnity) {
                screenShort = dm.heightPixels;
                screenLong = dm.widthPixels;
            } else {
                screenShort = isPortrait ? dm.widthPixels : dm.heightPixels;
                screenLong = isPortrait ? dm.heightPixels : dm.widthPixels;
            }
            screenDensity = dm.density;
        } else {
            Point size = new Point();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getSize(size);
            if (isUnity) {
                screenShort = size.y;
                screenLong = size.x;
            } else {
                screenShort = isPortrait ? size.x : size.y;
                screenLong = isPortrait ? size.y : size.x;
            }
            screenDensity = getResources().getDisplayMetrics().density;
        }
    }

    private void orderScreenSides() {
        // Portrait ends with screenShort holding the larger side and screenLong the smaller, and
        // landscape the reverse. E.g. portrait 1080x2340 ends with screenShort 2340 and screenLong
        // 1080, which computeScale compares against 9/16.
        if (isPortrait) {
            if (screenShort < screenLong) {
                int tmp = screenShort;
                screenShort = screenLong;
                screenLong = tmp;
            }
        } else {
            if (screenShort > screenLong) {
                int tmp = screenShort;
                screenShort = screenLong;
                screenLong = tmp;
            }
        }
    }


    private static ScreenLayout screenLayout;
    private static ScreenMetrics screenMetrics;
    private static Bundle metaData;

    @Deprecated
    public double screenRatio = 16.0 / 9;

    @Deprecated
    public float scaledBase = 0;

    public Bundle manifestBundle;
    /**
     * 获取Metadata
     */
    public static Bundle getMetaData() {
        // Loaded on first call and then kept in a static field for the life of the process.
        if (metaData == null) {
            metaData = AppConfig.loadMetaData();
        }
        return metaData;
    }



    /**
     * The current window size, width horizontal.
     */
    public static Size getScreenSize() {
        DisplayMetrics dm = instance.getResources().getDisplayMetrics();
        return new Size(dm.widthPixels, dm.heightPixels);
    }

    public static ScreenLayout getScreenLayout() {
        if (screenLayout == null) {
            // Built once, from the cached meta-data rather than the isPortrait and
            // isRotationClosed instance fields, so setAutoRotate and later field changes never
            // reach it.
            boolean isVertical = getMetaData().getBoolean("SCREEN_PROTRAIT");
            boolean isRotationClosed = getMetaData().getBoolean("CLOSE_SCREEN_ROTATE");
            screenLayout = new ScreenLayout(getScreenMetrics(), isVertical, isRotationClosed);
        }
        return screenLayout;
    }

    public static ScreenMetrics getScreenMetrics() {
        if (screenMetrics == null) {
            // Built once from instance; later calls return the same object even if the display
            // changes.
            screenMetrics = new ScreenMetrics(instance);
        }
        return screenMetrics;
    }

    private static AppInfo appInfo;

    public static AppInfo getAppInfo() {
        if (appInfo == null) {
            appInfo = new AppInfo(instance);
        }
        return appInfo;
    }
    @Deprecated
    public float screenDensity;

    @Deprecated
    public String screenResolution = "960*540";

    @Deprecated
    public int scaledPaddingTop;

    @Deprecated
    public int scaledPaddingLeft;

    @Deprecated
    public int designWidth;
    @Deprecated
    public int designHeight;
    @Deprecated
    public double designHeightRatio;
    private void parseResolution() {
        // Splits on a literal '*', escaped because split takes a regex. E.g. "960*540" in
        // landscape gives designWidth 540, designHeight 960, designHeightRatio about 1.778, and
        // isNarrowScreen true because the height is 540.
        String[] reses = screenResolution.split("\\*");
        int width = Integer.parseInt(reses[0].trim());
        int height = Integer.parseInt(reses[1].trim());
        isNarrowScreen = height == 540;
        designWidth = isPortrait ? width : height;
        designHeight = isPortrait ? height : width;
        designHeightRatio = designHeight * 1.0 / designWidth;
        // Because of the earlier ordering, this is below 1 in portrait and at least 1 in
        // landscape.
        screenRatio = screenLong * 1.0 / screenShort;
    }
    @Deprecated
    public int screenShort;
    @Deprecated
    public int screenLong;
    @Deprecated
    public int contentWidth;
    @Deprecated
    public int contentHeight;
    @Deprecated
    public float baseScale = 0;
    @Deprecated
    public float scaleFactor = 0;
    private void computeScale() {
        // Fits a 16:9 content box inside the screen and centres it. A screen wider than the target
        // keeps full height and pads left, while a narrower one keeps full width and pads top. The
        // exact equality holds for 1920x1080 because 1920/1080 and 16/9 round to the same double.
        double shouldBeRatio = isPortrait ? (9.0 / 16) : (16.0 / 9);
        if (shouldBeRatio == screenRatio) {
            contentWidth = screenLong;
            contentHeight = screenShort;
        } else if (shouldBeRatio > screenRatio) {
            contentWidth = screenLong;
            // E.g. portrait 1080x2340 after ordering: 1080/2340 = 0.46 is below 0.5625, so
            // contentWidth is 1080, contentHeight is 1080 / 0.5625 = 1920 and paddingTop is (2340
            // - 1920) / 2 = 210.
            contentHeight = (int) (screenLong / shouldBeRatio);
            paddingTop = (screenShort - contentHeight) / 2;
        } else {
            contentHeight = screenShort;
            // E.g. landscape 2340x1080: 2.17 exceeds 16/9, so contentHeight is 1080, contentWidth
            // is (int)(1080 * 16/9) = 1920 and paddingLeft is (2340 - 1920) / 2 = 210.
            contentWidth = (int) (screenShort * shouldBeRatio);
            paddingLeft = (screenLong - contentWidth) / 2;
        }
        float baseLine = isPortrait ? contentHeight : contentWidth;
        // Maps the content box's long edge to 1920, which gives 1.0 in both examples above, so the
        // scaled padding is 210 and scaledBase is 3.0. Adding 0.5 before the int cast rounds the
        // padding to the nearest integer.
        scaleFactor = baseLine * 1f / 1920;
        scaledPaddingTop = (int) (paddingTop / scaleFactor + 0.5);
        scaledPaddingLeft = (int) (paddingLeft / scaleFactor + 0.5);
        scaledBase = scaleFactor * 3;
    }

    /**
     * Each of the two paddings stays 0 unless computeScale pads that axis, and at most one of them
     * is set per run.
     */
    @Deprecated
    public int paddingTop = 0;
    @Deprecated
    public int paddingLeft = 0;
    @Deprecated
    public boolean isNarrowScreen = false;
    @Deprecated
    public boolean isRotationClosed = false;
    private void initBackgroundTasks() {
        // Cleanup runs on a plain thread so file deletion stays off the main thread; any exception
        // is logged and ends the thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isStorageAvailable) return;
                    // The apks directory is deleted whole, while the ads and files directories are
                    // only emptied.
                    DownloadUtils.deleteDir(AppConstants.StoragePaths.apksDir);
                    DownloadUtils.clearDir(AppConstants.StoragePaths.adsDir);
                    DownloadUtils.clearDir(AppConstants.StoragePaths.filesDir);
                } catch (Exception e) {
                    Log.e("App", e.toString());
                }
            }
        }).start();
    }
    private void resetMonthlyTraffic() {
        String lastYm = AppPreferences.getString("LAST_YM", "");
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1, and the key is not zero-padded, so March
        // gives a suffix of -3. Any change of year or month resets THIS_MONTH_TRAFFIC to "0", and
        // so does the first run, when LAST_YM is empty.
        String thisYm = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1);
        if (!thisYm.equals(lastYm)) {
            AppPreferences.putString("LAST_YM", thisYm);
            AppPreferences.putString("THIS_MONTH_TRAFFIC", "0");
        }
    }
    /**
     * Filled only through addActivity and removeActivity, not by the lifecycle callbacks; the last
     * element counts as the newest.
     */
    private List<Activity> activityStack = new LinkedList<>();
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * 获取上一个打开的界面。
     * @return 上一个界面，不足两个界面时为null
     */
    public Activity getPreviousActivity() {
        if (activityStack != null && activityStack.size() >= 2) {
            // E.g. with [A, B, C] this returns B.
            return activityStack.get(activityStack.size() - 2);
        }
        return null;
    }
    public Activity currentActivity;

    public Activity mainActivity;


    private void initAiolos() {
        Aiolos.getInstance().setLogEnabled(isDebug);
        // Test mode follows the build type rather than isDebug, so turning on debug in a release
        // build leaves test mode off.
        Aiolos.getInstance().setTestMode(!BuildChecker.isRelease());
        if (AppUtils.isSimpleMode()) {
            Aiolos.getInstance().setAdMode("3");
        }
        // 初始化
        Aiolos.getInstance().init(this, manifestBundle.getString("and_aiolos_appkey"), channel);
    }



    public void setAutoRotate(boolean autoRotate) {
        isAutoRotate = autoRotate;
    }

    public void resetAutoRotate() {
        isAutoRotate = isPortrait;
    }

    public void exitApp() {
        // 先结束统计
        AnalyticsManager.getInstance().onAppExit(this);

        //finish所有Activity
        for (Activity activity : activityStack) {
            // Only activities registered through addActivity are finished, and the Aiolos flush
            // that follows runs before System.exit ends the process.
            activity.finish();
        }

        // 主动刷新统计数据
        Aiolos.getInstance().flush();

        System.exit(0);
    }

    /**===================================以下unity使用*/
    private ImageView splashView;

    public String unusedText;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        //如果isUnity为false，则下面开关全部不执行
        if (!isUnity) return;
        //添加Splash
        if (activity.getClass().getName().equals("com.ralbetec.jalnoren.Main")) {
            // Class names are compared as exact strings, so a subclass or a renamed activity does
            // not match either branch.
            addSplash(activity);
        } else if (activity.getClass().getName().equals("com.jalnoren.plugin.videoview.activity.BoxVideoActivity")) {
            removeSplash();
        }
    }
    @Override
    public void onActivityResumed(Activity activity) {
        hasResumedFlag = false;
        String className = activity.getClass().getName();
        if (!"com.ralbetec.jalnoren.Main".equals(className)) {
            // Main is left out of page timing, but EventReporter still reports every page, Main
            // included.
            AnalyticsManager.getInstance().onPageStart(activity.getClass().getName());
        }
        EventReporter.reportPage(className);
        AnalyticsManager.getInstance().onResume(activity);
        Aiolos.getInstance().resume();
    }
    @Override
    public void onActivityPaused(Activity activity) {
        // Mirrors onActivityResumed, excluding Main so each onPageEnd pairs with an onPageStart.
        if (!activity.getClass().getName().equals("com.ralbetec.jalnoren.Main")) {
            AnalyticsManager.getInstance().onPageEnd(activity.getClass().getName());
        }
        AnalyticsManager.getInstance().onPause(activity);
        Aiolos.getInstance().pause();
    }
    @Override
    public void onActivityStarted(Activity activity) {
        // Starts and stops drive the foreground counter. When one activity opens another, the new
        // one starts before the old one stops, so activeCount never drops to zero between them.
        Aiolos.getInstance().start();
        onEnterForeground();
    }
    @Override
    public void onActivityStopped(Activity activity) {
        Aiolos.getInstance().stop();
        onEnterBackground();
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private void addSplash(Activity activity) {
        // Returns while a splash is already showing, so Main being created again does not stack
        // overlays.
        if (splashView != null) return;

        // Returns only when neither isUnity nor isSplashEnabled is set.
        if (!isUnity && !isSplashEnabled) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        Context context = root.getContext();
        RelativeLayout splash = new RelativeLayout(context);
        DisplayMetrics screenMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);

        // The image covers the screen and is center-cropped.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenMetrics.widthPixels, screenMetrics.heightPixels);
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = 0;
        splashView = new ImageView(context);
        // The image is looked up at run time by name, as a raw resource called splash in this
        // package.
        splashView.setImageResource(context.getResources().getIdentifier("splash", "raw", context.getPackageName()));
        splashView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        splash.addView(splashView, layoutParams);
        root.addView(splash);
    }

    public void removeSplash() {
        if (splashView == null) {
            return;
        }
        // Only the ImageView is taken out of its RelativeLayout wrapper, and clearing splashView
        // lets addSplash add an overlay again later.
        ViewGroup vp = (ViewGroup) splashView.getParent();
        vp.removeView(splashView);
        splashView.destroyDrawingCache();
        splashView = null;
    }


    /*****************************统计时长公用方法******************************/
    private long backgroundSince;
    private int activeCount;

    /**回到前台时统计后台时长*/
    private void onEnterForeground() {
        // Only the step from zero started activities counts as a return, and a backgroundSince of
        // 0 skips the first start after launch. E.g. going to the background at 1000 ms and
        // starting again at 6000 ms adds 5000 ms.
        if (activeCount++ == 0 && backgroundSince != 0) {
            AnalyticsManager.getInstance().recordEvent("E4717A039C3842C673AA3765421E0414");
            Logger.log("======切到前台 = " + (backgroundSince));
            // 后台时长统计
            long timeSpent = System.currentTimeMillis() - backgroundSince;
            // A span that is not positive, as after the clock moves back, is not recorded.
            if (timeSpent > 0) {
                DurationTracker.getInstance().addBackgroundTime(timeSpent);
            }
            backgroundSince = 0;
            ParentCenterBridge.setAutoLogin(true);
            canSync = AppUtils.checkCanSync();
        }
    }

    private void onEnterBackground() {
        // Runs when the last started activity stops, and onEnterForeground reads back the
        // timestamp stored here.
        if (--activeCount == 0) {
            AnalyticsManager.getInstance().recordEvent("2EE576B9EFBE04CE6C951F814659D87C");
            backgroundSince = System.currentTimeMillis();
            Logger.log("======切到后台 = " + backgroundSince);
            ParentCenterBridge.setAutoLogin(false);
        }
    }

}
