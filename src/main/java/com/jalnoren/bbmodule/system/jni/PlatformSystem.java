/*
 * Exposes a flat set of public static entry points, grouped under banner comments, that forward
 * each call to a helper, a manager singleton or a bridge class. The areas covered are analytics,
 * preference and secure storage, sound and recording, camera, downloads and installs, ads,
 * sharing, video, payment and file I/O. The class holds no fields. Shared state is read or written
 * through App.getInstance() fields such as manifestBundle, initStatus, isSplashEnabled and
 * mainActivity, and through the singletons it calls. Ad data and show-time calls pick one of two
 * proxies per call from AppUtils.useChannelAdData. A few lifecycle calls are wrapped in a Runnable
 * and handed to AppResources instead of running inline.
 */
package com.jalnoren.bbmodule.system.jni;

import android.text.TextUtils;
import android.util.Log;

import com.jalnoren.aiolos.Aiolos;
import com.jalnoren.analytics.AnalyticsManager;
import com.jalnoren.app.App;
import com.jalnoren.listeners.AppUpdateListener;
import com.jalnoren.listeners.LogFuncListener;
import com.jalnoren.listeners.ShareListener;
import com.jalnoren.manager.AdManager;
import com.jalnoren.manager.IntroductionManager;
import com.jalnoren.manager.OpenScreenManager;
import com.jalnoren.manager.VideoManager;
import com.jalnoren.f.bridge.JalnorenAdProxy;
import com.jalnoren.f.bridge.AlbumProxy;
import com.jalnoren.f.bridge.JalnorenPushProxy;
import com.jalnoren.plugins.bridge.JalnorenUpdateProxy;
import com.jalnoren.f.bridge.BoxProxy;
import com.jalnoren.f.bridge.CameraProxy;
import com.jalnoren.plugins.bridge.ChannelAdDataProxy;
import com.jalnoren.plugins.bridge.DialogBridge;
import com.jalnoren.f.bridge.HuaweiAccountBridge;
import com.jalnoren.plugins.bridge.HuaweiPayProxy;
import com.jalnoren.f.bridge.LogBridge;
import com.jalnoren.plugins.bridge.NativeAdImageBridge;
import com.jalnoren.plugins.bridge.NativeAdProxy;
import com.jalnoren.plugins.bridge.NativeSplashProxy;
import com.jalnoren.f.bridge.NotificationBridge;
import com.jalnoren.f.bridge.ParentCenterBridge;
import com.jalnoren.plugins.bridge.PayProxy;
import com.jalnoren.f.bridge.RecordBridge;
import com.jalnoren.f.bridge.RestBridge;
import com.jalnoren.f.bridge.ScenePauseBridge;
import com.jalnoren.f.bridge.SoundBridge;
import com.jalnoren.plugins.bridge.SplashAdProxy;
import com.jalnoren.f.bridge.TimerProxy;
import com.jalnoren.f.bridge.UmengProxy;
import com.jalnoren.f.bridge.UmengShareProxy;
import com.jalnoren.f.bridge.UpdateProxy;
import com.jalnoren.plugins.bridge.UpgradeProxy;
import com.jalnoren.f.bridge.VerifyProxy;
import com.jalnoren.f.bridge.VideoOlProxy;
import com.jalnoren.f.bridge.VideoViewProxy;
import com.jalnoren.f.bridge.WebViewProxy;
import com.jalnoren.f.bridge.YouTubeProxy;
import com.jalnoren.utils.AppPreferences;
import com.jalnoren.utils.AppResources;
import com.jalnoren.utils.AppUtils;
import com.jalnoren.utils.AssetUtils;
import com.jalnoren.utils.DownloadUtils;
import com.jalnoren.utils.FileCache;
import com.jalnoren.utils.FileDownloader;
import com.jalnoren.utils.Logger;
import com.jalnoren.utils.MarketUtils;
import com.jalnoren.utils.NetworkUtils;
import com.jalnoren.utils.NotifyIds;
import com.jalnoren.utils.ParentUtils;
import com.jalnoren.utils.SecureStore;
import com.jalnoren.utils.ToastUtils;
import com.jalnoren.utils.ZipUtils;
import com.jalnoren.utils.download.ApkDownloadManager;
import com.jalnoren.utils.download.DownloadInfo;
import com.jalnoren.utils.download.DownloadQueue;
import com.jalnoren.utils.download.InstallInfo;
import com.jalnoren.utils.download.Installer;
import com.jalnoren.utils.system.SystemInfoUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

/**
 * Declares no constructor and no fields, so every method reaches state only through the classes it
 * calls, and results depend on when those classes were set up.
 */
public class PlatformSystem {

    //===============================System ===========================//
    public static void test() {
        Logger.log("Test");
    }

    public static void onGameplayScene() {
        // The VideoManager call is not made directly: it is wrapped in a Runnable and handed to
        // AppResources.post, which decides when and on which thread onGameplayScene runs.
        AppResources.post(new Runnable() {
            @Override
            public void run() {
                VideoManager.getInstance().onGameplayScene();
            }
        });
    }

    public static void installApkWithInfo(final String path, final String packageName) {
        AppUtils.installApkWithInfo(path, packageName);
    }

    public static String getMetaData(String key) {
        // Uses Bundle.getString with "" as the default, so a missing key gives an empty string,
        // not null. A key stored as a non-string also gives "". For example, if APP_AGE is stored
        // as an int (as getAppAge reads it), getMetaData("APP_AGE") returns "" while getAppAge
        // returns the number.
        return App.getInstance().manifestBundle.getString(key, "");
    }

    public static void sendEventAiolos(String key, String one, String other) {
        AnalyticsManager.getInstance().sendAiolosEvent(key, one, other);
    }

    public static String getStringForKey(String key) {
        // Supplies "" as the fallback to AppPreferences.getString, so an unknown key never comes
        // back as this method's own null.
        return AppPreferences.getString(key, "");
    }

    public static void setKeyChain(String key, String data) {
        // Writes into the same SecureStore singleton that getKeyChain reads and deleteKeyChain
        // removes from, using the caller's key string unchanged for all three.
        SecureStore.getInstance().put(key, data);
    }

    public static String getKeyChain(String key) {
        return SecureStore.getInstance().get(key);
    }

    public static boolean deleteKeyChain(String key) {
        // Returns whatever boolean SecureStore.remove reports for the key; no extra check is done
        // here.
        return SecureStore.getInstance().remove(key);
    }

    public static boolean getDebug() {
        return App.getInstance().isDebug;
    }

    public static String getGUID() {
        return AppResources.getGuid();
    }

    public static void exit() {
        // exitApp is not called on the caller's thread; it is queued through
        // AppResources.runOnUiThread, so the method can return before the app starts exiting.
        AppResources.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                App.getInstance().exitApp();
            }
        });
    }

    public static String getDeviceInfo() {
        return SystemInfoUtils.getDeviceInfo();
    }

    public static String getVersionName() {
        return SystemInfoUtils.getVersionName();
    }

    public static String getPackageName() {
        // Reads App's packageBase field, the same field getAppID returns, so the two methods
        // always give identical strings.
        return App.getInstance().packageBase;
    }

    public static String getAppID() {
        return App.getInstance().packageBase;
    }


    public static int getMemUnUsed() {
        return AppResources.getUnusedMemory();
    }

    public static void copyAssets(String fileName, String tarPath, String tarName) {
        DownloadUtils.copyAssets(fileName, tarPath, tarName);
    }

    public static String getLanguage() {
        return AppResources.getLanguage();
    }

    public static String getCountry() {
        // Takes the country from the JVM default Locale at call time rather than from
        // AppResources, unlike getLanguage. The result is the locale's country code, for example
        // "US", or an empty string when the locale has no country.
        return Locale.getDefault().getCountry();
    }

    public static String getLocalMacAddress() {
        return SystemInfoUtils.getMacAddress();
    }


    //===============================PlatformSystem ===========================//

    public static void showDefaultDialog() {
        DialogBridge.showDefaultDialog();
    }

    public static void showDialogQuitConfirm() {
        DialogBridge.showQuitConfirm();
    }

    public static void showCustomDialogQuitConfirm(String title, String message, String positive, String negative, String isRate, int index, int type) {
        // All seven arguments, including the isRate string and the index and type ints, reach
        // DialogBridge unchanged and in the same order.
        DialogBridge.showCustomQuitConfirm(title, message, positive, negative, isRate, index, type);
    }

    public static String getSDCardPath() {
        return FileCache.getSdCardPath();
    }

    public static boolean isAppInstalled(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

    public static boolean isWXInstalled() {
        // Checks a single fixed package id through the same AppUtils.isAppInstalled used by
        // isAppInstalled.
        return AppUtils.isAppInstalled("com.tencent.mm");
    }

    public static boolean isQQInstalled() {
        // True when either of two fixed package ids is installed; the || stops after the first id
        // found, so the second lookup only runs when the first returns false.
        return AppUtils.isAppInstalled("com.tencent.mobileqq") || AppUtils.isAppInstalled("com.tencent.mobileqqi");
    }

    public static void launchApp(final String packageName) {
        // The one-argument overload passes false for hasCheckedPermission, so it behaves like
        // launchApp(packageName, false).
        AppUtils.launchApp(packageName, false);
    }

    public static void launchApp(final String packageName, boolean hasCheckedPermission) {
        AppUtils.launchApp(packageName, hasCheckedPermission);
    }

    public static void onPageStart(String pageName) {
        // Calls the same AnalyticsManager method as beginPage, so the two names can be mixed for
        // one page without any difference.
        AnalyticsManager.getInstance().onPageStart(pageName);
    }

    public static void onPageEnd(String pageName) {
        AnalyticsManager.getInstance().onPageEnd(pageName);
    }

    public static void sendEventUMeng(String event) {
        AnalyticsManager.getInstance().sendEvent(event);
    }

    public static void sendEventUMeng(String event, String label) {
        AnalyticsManager.getInstance().sendEvent(event, label);
    }

    public static void sendEventUMeng(String eventId, String eventValue, boolean isShow) {
        AnalyticsManager.getInstance().sendEvent(eventId, eventValue, isShow);
    }

    /**
     * 自定义分析事件，并携带上参数
     */
    public static void sendEventUMeng(String eventId, Map<String, String> params, int stateCode) {
        // Unlike the other sendEventUMeng overloads, this one passes the App instance as an extra
        // first argument along with the params map and stateCode.
        AnalyticsManager.getInstance().sendEvent(App.getInstance(), eventId, params, stateCode);
    }

    /**
     * 自定义分析事件，并携带上实际分析到的内容
     */
    public static void sendEventUMengWithAge(String id, String eventId) {
        AnalyticsManager.getInstance().sendEventWithAge(id, eventId);
    }

    /**
     * 自定义分析事件，在事件统计耗时的情景下使用
     */
    public static void sendDurationUMeng(String eventId, String label, int useTime) {
        AnalyticsManager.getInstance().sendDuration(eventId, label, useTime);
    }

    /**
     * 自定义分析事件，加入自己的参数，用于自己扩展，可以再Map中加入key-value
     */
    public static void sendEventWithMap(String act, String key, String value) {
        AnalyticsManager.getInstance().sendEventWithMap(act, key, value);
    }

    public static void sendEventWithMap(String eventId, String key, String value, boolean isSource) {
        AnalyticsManager.getInstance().sendEventWithMap(eventId, key, value, isSource);
    }

    public void sendEvent(String id, Map map) {
        AnalyticsManager.getInstance().sendEvent(id, map);
    }

    public static void open(String fileName) {
        DownloadUtils.open(fileName);
    }

    public static boolean removeFile(String filePath) {
        return DownloadUtils.removeFile(filePath);
    }

    public static boolean removeDirectory(String dir) {
        return DownloadUtils.removeDirectory(dir);
    }

    public static void removeDirectoryThread(final String dir) {
        // Starts a new, unnamed thread on every call and returns at once, so the caller never sees
        // the boolean that removeDirectory gives. Two calls for the same directory can run at the
        // same time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadUtils.removeDirectory(dir);
            }
        }).start();
    }

    public static boolean isCompletePng(String dir) {
        return DownloadUtils.isCompletePng(dir);
    }


    public static boolean existsAssets(String resPath) {
        return AssetUtils.exists(resPath);
    }

    public static String filepathes(String dir) {
        // Returns the listing as a single String from AssetUtils rather than as an array, so
        // callers must split it themselves.
        return AssetUtils.listFiles(dir);
    }


    //===============================ActivitySystem ===========================//

    public static boolean existsApk(String apkPath) {
        return AppUtils.existsApk(apkPath);
    }


    public static boolean hasCamera() {
        return CameraProxy.hasCamera();
    }

    /**
     * 是否可以切换摄像头
     */
    public static boolean canSwitchCamera() {
        return CameraProxy.canSwitchCamera();
    }

    public static void switchCamera(int position) {
        CameraProxy.switchCamera(position);
    }

    public static int getCamarePosition() {
        // Returns the position value from CameraProxy, the same kind of int that switchCamera and
        // openCamera take.
        return CameraProxy.getCameraPosition();
    }

    public static boolean isCameraOpen() {
        return CameraProxy.isCameraOpen();
    }

    public static void openCamera(int position, int x, int y) {
        CameraProxy.openCamera(position);
    }

    public static void closeCamera() {
        CameraProxy.closeCamera();
    }

    public static void photograph(int controlId, int fixedShow, String shotName) {
        Logger.log("photograph:");
        CameraProxy.takePhoto();
    }

    //===============================Ad ===========================//

    public static void addAd(int type) {
        // The ad type int goes straight to the AdManager singleton; removeAd takes no type and
        // goes to the same singleton.
        AdManager.getInstance().addAd(type);
    }

    public static void removeAd() {
        AdManager.getInstance().removeAd();
    }


    //===============================Umeng ===========================//

    public static void shareOne(int platform, final String shareContent, String objJson, String textContent, String imagePath, int time, int delayTime) {
        UmengShareProxy.share(platform, shareContent, objJson, textContent, imagePath);
    }

    public static void directShare(String content, String imagePath, String iosObjJson, String iosTextContent, int mPlatform, ShareListener shareListener) {
        // Forwards the caller's ShareListener with the share data, so results come back through
        // that listener rather than through a return value.
        UmengShareProxy.shareWithListener(content, imagePath, iosObjJson, iosTextContent, mPlatform, shareListener);
    }

    public static void openShareWithImagePath(int[] platformIndexArray, String mShareContent, String mTextContent, String mObjJson, String imagePath, ShareListener shareListener) {
        // The platform index array and listener go through unchanged; the arguments keep their
        // order of share content, text content, object JSON and image path.
        UmengShareProxy.shareToPlatforms(platformIndexArray, mShareContent, mTextContent, mObjJson, imagePath, shareListener);
    }


    //===============================Vibrator ===========================//

    public static void vibrate() {
        SystemInfoUtils.vibrate();
    }


    //===============================Sound ===========================//

    public static int playSound(String sound, boolean isLoop) {
        // Returns the int id from SoundBridge.playSound. pauseSound, resumeSound, stopSound and
        // londSoundIsPlaying take that same id.
        return SoundBridge.playSound(sound, isLoop);
    }

    public static float soundDuration(String sound) {
        // Gives the duration as the float SoundBridge.getSoundDuration returns for the sound name;
        // no conversion is done here.
        return SoundBridge.getSoundDuration(sound);
    }

    public static void pauseSound(int soundId) {
        SoundBridge.pauseSound(soundId);
    }

    public static void resumeSound(int soundId) {
        SoundBridge.resumeSound(soundId);
    }

    public static void stopSound(int soundId) {
        SoundBridge.stopSound(soundId);
    }

    public static void stopAllSound() {
        SoundBridge.stopAllSounds();
    }

    public static void changeAudioVolume(String stream, float volume) {
        // The stream arrives as text and is trimmed, then parsed with Integer.parseInt, so " 3 "
        // becomes 3. A null stream throws NullPointerException and text such as "music" throws
        // NumberFormatException; neither is caught here.
        SoundBridge.setSoundVolume(Integer.parseInt(stream.trim()), volume);
    }

    public static boolean londSoundIsPlaying(int soundId) {
        return SoundBridge.isSoundPlaying(soundId);
    }


    /**
     * 可以录音
     */
    public static boolean canRecord() {
        // Reports RecordBridge.canRecord as is; startRecord does not check it first, so callers
        // query it before recording.
        return RecordBridge.canRecord();
    }

    /**
     * 开始录制
     */
    public static void startRecord(String baseName, int output_type, int auidoScale, float pointTopScope, float pointSideScope, float pointTitleScope) {
        Logger.log("startRecord path:" + baseName);
        // Only the base name and the three scope floats are passed to RecordBridge, in the order
        // top, side, title.
        RecordBridge.startRecord(baseName, pointTopScope, pointSideScope, pointTitleScope);
    }

    /**
     * 停止录制
     */
    public static void stopRecord() {
        Logger.log("stopRecord");
        RecordBridge.stopRecord();
    }

    /**
     * 开始播放录音
     */
    public static void playRecord(String recordPath) {
        Logger.log("playRecord");
        RecordBridge.playRecord(recordPath);
    }

    /**
     * 停止播放录音
     */
    public static void stopPlayRecord() {
        Logger.log("stopPlayRecord");
        RecordBridge.stopPlayRecord();
    }

    /**
     * 获取录音音量大小
     */
    public static float recordAveragePower() {
        // Returns the float from RecordBridge.getAveragePower with no scaling in this class.
        return RecordBridge.getAveragePower();
    }

    /**
     * 开启只有麦克风的哑音状态
     */
    public static void startMuteListen() {
        RecordBridge.startMuteListen();
    }

    /**
     * 状态是否开启
     */
    public static boolean isMuteListen() {
        return RecordBridge.isMuteListen();
    }

    public static void onlyMicVolumeListen() {
        RecordBridge.onlyMicVolumeListen();
    }

    /**
     * 关闭只有麦克风的哑音状态
     */
    public static void stopMuteListen() {
        RecordBridge.stopMuteListen();
    }

    /**
     * 请求review
     */
    public static void giveMePraise(final String url) {
        // The url is handed to MarketUtils.requestReview without any check here.
        MarketUtils.requestReview(url);
    }

    /**
     * 浏览器打开url
     */
    public static void openLink(String url, boolean openVideo, String shareTitle, String shareContent, String shareImage, final int shareType) {
        // The URL and each share field are written to Logger first, then the URL, title, content,
        // image and share type go to MarketUtils.openLink.
        Logger.log("openLink:" + url);
        Logger.log(shareTitle + " " + shareContent + " " + shareImage + " " + shareType);
        MarketUtils.openLink(url, shareTitle, shareContent, shareImage, shareType);
    }

    /**
     * 直接下载app
     */
    public static void downloadApp(String appName, String url) {
        // Puts a DownloadInfo on the shared DownloadQueue. appName fills both the second and third
        // fields, while downloadApk passes packageName as the third. Note the argument order: this
        // method takes (appName, url), downloadApk takes url first.
        DownloadQueue.getInstance().add(new DownloadInfo(url, appName, appName));
    }

    /**
     * 下载升级安装包
     */
    public static void downloadApk(String url, String appName, String packageName) {
        // Queues on the same DownloadQueue singleton as downloadApp; only the third DownloadInfo
        // field differs between the two.
        DownloadQueue.getInstance().add(new DownloadInfo(url, appName, packageName));
    }

    /**
     * 空包升级品类下载
     */
    public static void downloadFromServer(String apkName, String url, String path) {
        UpgradeProxy.downloadFromServer(apkName, url, path);
    }

    /**
     * 下载定制升级
     *
     * @param apkName        apk名字
     * @param url            下载地址
     * @param urlUnMarket    下载地址补充，应用市场不支持的时候打开链接，一般为apk地址
     * @param isMarketUpdate true 市场升级 false 非市场升级
     */
    public static void dlApk4Introduction(String apkName, String url, String urlUnMarket, boolean isMarketUpdate) {
        // All four values, including the fallback urlUnMarket and the isMarketUpdate flag, are
        // passed to UpgradeProxy in the same order.
        UpgradeProxy.downloadApk4Introduction(apkName, url, urlUnMarket, isMarketUpdate);
    }

    /**
     * 空包升级品类更新业务
     */
    public static void unZip(String packagePath) {
        // Differs from unzip below only in letter case. This one goes to UpgradeProxy.unzip with
        // one path; the two-argument unzip goes to ZipUtils.
        UpgradeProxy.unzip(packagePath);
    }

    /**
     * 解压文件到指定路径
     */
    public static boolean unzip(String packageName, String path) {
        // Any Exception from ZipUtils.unzip is printed and turned into false, so a thrown failure
        // looks the same to the caller as ZipUtils returning false itself.
        try {
            return ZipUtils.unzip(packageName, path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 下载URL到path路径，存储到文件fileName
     */
    public static void downloadFile(String url, String path, String fileName) {
        // The FileDownloader singleton is shared by all download, progress, pause and cancel
        // methods here. Progress is looked up by fileName, while pause and cancel are keyed by
        // url, so callers must keep both values.
        FileDownloader.INSTANCE.download(url, path, fileName);
    }

    /**
     * 下载URL到path路径，存储到文件fileName
     */
    public static void downloadFile(String url, String path, String fileName, String fileType, boolean isSystemPath) {
        // The extended overload adds a file type string and the isSystemPath flag; both go to
        // FileDownloader unchanged.
        FileDownloader.INSTANCE.download(url, path, fileName, fileType, isSystemPath);
    }

    /**
     * 通过fileName找到对应下载进度
     */
    public static String getDownloadProcess(String fileName) {
        // Returns progress as a String keyed by the same fileName passed to downloadFile, not by
        // url.
        return FileDownloader.INSTANCE.getProgress(fileName);
    }

    /**
     * 暂停下载
     */
    public static void pauseDownloadFile(String url) {
        FileDownloader.INSTANCE.pause(url);
    }

    /**
     * 取消下载
     */
    public static void cancelDownloadFile(String url, String message) {
        // Cancels by url and passes the caller's message along to FileDownloader.cancel.
        FileDownloader.INSTANCE.cancel(url, message);
    }

    /**
     * 暂停下载升级更新
     */
    public static void pauseDownload() {
        // Pauses through UpgradeProxy, not FileDownloader, so it does not touch transfers started
        // with downloadFile.
        UpgradeProxy.pauseDownload();
    }

    public static void cancel(String id) {
        // Uses the same ApkDownloadManager ids as download, dlApk, removeApk and getApkDlProgress,
        // so the id given here must match the one used to start the transfer.
        ApkDownloadManager.getInstance().cancel(id);
    }


    /**
     * @param id(新品类id _on)
     * @param url(CDN地址)
     * @param tarName 下载下来的包名 xml
     */
    public static void download(String id, String url, String tarName) {
        Logger.info("");
        // The second argument is always the fixed string "resouse"; only id, url and tarName come
        // from the caller.
        ApkDownloadManager.getInstance().download(id, "resouse", url, tarName);
    }

    /**
     * @param id
     * @param url              下载地址
     * @param appName          APK名称 xx.apk
     * @param needLoadOnSplash 如果包已经下载成功是否直接安装
     */
    public static void dlApk(String id, String url, String appName, boolean needLoadOnSplash) {
        // The needLoadOnSplash flag reaches ApkDownloadManager.downloadApk unchanged.
        ApkDownloadManager.getInstance().downloadApk(id, url, appName, needLoadOnSplash);
    }

    public static void dlApk(String id, String url, String appName) {
        // Calls the three-argument downloadApk directly rather than the four-argument form with a
        // chosen flag, so the flag used is whatever ApkDownloadManager applies there.
        ApkDownloadManager.getInstance().downloadApk(id, url, appName);
    }

    public static void install(String path, String token) {
        // Delegates with "" as the metric, so InstallInfo's type is set to an empty string.
        install(path, token, "");
    }

    public static void install(String path, String token, String metric) {
        // The log labels the token as packageName and the metric as type. The token builds the
        // InstallInfo, and the metric is set with setType before Installer runs. For example,
        // install("/x.apk", "com.a") creates InstallInfo("com.a") with type "".
        Logger.info("filePath:" + path + " packageName:" + token + " type:" + metric);
        InstallInfo installInfo = new InstallInfo(token);
        installInfo.setType(metric);
        Installer.getInstance().install(path, installInfo);
    }

    public static void removeApk(String id) {
        ApkDownloadManager.getInstance().removeApk(id);
    }

    public static String getApkDlProgress(String id, String appName) {
        // Two-part lookup by id and appName; the three-argument overload below adds a category id.
        return ApkDownloadManager.getInstance().getProgress(id, appName);
    }

    public static void openWebNavigator(String url, int mapId) {
        Logger.log("openWebNavigator:" + mapId);
        // Only mapId reaches WebViewProxy, through openWebNavigatorById; the url is used for
        // nothing but the method signature.
        WebViewProxy.openWebNavigatorById(mapId);
    }

    public static void openAlbum() {
        AlbumProxy.openAlbum();
    }

    //保存图片到相册
    public static void saveImageToAlbum(String path) {
        AlbumProxy.saveImage(path);
    }


    public static void playBoxMovie(String url) {
        VideoViewProxy.playBoxMovie(url);
    }

    public static String getADData(int AD_CODE) {
        // The data source is chosen again on every call. If AppUtils.useChannelAdData changes
        // between calls, two reads for the same AD_CODE can come from different proxies.
        if (AppUtils.useChannelAdData()) {
            return ChannelAdDataProxy.getAdData(AD_CODE);
        } else {
            return JalnorenAdProxy.getAdData(AD_CODE);
        }
    }

    public static void showToast(String info) {
        ToastUtils.show(info);
    }

    public static void showToastLong(String info) {
        // Logs the text before showing it; showToast does not log.
        Logger.log("showToastLong:" + info);
        ToastUtils.showLong(info);
    }

    public static void beginPage(String name) {
        // Same call as onPageStart, so beginPage and onPageStart are interchangeable, as are
        // endPage and onPageEnd.
        AnalyticsManager.getInstance().onPageStart(name);
    }

    public static void endPage(String name) {
        AnalyticsManager.getInstance().onPageEnd(name);
    }

    /**
     * Resumes every sound at once; resumeSound takes an id for a single sound.
     */
    public static void resumeAllSound() {
        SoundBridge.resumeAllSounds();
    }

    public static void pauseAllSound() {
        SoundBridge.pauseAllSounds();
    }

    public static void createNotification() {
        NotificationBridge.cancelNotifications();
    }

    public static boolean checkXiaoMiMarket() {
        return MarketUtils.isXiaomiMarket();
    }

    public static boolean checkDownloadMarket() {
        return MarketUtils.hasDownloadMarket();
    }


    /**
     * 播放云端视频列表
     */
    public static void playVideoList(String url, String title, String title2, String title3, String title4) {
        VideoOlProxy.playOnlineVideo(url, title, title2, title3, title4);
    }


    /**
     * 打开本地视频
     */
    public static void playLocalVideo(String videoPath) {
        VideoViewProxy.playLocalVideo(videoPath);
    }

    /**
     * 是否从奇境过来的
     */
    public static boolean isFromeWonderland() {
        Log.e("Test", "isWonderland = " + App.getInstance().isFromWonderland);
        // Logs the field at error level with tag "Test", then returns App's isFromWonderland field
        // as it stands at call time.
        return App.getInstance().isFromWonderland;
    }

    /**
     * 安装apk
     */
    public static String installApk(String apkPath) {
        // Returns the String that AppUtils.installApk produces for the path, unchanged.
        return AppUtils.installApk(apkPath);

    }

    /**
     * 获取apk的版本号比如：android:versionCode="1"的时候，返回结果是1
     */
    public static int getApkVersionCode(String pkg) {
        // The comment's example: a package whose manifest has versionCode "1" yields 1.
        return AppUtils.getApkVersionCode(pkg);
    }

    public static boolean isExistInSDCard(String filePath) {
        return FileCache.isExistInSdCard(filePath);
    }

    /**
     * 启动apk的包名和是否检查权限
     *
     * @param packageName         完整的包名
     * @param hasCheckedPermisson
     */
    public static void launchApp4wonderland(String packageName, boolean hasCheckedPermisson) {
        Log.e("Test", packageName + "--" + hasCheckedPermisson);
        // Logs the package name and flag before handing both to AppUtils.launchApp4Wonderland.
        AppUtils.launchApp4Wonderland(packageName, hasCheckedPermisson);
    }

    /**
     * 奇境广告和我们广告初始化状态
     */
    public static String getInitStatus() {
        // Reads the same initStatus field that setInitStatus resets to "0".
        return App.getInstance().initStatus;
    }

    public static void setInitStatus() {
        // Overwrites initStatus for the whole app instance, so later getInitStatus calls
        // return "0".
        App.getInstance().initStatus = "0";
    }

    public static void writeRealTime(String writeTime, String token) {
        SecureStore.getInstance().writeRealTime(writeTime, token);
    }

    public static String readRealTime(String writeTime) {
        return SecureStore.getInstance().readRealTime(writeTime);
    }

    public static boolean isTablet() {
        return AppResources.isTablet();
    }

    /**
     * 删除的路径
     *
     * @param resPath
     */
    public static void deleteDir4SDCard(final String resPath) {
        // Deletes through FileCache.deleteDir, not through DownloadUtils.removeDirectory, and
        // returns nothing.
        FileCache.deleteDir(resPath);
    }

    public static boolean checkSamsungMarket() {
        return MarketUtils.hasSamsungMarket();
    }


    /**
     * 奇境中检测广告位判断是否要显示开屏
     */
    public static boolean isFromWonderland() {
        Log.e("Test", "PlatformSystem isFromWonderland:" + App.getInstance().isSplashEnabled);
        // Despite its near-identical name to isFromeWonderland, this reads App's isSplashEnabled
        // field, so the two methods can return different values.
        return App.getInstance().isSplashEnabled;
    }

    /**
     * 获取母包闪屏，主动展示
     */
    public static void showNative() {
        // Both shows run on every call in a fixed order: NativeSplashProxy first, then
        // SplashAdProxy, with no check between them.
        NativeSplashProxy.show();
        SplashAdProxy.show();
    }

    /**
     * 展示原生广告图
     */
    public static void showNativeAd() {
        // Shows only when the network is connected and the natural_state preference, once trimmed,
        // equals "1". A missing preference defaults to "0" and stays hidden, while " 1 " passes.
        // Because && stops early, the preference is not read while offline.
        if (NetworkUtils.isConnected() && "1".equals(AppPreferences.getString("natural_state", "0").trim())) {
            NativeAdProxy.show();
        }
    }

    /**
     * 播放YouTube列表
     */
    public static void playYouTuBeList(String videoId) {
        YouTubeProxy.playVideo(videoId);
    }

    /**
     * 判断本地是否安装了YouTube
     */
    public static boolean isYouTubeInstalled() {
        return YouTubeProxy.isYouTubeInstalled();
    }

    /**
     * 关闭并跳转youtube频道
     */
    public static void jumpYouTubeChannel() {
        YouTubeProxy.jumpYouTubeChannel();
    }


    public static void showNativeAdImage() {
        Logger.log("platformsystem showNativeAdImage");
        // Same two-part gate as showNativeAd: a connected network and a trimmed natural_state of
        // "1".
        if (NetworkUtils.isConnected() && "1".equals(AppPreferences.getString("natural_state", "0").trim())) {

            // TextUtils.equals handles a null channel without throwing. On channel "A023" both
            // NativeAdProxy and NativeAdImageBridge show; on any other channel only the bridge
            // shows.
            if (TextUtils.equals(App.getAppInfo().getChannel(), "A023")) {
                NativeAdProxy.show();
            }
            Logger.log("native switch open");
            NativeAdImageBridge.INSTANCE.show();

        }
    }

    public static void showCustomNativeAdImage(String title, String content, String imagePath, String url) {
        if (NetworkUtils.isConnected() && "1".equals(AppPreferences.getString("natural_state", "0").trim())) {

            // The caller's title, content, image and url reach only NativeAdProxy.showCustom, and
            // only on channel "A023". The bridge's show after it takes no arguments.
            if (TextUtils.equals(App.getAppInfo().getChannel(), "A023")) {
                NativeAdProxy.showCustom(title, content, imagePath, url);
            }

            NativeAdImageBridge.INSTANCE.show();

        }
    }


    public static void showPauseScene() {
        Log.e("Test", "PlatformSystem showPauseScene");
        ScenePauseBridge.pauseScene();
    }

    @Deprecated
    public static void addWelfareWebView(int iconPos_x, int iconPos_y, int webHeight, int feedbackHeight) {
    }

    @Deprecated
    public static void removeWelfareWebView() {
    }

    public static void addAdWebView(int adHeight) {
        // The height int is the only value passed to JalnorenAdProxy.addAdWebView.
        JalnorenAdProxy.addAdWebView(adHeight);
    }

    @Deprecated
    public static void feedback() {
    }

    /**
     * 加载其他的包
     *
     * @param packageName
     */
    public static void launchSubPackage(String packageName) {
        Logger.logWithTag("Test", "launchSubPackage:" + packageName);
        // Logs under tag "Test" through Logger.logWithTag before AppUtils.launchSubPackage runs.
        AppUtils.launchSubPackage(packageName);
    }

    /**
     * 卸载某个app
     */
    public static void uninstallApp(String packageName) {
        Logger.log("uninstallApp:" + packageName);
        AppUtils.uninstallApp(packageName);

    }

    /**
     * 获取已安装的app信息
     */
    public static String getInstalledAppInfo() {
        Logger.log("PlatfomSystem getInstalledAppInfo");
        return AppUtils.getInstalledAppInfo();
    }

    /**
     * 移除闪屏
     */
    public static void removeSplashView() {
        Logger.log("removeSplashView");
        // removeSplash is queued through AppResources.runOnUiThread, like exit, instead of being
        // called on the caller's thread.
        AppResources.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                App.getInstance().removeSplash();
            }
        });

    }

    /**
     * 刷新app的信息，包括是否安装等
     */
    public static void refreshInstalledAppInfo() {
        // Refreshes the data that getInstalledAppInfo reads, so calling it first avoids a stale
        // result.
        AppUtils.refreshInstalledAppInfo();
    }


    //===============================Umeng ===========================//
    public static void ugStartLevel(String level) {
        // startLevel, finishLevel and failLevel all take the same level string, so one level is
        // tracked by passing the identical text to each.
        UmengProxy.startLevel(level);
    }

    public static void ugFinishLevel(String level) {
        UmengProxy.finishLevel(level);
    }

    public static void ugFailLevel(String level) {
        UmengProxy.failLevel(level);
    }

    public static void ugBuy(String item, int number, float price) {
        UmengProxy.buy(item, number, price);
    }

    public static void ugUse(String item, int number, float price) {
        UmengProxy.use(item, number, price);
    }

    /**
     * The coin overload passes only an amount and a source; the four-argument overload below
     * passes an item, count, price and source.
     */
    public static void ugBonus(float coin, int source) {
        UmengProxy.bonus(coin, source);
    }

    public static void ugBonus(String item, int number, float price, int source) {
        UmengProxy.bonus(item, number, price, source);
    }

    public static void ugOnProfileSignIn(String userId) {
        UmengProxy.onProfileSignIn(userId);
    }

    public static void ugSetPlayerLevel(int level) {
        UmengProxy.setPlayerLevel(level);
    }


    public static void onEventBegin(String eventID, String attributeID, String attributeValue) {
        AnalyticsManager.getInstance().onEventBegin(eventID, attributeID, attributeValue);
    }

    public static void onEventEnd(String eventID, String attributeID, String attributeValue) {
        // Unlike onEventBegin, the end call passes the App instance as its first argument; the
        // event id and attribute pair are otherwise the same.
        AnalyticsManager.getInstance().onEventEnd(App.getInstance(), eventID, attributeID, attributeValue);
    }

    public static void showJalnorenPushAd(String packageName, String title, String content, String img) {
        JalnorenPushProxy.show(packageName, title, content, img);
    }

    /**
     * 显示每日一验的接口
     *
     * @param dailyverifyFlag 显示类型
     * @param dailyverifyStr  附加数据
     */
    public static void showVerify(int dailyverifyFlag, String dailyverifyStr) {
        // Every call sends the same fixed type 9000 to VerifyProxy along with the caller's flag
        // and data string.
        int type = 9000;
        VerifyProxy.verify(dailyverifyFlag, type, dailyverifyStr);
    }

    /**
     * 显示休息页面
     */
    public static void showRest() {
        // Starts rest through RestBridge; intoRest, in contrast, calls TimerProxy.reset.
        RestBridge.startRest();
    }

    /**
     * 获取友盟4岁年龄段
     */
    public static String getAge4Umeng() {
        return ParentUtils.getAge4Umeng();
    }

    public static String getDeviceModel() {
        return AppResources.getDeviceModel();
    }

    /**
     * 显示家长中心，注意家长中心ID为1
     */
    public static void showParentCenter() {
        // Passes App's mainActivity field as read at call time, so it depends on that field being
        // set before this call.
        ParentCenterBridge.openParentCenter(App.getInstance().mainActivity);
    }

    /**
     * 获取app的年龄
     */
    public static String getAppAge() {
        // Reads APP_AGE as an int, defaulting to 0, and turns it into a String by concatenation. A
        // missing key gives "0", and a stored 4 gives "4". A value stored as a string also gives
        // "0", because Bundle.getInt falls back to the default on a type mismatch.
        return App.getInstance().manifestBundle.getInt("APP_AGE", 0) + "";
    }


    public static void writeShowTime(String data, String token, String key) {
        // The write target is chosen per call from AppUtils.useChannelAdData.
        if (AppUtils.useChannelAdData()) {
            ChannelAdDataProxy.writeShowTime(data, token, key);
        } else {
            JalnorenAdProxy.writeShowTime(data, token, key);
        }
    }

    public static String getShowTime(String key) {
        // Read from where writeShowTime writes, chosen per call from AppUtils.useChannelAdData.
        if (AppUtils.useChannelAdData()) {
            return ChannelAdDataProxy.getShowTime(key);
        }
        return JalnorenAdProxy.getShowTime(key);
    }

    /**
     * 通过系统浏览器打开
     *
     * @param url
     */
    public static void openBrowser(String url) {
        // Always passes 0 as the second argument to AppUtils.openBrowser.
        AppUtils.openBrowser(url, 0);
    }


    public static void showNotice(String path, String wechat, String other) {
        NotifyIds.showNotice(path, wechat, other);
    }

    /**
     * 获取是否有SDCard读写权限
     *
     * @return true为有权限；false为没有权限
     */
    public static boolean getSDCardPermission() {
        // Returns App's static isStorageAvailable flag as last set; no permission check is made
        // here.
        return App.isStorageAvailable;
    }

    /**
     * 获取运营商信息
     */
    public static String getCarrier() {
        // Passes the App instance to AppResources.getCarrier, while getAndroidId needs no context
        // argument.
        return AppResources.getCarrier(App.getInstance());
    }

    public static String getAndroidId() {
        return AppResources.getAndroidId();
    }

    public static String getApkDlProgress(String singleId, String cateId, String apkName) {
        // The three-part overload adds a category id between the single id and the apk name.
        return ApkDownloadManager.getInstance().getProgress(singleId, cateId, apkName);
    }

    //=========================空包升级============================//

    public static String getUninstallApkData() {
        return BoxProxy.getBoxInfo();
    }
    //======================end================================//


    public static boolean isOpenLocalBox() {
        return BoxProxy.isBoxShowing();
    }

    public static void openLocalBox() {
        BoxProxy.open();
    }

    public static String getTestType(int key) {
        // Converts AppResources.getTestType's result to a String by concatenating "".
        return AppResources.getTestType(key) + "";
    }

    public static void intoRest() {
        TimerProxy.reset();
    }

    /**
     * 自我更新
     *
     * @param hasLaunched 是否是第一次调用应用
     */
    public static void selfUpdate(boolean hasLaunched) {
        UpdateProxy.checkUpdate(hasLaunched);
    }

    public static void getUpdateInfo(String appKey, int appCouponID, AppUpdateListener updateListener) {
        // The update result is delivered through the caller's AppUpdateListener, not through a
        // return value.
        UpdateProxy.checkUpdateWithListener(appKey, appCouponID, updateListener);
    }


    /**
     * 查看广点通广告是否存在
     *
     * @return 是否存在，当存在时返回true，否则false
     */
    public static boolean gdtIsExits() {
        // Checks for an ad platform by the fixed key "Gdt" in VideoManager.
        return VideoManager.getInstance().hasAdPlatform("Gdt");
    }

    /**
     * 华为登录
     */
    public static void accountSignIn() {
        HuaweiAccountBridge.login();
    }

    public static void accountSignOut() {
        HuaweiAccountBridge.logout();
    }


    /**
     * 添加自定义addGameLog 逻辑代码（非常重要）
     */
    public static void addGameLog(String tag, String eventID, int level) {
        LogBridge.logTagged(tag, eventID, level);
    }

    /**
     * 添加自定义addLogFunction 逻辑代码（学员表现线，非常重要）
     */
    public static void addLogFunction(String tag, LogFuncListener logFuncLister) {
        // The LogFuncListener is handed to LogBridge, so results come back through that callback
        // rather than a return value.
        LogBridge.logWithCallback(tag, logFuncLister);
    }


    /**
     * 检查 SDCard/Android/data package/files/ 下某个文件是否存在
     */
    public static boolean checkFileInSdcardDir(String filename) {
        // An IOException from DownloadUtils is printed and turned into false, so "file missing"
        // and "check failed" look the same to the caller.
        try {
            return DownloadUtils.checkFileInSdcardDir(filename);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 检查游戏内部 files 文件夹下某个文件是否存在
     */
    public static boolean checkFileInFilesDir(String filename) {
        return DownloadUtils.checkFileInFilesDir(filename);
    }

    /**
     * 从 SDCard/Android/data package/files/ 读取文件字节
     */
    public static byte[] readFromSdcardDir(String path) {
        // Reads from the external files directory; readFromFilesDir below reads from the internal
        // one, which writeToFilesDir writes to.
        return DownloadUtils.readFromSdcardDir(path);
    }

    /**
     * 从装包内游戏文件读取文件字节
     */
    public static byte[] readFromFilesDir(String path) {
        return DownloadUtils.readFromFilesDir(path);
    }

    /**
     * 从assets读取文件字节
     */
    public static byte[] readFromAssets(String path) {
        return AssetUtils.read(path);
    }

    /**
     * 写文件字节到游戏内部 files 文件夹
     */
    public static void writeToFilesDir(String path, byte[] in) {
        // Writes into the same internal files directory that readFromFilesDir and
        // checkFileInFilesDir look at.
        DownloadUtils.writeToFilesDir(path, in);
    }


    public static String getDefaultData(int key) {
        // Like getADData, the source is picked per call from AppUtils.useChannelAdData, so the
        // default data and the ad data come from the same proxy at any given moment.
        if (AppUtils.useChannelAdData()) {
            return ChannelAdDataProxy.getDefaultData(key);
        } else {
            return JalnorenAdProxy.getDefaultData(key);
        }
    }

    public static String getLangGroup() {
        return AppResources.getLangGroup();
    }

    /**
     * 获取跨屏广告图
     */
    public static String getIntroduction() {
        return IntroductionManager.getInstance().getIntroduction();
    }

    /**
     * 展示隐形开屏
     */
    public static void showOpenScreen() {
        OpenScreenManager.getInstance().show();
    }

    /**
     * 是否存在升级
     */
    public static boolean isUpdate() {
        // Reads the JalnorenUpdateProxy singleton; launchJalnorenUpdate uses the same instance.
        return JalnorenUpdateProxy.INSTANCE.hasUpdate();
    }

    /**
     * 跳转到更新页
     */
    public static void launchJalnorenUpdate() {
        JalnorenUpdateProxy.INSTANCE.launch();
    }

    public static void requestAdList(int AD_CODE) {
        // Always goes to JalnorenAdProxy, even when AppUtils.useChannelAdData would route
        // getADData to the channel proxy.
        JalnorenAdProxy.requestAdList(AD_CODE);
    }

    public static String getPersonalizedSchedule() {
        return ParentCenterBridge.getPersonalizedSchedule();
    }

    public static void updateTakeEffect(String str) {
        ParentCenterBridge.updateTakeEffect(str);
    }

    public static String isShowTreasureChest() {
        return ParentCenterBridge.isShowTreasureChest();
    }

    public static String showUpdateBabyInfoDialog() {
        return ParentCenterBridge.showUpdateBabyInfoDialog();
    }

    public static void showVungle() {
    }

    public static boolean isVunglePrepare() {
        return false;
    }

    public static void playSpecifiedCategoryVideoList(String categoryId, String categoryName) {
        VideoOlProxy.requestOnlineVideo(categoryId, categoryName);
    }

    //-----------------------------------------------------------------------------------------------------------
    //其他
    //------------------------------------------------------------------------------------------------------------
    public static void leaveWelcomeScene() {
    }

    public static void backToWelcomeScence() {
    }

    public static float getEasyRecordSoundDuration(String path) {
        return -1;
    }

    public static void openLink(String url, boolean openVideo) {
    }

    public static void openLocalLink(String path, boolean openVideo) {
    }

    public static float getScreenSizeOfDevice() {
        return 0;
    }

    public static String getIP() {
        return "";
    }

    public static float getPointPressure() {
        return 0.5f;
    }


    //Aiolos
    public static void recordEvent(String eventID) {
        // The recordEvent overloads map by argument count: id alone goes to onEvent, id plus JSON
        // to onEventWithLabel, and id, JSON and params to onEventWithLabelAndValue.
        Aiolos.getInstance().onEvent(eventID);
    }

    public static void recordEvent(String eventID, final String jsonObj) {
        Aiolos.getInstance().onEventWithLabel(eventID, jsonObj);
    }

    public static void recordEvent(String eventID, final String jsonObj, final String params) {
        Aiolos.getInstance().onEventWithLabelAndValue(eventID, jsonObj, params);
    }

    public static void startEvent(String eventID) {
        // startEvent follows the same count-based mapping onto startEvent, startEventWithLabel and
        // startEventWithParams; endEvent takes only the id.
        Aiolos.getInstance().startEvent(eventID);
    }

    public static void startEvent(String eventID, final String jsonObj) {
        Aiolos.getInstance().startEventWithLabel(eventID, jsonObj);
    }

    public static void startEvent(String eventID, final String jsonObj, final String params) {
        Aiolos.getInstance().startEventWithParams(eventID, jsonObj, params);
    }

    public static void endEvent(String eventID) {
        Aiolos.getInstance().endEvent(eventID);
    }

    public static void startTrack(String eventID, final String params) {
        Aiolos.getInstance().startTrack(eventID, params);
    }

    public static void startTrack(String eventID, final String param1, final String param2) {
        Aiolos.getInstance().startTrack(eventID, param1, param2);
    }

    public static void startTrackMap(String eventID, String param1, final String param2) {
        // A null or empty JSON string returns at once with nothing sent, so no event is recorded
        // for it.
        if (TextUtils.isEmpty(param2)) {
            return;
        }
        // The anonymous TypeToken subclass keeps the Map<String, String> type that erasure would
        // otherwise lose, so Gson builds string-valued entries. For example, {"level":"3"} becomes
        // a map of level to "3". Malformed JSON makes fromJson throw, and nothing here catches it.
        java.lang.reflect.Type t = new TypeToken<Map<String, String>>() {
        }.getType();
        Map parseMap = new Gson().fromJson(param2, t);
        // param1 is sent as the label alongside the parsed map.
        Aiolos.getInstance().onEventWithLabelAndMap(eventID, param1, parseMap);
    }

    public static void startTrackMap(String eventID, final String param2) {
        // Same empty check and JSON parsing as the three-argument overload, but the map goes to
        // onEventWithMap with no label.
        if (TextUtils.isEmpty(param2)) {
            return;
        }
        java.lang.reflect.Type t = new TypeToken<Map<String, String>>() {
        }.getType();
        Map parseMap = new Gson().fromJson(param2, t);
        Aiolos.getInstance().onEventWithMap(eventID, parseMap);
    }

    public static void joinQQGroup() {
        ParentUtils.joinQQGroup();
    }

    public static void pay(String productId, int amount, String productName, String productDesc) {
        // Goes through the PayProxy singleton; checkIsPaid uses the same instance and looks up by
        // order id.
        PayProxy.INSTANCE.pay(productId, amount, productName, productDesc);
    }

    public static void checkIsPaid(String orderId) {
        PayProxy.INSTANCE.checkIsPaid(orderId);
    }

    public static void huaweiAgentPay(String goodsname, String goodsID, String money, String cpUserInfo, String dgOrderId, int goodsCount) {
        // All six values, including money as a String and goodsCount as an int, go to
        // HuaweiPayProxy.agentPay in the same order.
        HuaweiPayProxy.agentPay(goodsname, goodsID, money, cpUserInfo, dgOrderId, goodsCount);
    }

}
