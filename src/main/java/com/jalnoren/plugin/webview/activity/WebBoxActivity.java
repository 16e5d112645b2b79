/*
 * Shows a full-screen WebView for the address in the launching Intent's "URL" extra, with a back
 * button over it, and gives page script a bridge named "activity". Through that bridge the page
 * reads app and device info, plays sounds, reports analytics events and starts open, install,
 * download or store-jump flows for advertised apps. Results go back to the page as javascript:
 * calls to updateInstallState, updateWebAudioState and pauseWebBoxAudio, always run on the main
 * thread. The lifecycle callbacks share state with the bridge. isPaused controls background music
 * and bridge audio, the resume and pause timestamps add up to a stay time reported in onDestroy,
 * and the stored section names are reported again on each resume.
 */
package com.jalnoren.plugin.webview.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalnoren.ads.AdRepository;
import com.jalnoren.analytics.AnalyticsManager;
import com.jalnoren.app.App;
import com.jalnoren.app.AppConstants;
import com.jalnoren.base.BaseActivity;
import com.jalnoren.bean.ADMediaBean;
import com.jalnoren.bean.AppInfoBean;
import com.jalnoren.f.bridge.BoxProxy;
import com.jalnoren.utils.AdHelper;
import com.jalnoren.utils.ParentUtils;
import com.jalnoren.utils.AppResources;
import com.jalnoren.utils.AppUtils;
import com.jalnoren.utils.AssetUtils;
import com.jalnoren.utils.BgmManager;
import com.jalnoren.utils.Logger;
import com.jalnoren.utils.MarketUtils;
import com.jalnoren.utils.NetworkUtils;
import com.jalnoren.utils.ToastUtils;
import com.jalnoren.utils.VideoUrlUtils;
import com.jalnoren.utils.callback.AdFetchCallback;
import com.jalnoren.utils.callback.AdResponse;
import com.jalnoren.utils.callback.DownloadListener;
import com.jalnoren.utils.callback.DownloadTask;
import com.jalnoren.utils.DeviceInfo;
import com.jalnoren.plugin.webview.AppExposureBean;
import com.jalnoren.plugin.webview.BoxInfoBean;
import com.jalnoren.plugin.webview.R;
import com.jalnoren.plugin.webview.WebBoxTracker;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：网页盒子展示页面
 */
public class WebBoxActivity extends BaseActivity {

    /**
     * Created by createWebView inside webContainer. Several callbacks check it for null because
     * they can run before it exists or after onDestroy.
     */
    private WebView webView;

    /**
     * White root view returned by getContentView. It holds only webContainer.
     */
    private RelativeLayout rootLayout;
    /**
     * 网页容器布局
     */
    private RelativeLayout webContainer;
    private RelativeLayout navBarLayout;
    /**
     * Full-size overlay holding the back button. It is added after the WebView, so it draws above
     * it.
     */
    private RelativeLayout backButtonLayout;
    /**
     * Created on the first showNoNetwork call. After that it is only switched between VISIBLE and
     * INVISIBLE, never rebuilt.
     */
    private RelativeLayout noNetworkLayout;

    // 传入盒子页的完整地址
    private String url;
    // 记录是否调过sslHandler.proceed()，及其所针对的主机
    private boolean sslProceeded;
    /**
     * Only one host is remembered. Accepting a warning for another host replaces it, so the
     * earlier host gets the dialog again on its next error.
     */
    private String sslProceededHost;
    // 当前页面停留的开始时间戳
    private long resumeTime;
    // 累计停留时间（毫秒）
    private long totalStayMillis;
    /**
     * True after onPause or the page's pauseBGM call, and false again after markResumed. While
     * true, webAudioPlay ignores every request.
     */
    private boolean isPaused;
    /**
     * Set in initData. It chooses between the market page and the web page, and between the
     * alternate analytics key pairs.
     */
    private boolean useAltChannel;
    /**
     * Created on the first webAudioPlay and reused for every later sound. onPause stops it and
     * onDestroy stops and releases it.
     */
    MediaPlayer mediaPlayer;
    private int pageCount;
    private int retryCount;
    /**
     * Recomputed on each section exposure. It is true only for the two home section labels.
     */
    private boolean isHomeSection = true;
    /**
     * Holds the last non-home section, or the home label. onResume reports it again, together with
     * bannerSectionName.
     */
    private String homeSectionName;
    private String bannerSectionName;
    // 曝光是否上报过
    private boolean exposureReported = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launching Intent must carry extras with a "URL" string. It is read before
        // super.onCreate so that url is already set if the base class builds the content view, and
        // so loads the page, during that call.
        url = getIntent().getExtras().getString("URL");
        super.onCreate(savedInstanceState);
        // Starts the looping box background music, not a screen timeout.
        applyScreenTimeout();

    }

    @Override
    protected void initData() {
        super.initData();
        // Stored once per activity, so a channel change during the session is not picked up.
        useAltChannel = MarketUtils.isAltChannel();
    }

    /**
     * 播放盒子背景音乐，中文环境使用中文版本
     */
    private void applyScreenTimeout() {
        // The ogg pair is preferred. If its default file is missing, the mp3 pair is tried. If
        // that is missing too, the method returns without attaching the music manager.
        String bgm = "res/snd/g/boxbg.ogg";
        String bgmZh = "res/snd/g/boxbg_zh.ogg";

        if (!AssetUtils.assetExists(WebBoxActivity.this, bgm)) {
            bgm = "res/snd/g/boxbg.mp3";
            bgmZh = "res/snd/g/boxbg_zh.mp3";
            if (!AssetUtils.assetExists(WebBoxActivity.this, bgm)) {
                return;
            }
        }

        // Attaches the manager before play, so the later pause, resume and release calls act on
        // this activity's music.
        BgmManager.getInstance().attach(this);
        try {
            String lang = AppResources.getLanguage();
            if (!"".equals(lang)) {
                // Only the language codes "zh" and "zht" switch to the Chinese track. Any other
                // code, including an empty one, keeps the default track.
                if ("zh".equals(lang) || "zht".equals(lang)) {
                    bgm = bgmZh;
                }
            }
            BgmManager.getInstance().play(bgm, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected View getContentView() {
        // Views are built in order. The container comes first, then the WebView is placed in it,
        // then the back button is added last so it draws on top.
        rootLayout = new RelativeLayout(this);
        rootLayout.setBackgroundColor(Color.WHITE);

        webContainer = new RelativeLayout(this);
        RelativeLayout.LayoutParams webParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        webContainer.setLayoutParams(webParams);
        rootLayout.addView(webContainer);

        // Must run after webContainer exists, because createWebView adds the WebView to it.
        restoreScreenTimeout();
        addBackButton();
        return rootLayout;
    }

    @Override
    protected void onResume() {
        // Sets isPaused to false and resumes the music before the base class handles the resume.
        markResumed();
        super.onResume();
        // 记录开始时间戳
        resumeTime = System.currentTimeMillis();
        // Reports the stored section names again. reportSection skips empty ones, so nothing is
        // sent before the page has reported a section.
        reportSection(homeSectionName);
        reportSection(bannerSectionName);
    }

    @Override
    protected void onPause() {
        markPaused();
        // Stops bridge audio at once. The player object is kept and reused by the next
        // webAudioPlay through reset.
        if (mediaPlayer != null) mediaPlayer.stop();
        super.onPause();
        // Adds this visit to the total. For example, resuming at 10,000 ms and pausing at 25,000
        // ms adds 15,000 ms.
        long stayDuration = System.currentTimeMillis() - resumeTime;
        totalStayMillis += stayDuration;

        // Asks the page to stop its own audio as well, since page sounds are not played by
        // mediaPlayer.
        pauseWebAudio();
    }

    @Override
    protected void onDestroy() {
        // The music manager is released first, then the WebView, then the native player.
        BgmManager.getInstance().release();
        if (webView != null) {
            webView.destroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        super.onDestroy();
        // onPause always runs before onDestroy, so the total already includes the last visit when
        // it is reported.
        reportStayDuration();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Steps back through page history while any is left. Only on the first page does back
        // close the activity.
        if (webView.canGoBack()) {
            WebBoxTracker.getInstance().setGoBackState(false);
            goBackInWebView();
        } else {
            WebBoxTracker.getInstance().setExitState(false);
            closeActivity();
        }
    }

    /**
     * 容器存在时创建WebView
     */
    private void restoreScreenTimeout() {
        // Prevents createWebView from running without a parent for the WebView.
        if (webContainer != null) {
            createWebView();
        }
    }

    /**
     * 保持屏幕常亮
     */
    private void hideSystemUi() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * 创建WebView
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void createWebView() {

        // Builds the WebView, applies settings and clients, and starts loading url.
        webView = new WebView(this);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);

        // setting支持
        WebSettings settings = webView.getSettings();
        // File access is turned off. The file-URL access flags exist only from API 16, which is
        // why they sit behind the version check.
        settings.setAllowFileAccess(false);
        // 以下设置仅API 16及以上支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        // JavaScript must be on for the page to call the bridge registered just below.
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setUseWideViewPort(true);

        // Page script reaches the bridge as window.activity. On API 17 and later only its methods
        // marked @JavascriptInterface are callable from the page.
        webView.addJavascriptInterface(new JsBridge(this), "activity");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Hides the offline overlay on every navigation the page starts.
                hideNoNetwork();
                Logger.d("网页巴士车盒子  === shouldOverrideUrlLoading" + url);
                // 只有盒子自己的站点在盒子里打开（页面可调用activity接口），其他网址交给外部打开
                if ((url.startsWith("http:") || url.startsWith("https:"))
                        && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebBoxActivity.this.url).getHost())) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        Logger.d("not http or https");
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The overlay is shown only when the device has no connection at all. Other load
                // errors leave the page as it is.
                if (!NetworkUtils.isNetworkAvailable()) {//无网络
                    showNoNetwork();
                }
                Logger.d("网页巴士车盒子  === onReceivedError");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

                // International builds ask the user once per host. Other builds cancel the load
                // without asking.
                if (AppUtils.isInternational()) {
                    final String host = Uri.parse(error.getUrl()).getHost();
                    // If the user already accepted a warning for this exact host, later errors
                    // from it go through without a dialog. For example, after accepting for
                    // a.example, a second error from a.example proceeds, but one from b.example
                    // shows the dialog.
                    if (sslProceeded && TextUtils.equals(host, sslProceededHost)) {
                        handler.proceed();
                    } else {
                        // Builds one line per error flag that is set, so a certificate that is
                        // both expired and mismatched lists both reasons.
                        final StringBuilder warning = new StringBuilder();
                        warning.append("There are problems with the security certificate for this site.");
                        warning.append("\n\n");

                        if (error.hasError(SslError.SSL_UNTRUSTED)) {
                            warning.append(" - ");
                            warning.append("This certificate is not from a trusted authority.");
                            warning.append("\n");
                        }

                        if (error.hasError(SslError.SSL_IDMISMATCH)) {
                            warning.append(" - ");
                            warning.append("The name of the site does not match the name on the certificate.");
                            warning.append("\n");
                        }

                        if (error.hasError(SslError.SSL_EXPIRED)) {
                            warning.append(" - ");
                            warning.append("This certificate has expired.");
                            warning.append("\n");
                        }

                        if (error.hasError(SslError.SSL_NOTYETVALID)) {
                            warning.append(" - ");
                            warning.append("This certificate is not valid yet.");
                            warning.append("\n");
                        }

                        if (error.hasError(SslError.SSL_DATE_INVALID)) {
                            warning.append(" - ");
                            warning.append("The date of the certificate is invalid.");
                            warning.append("\n");
                        }

                        if (error.hasError(SslError.SSL_INVALID)) {
                            warning.append(" - ");
                            warning.append("A generic error occurred.");
                            warning.append("\n");
                        }

                        // The first listener continues the load and remembers the host. The second
                        // cancels the load and closes the activity.
                        AppUtils.showDialog(
                                WebBoxActivity.this,
                                android.R.drawable.ic_dialog_info,
                                "Security warning",
                                warning.toString(),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        handler.proceed();
                                        // The host is recorded only after the user chooses to
                                        // continue, and that is what allows later silent proceeds.
                                        sslProceeded = true;
                                        sslProceededHost = host;
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int which) {
                                        dialog.dismiss();
                                        handler.cancel();
                                        WebBoxActivity.this.finish();
                                        WebBoxActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                    }
                                });

                    }
                } else {
                    try {
                        // The activity is closed only if cancel throws. Otherwise the page stays
                        // open, showing whatever the WebView renders for the cancelled load.
                        handler.cancel();
                    } catch (Exception e) {
                        WebBoxActivity.this.finish();
                        WebBoxActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                }
            }
        });

        // Loading starts before the WebView is attached. The view is then added as the first child
        // of webContainer, under the overlays added later.
        webView.loadUrl(url);
        webContainer.addView(webView);
    }

    private void addNavigationBar() {
        // Builds a full-size overlay with the navigation image pinned to the top edge, placed in
        // webContainer.
        navBarLayout = new RelativeLayout(this);
        FrameLayout.LayoutParams barParam = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView navigationView = new ImageView(this);
        navigationView.setBackgroundResource(R.mipmap.jalnoren_web_navigation);
        RelativeLayout.LayoutParams navigationViewParam = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        navigationViewParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        navBarLayout.addView(navigationView, navigationViewParam);
        webContainer.addView(navBarLayout, barParam);
    }

    private void addBackButton() {
        backButtonLayout = new RelativeLayout(this);
        FrameLayout.LayoutParams backButtonLayoutParam = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        // The button is a square one twelfth of the screen's long side. With screenLong 1920 it is
        // 160 by 160 pixels.
        float padding = App.getInstance().screenLong / 12;
        Button backButton = new Button(this);
        backButton.setBackgroundResource(R.mipmap.jalnoren_web_back_button);
        RelativeLayout.LayoutParams backBurtonParam = new RelativeLayout.LayoutParams((int) padding, (int) padding);
        backBurtonParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        backBurtonParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        backButtonLayout.addView(backButton, backBurtonParam);
        webContainer.addView(backButtonLayout, backButtonLayoutParam);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same choice as onBackPressed: go back in page history if possible, otherwise
                // close.
                if (webView.canGoBack()) {
                    WebBoxTracker.getInstance().setGoBackState(false);
                    goBackInWebView();
                } else {
                    WebBoxTracker.getInstance().setExitState(false);
                    // Turns off the button before finishing, so a second tap during the exit
                    // animation does not call finish again.
                    v.setClickable(false);
                    closeActivity();
                }
            }
        });
    }

    /**
     * webview返回事件
     */
    private void goBackInWebView() {
        // Reads the previous entry before goBack changes the current index. Callers check
        // canGoBack first, so the index minus one is at least 0.
        WebBackForwardList history = webView.copyBackForwardList();
        String backUrl = history.getItemAtIndex(history.getCurrentIndex() - 1).getOriginalUrl();
        webView.goBack();
        hideNoNetwork();
        // Returning to the box's start page resumes music the page had paused. For example, if
        // pauseBGM ran on a subpage and the user goes back to url, isPaused is cleared and the
        // music resumes.
        if (TextUtils.equals(backUrl, url) && isPaused) {
            markResumed();
        }
    }

    private void closeActivity() {
        WebBoxActivity.this.finish();
        WebBoxActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * 页面销毁时上报累计停留时间
     */
    private void reportStayDuration() {
        // A stay of 0 is not reported. Whole seconds are sent with the remainder dropped, so
        // 15,999 ms is sent as "15秒".
        if (totalStayMillis > 0) {
            AnalyticsManager.getInstance().recordEventWithValue("F7A1D432C386B658235905F00107136B", (totalStayMillis / 1000) + "秒");
        }
    }

    private void showNoNetwork() {
        // The first call builds the overlay with a centered button. Later calls only make it
        // visible again.
        if (noNetworkLayout == null) {
            noNetworkLayout = new RelativeLayout(this);
            FrameLayout.LayoutParams noNetworkLayoutParam = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            Button networkButton = new Button(this);
            networkButton.setBackgroundResource(R.mipmap.jalnoren_web_no_network);
            RelativeLayout.LayoutParams networkButtonParam = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            networkButtonParam.addRule(RelativeLayout.CENTER_IN_PARENT);
            noNetworkLayout.addView(networkButton, networkButtonParam);
            webContainer.addView(noNetworkLayout, noNetworkLayoutParam);
            networkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens Wi-Fi settings with request code 2. onActivityResult only passes the
                    // result to the base class, so the page does not reload on return.
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    WebBoxActivity.this.startActivityForResult(intent, 2);
                }
            });
        } else {
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideNoNetwork() {
        if (noNetworkLayout != null && noNetworkLayout.getVisibility() == View.VISIBLE) {
            // Uses INVISIBLE, not GONE. The hidden overlay keeps its place in the layout.
            noNetworkLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Page script reaches this through JsBridge's method of the same name, since only the bridge
     * object is registered with the WebView.
     */
    @JavascriptInterface
    public void sendUmengSlide(String value) {
        WebBoxTracker.getInstance().reportSlide(value);
    }

    /**
     * Object registered as "activity". WebView calls its methods on a background thread, which is
     * why the page callbacks below post their work to the main thread. weightNum holds the
     * priority of the sound that was last accepted.
     */
    class JsBridge {
        int weightNum = 0;
        Activity mActivity;

        public JsBridge(Activity activity) {
            this.mActivity = activity;
        }

        /**
         * Checks run in order and stop at the first match: installed app, domestic install-needed
         * app, no network, empty package name. If none matches, international builds jump to the
         * store, domestic mobile data opens the market or web page, and domestic Wi-Fi downloads
         * the APK. The page hears about the download through updateInstallState, with "0" for
         * offline, "2" on download complete and "3" once ad data arrives.
         */
        @JavascriptInterface
        public void openApp2(final String apkKey, final String downloadUrl, final String packageString, final String adInfo, final String webName, String eventInfo) {
            Logger.d("adType = " + adInfo);
            String adType;
            ADMediaBean beanInfo = null;
            // JSON ad info is parsed into a bean. Any other text becomes a pipe string with a "7|"
            // prefix. For example, "banner|com.foo" becomes "7|banner|com.foo", which splits into
            // three parts with the location "banner".
            if (AdHelper.isBeanJson(adInfo)) {
                adType = adInfo;
                Gson gson = new Gson();
                beanInfo = gson.fromJson(adType, ADMediaBean.class);
            } else {
                adType = "7|" + adInfo;
            }
            // Reports the click first, whichever branch follows.
            dispatchAdClick(adType, beanInfo);

            if (AppUtils.isAppInstalled(packageString)) {
                handleOpenApp(beanInfo, packageString);
                // Clears the pending-install mark for this package, since it is now installed.
                AppUtils.setInstallPending(packageString, false);

                //打开的埋点
                WebBoxTracker.getInstance().reportOpen(packageString, "打开");
                WebBoxTracker.getInstance().reportAction(packageString, "打开");
                return; //判断是否安装
            }

            //曝光广告
            if (!AppUtils.isInternational()) {
                // The position report runs only on domestic builds. reportAdPosition returns early
                // when beanInfo is null, which is always so for the pipe-string form.
                WebBoxActivity.this.reportAdPosition(beanInfo);
            }

            // 国内版需要安装的应用
            if (!AppUtils.isInternational()
                    && AppUtils.needsInstall(packageString)) {
                AdHelper.reportAdEventWithAction("ZMT004", beanInfo, "安装");
                AdHelper.reportAdAction(beanInfo, "安装");
                //安装的埋点
                WebBoxTracker.getInstance().reportOpen(packageString, "安装");
                WebBoxTracker.getInstance().reportAction(packageString, "安装");
                // Requests ad data for the package. Its success callback sends mode "3" to the
                // page.
                fetchAdData(packageString, adType);
                return; //是否需要安装
            }

            //判断是否有网络
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.showToast(AppResources.getString("bb_network_not_available"));
                // Sends mode "0" so the page can reset this app's button.
                notifyInstallState(packageString, "0");
                return; //判断是否有网络
            }

            //判断包名是否为空
            if (TextUtils.isEmpty(packageString)) {
                return;
            }

            //国际版按广告位跳转市场，国内根据网络切换下载模式
            if (AppUtils.isInternational()) {
                // Only the "banner" and "产品图标" locations lead to a store jump. Other ad types do
                // nothing here.
                reportAdBannerJump(packageString, adType);
            } else {
                // On mobile data nothing is downloaded. The user is sent to the market page
                // (alternate channel) or the web page instead.
                if (NetworkUtils.isMobile()) {
                    AdHelper.reportAdEventWithAction("ZMT004", beanInfo, "跳转渠道");
                    AdHelper.reportAdAction(beanInfo, "跳转渠道");
                    if (useAltChannel) {
                        MarketUtils.openMarketPage(packageString);
                    } else {
                        MarketUtils.openWebPage(packageString);
                    }

                    //跳转渠道的埋点
                    WebBoxTracker.getInstance().reportOpen(packageString, "跳转渠道");
                    WebBoxTracker.getInstance().reportAction(packageString, "跳转渠道");
                    return;
                } else {
                    // On Wi-Fi the APK is downloaded in both cases. useAltChannel only changes
                    // which action label is reported.
                    if (useAltChannel) {
                        AdHelper.reportAdEventWithAction("ZMT004", beanInfo, "跳转渠道");
                        AdHelper.reportAdAction(beanInfo, "跳转渠道");
                        WebBoxTracker.getInstance().reportOpen(packageString, "跳转渠道");
                        WebBoxTracker.getInstance().reportAction(packageString, "跳转渠道");
                    } else {
                        AdHelper.reportAdEventWithAction("ZMT004", beanInfo, "下载");
                        AdHelper.reportAdAction(beanInfo, "下载");
                        WebBoxTracker.getInstance().reportOpen(packageString, "下载");
                        WebBoxTracker.getInstance().reportAction(packageString, "下载");
                    }
                    // Final copy of adType for use inside the download listener.
                    final String downloadAdType = adType;
                    //启动下载
                    MarketUtils.downloadApk(WebBoxActivity.this.processWithKey(downloadUrl, apkKey), packageString, webName, adType, new DownloadListener() {
                        @Override
                        public void onDownloadStart(DownloadTask task) {
                            Log.e("p123", "startDownload");
                        }

                        @Override
                        public void onDownloadContinue(DownloadTask task) {
                            Log.e("p123", "continueDownload");
                        }

                        @Override
                        public void onDownloadComplete(DownloadTask task) {
                            //设置下载状态
                            Log.e("p123", "downloadComplete1");
                            // Tells the page the download finished, using the package name from
                            // the task, not from the request.
                            notifyInstallState(task.getPackageName(), "2");

                            // The downloaded event is reported only if a non-empty APK file is
                            // found for the package.
                            if (WebBoxActivity.this.hasDownloadedApk(task.getPackageName())) {
                                String mAdCode = downloadAdType;
                                try {
                                    Gson gson = new Gson();
                                    ADMediaBean adMediaBean = gson.fromJson(downloadAdType, ADMediaBean.class);
                                    // For the pipe-string form, JSON parsing fails and the
                                    // exception is swallowed. The raw adType string is then
                                    // reported as the code.
                                    mAdCode = adMediaBean.getBlockInfo();
                                } catch (Exception e) {

                                }
                                WebBoxTracker.getInstance().reportDownloaded(mAdCode);
                            }

                            Log.e("p123", "downloadComplete2");
                            // Fetches ad data after the download completes. Its success callback
                            // sends mode "3" to the page.
                            fetchAdData(task.getPackageName(), downloadAdType);
                        }
                    });
                }
            }
        }

        @JavascriptInterface
        public String getVersion() {
            // Returns the version code as a string, for example "12" for code 12.
            return "" + App.getInstance().versionCode;
        }

        public String getChannel() {
            return App.getInstance().channel;
        }

        @JavascriptInterface
        public boolean hasApp(String packageName) {//判断app是否安装
            return AppUtils.isAppAvailable(packageName);
        }

        @JavascriptInterface
        public void sendUmengHomepageExposure() {
            Logger.d("jalnoren-aiolos sendUmengHomepageExposure");
            // The first exposure of any page type sets the page type to 0. The homepage exposure,
            // exit state and event are reported on every call.
            if (!exposureReported) {
                exposureReported = true;
                WebBoxTracker.getInstance().setPageType(0);
            }
            WebBoxTracker.getInstance().reportHomepageExposure();
            WebBoxTracker.getInstance().setExitState(true);
            reportUmengEvent("4ad2a589a9f542abb1a2f8c56cb2a83b", "");
        }

        @JavascriptInterface
        public void sendUmengBabyPageExposure() {
            Logger.d("jalnoren-aiolos sendUmengBabyPageExposure");
            // Reports only if no exposure of either kind came before. exposureReported is shared
            // with the homepage method, so a homepage exposure first stops this one from ever
            // reporting.
            if (!exposureReported) {
                exposureReported = true;
                WebBoxTracker.getInstance().setPageType(2);
                WebBoxTracker.getInstance().reportBabyPageExposure();
                WebBoxTracker.getInstance().setExitState(true);
            }
        }

        @JavascriptInterface
        public void pauseBGM() {
            // Sets isPaused to true, which also makes webAudioPlay ignore requests until the
            // activity resumes or the user goes back to the start page.
            markPaused();
        }

        /*
         * 描述：获取网络类型，1：WiFi，2：移动网络，3：其他
         */
        @JavascriptInterface
        public String getNetworkType() {
            // Wi-Fi is checked first, so a device reporting both counts as "1". No connection
            // falls into "3".
            if (NetworkUtils.isWifi()) {
                return "1";
            } else if (NetworkUtils.isMobile()) {
                return "2";
            } else {
                return "3";
            }
        }

        @JavascriptInterface
        public void backToGame() {
            // Finishes without the fade transition and without setting any tracker exit state,
            // unlike closeActivity.
            mActivity.finish();
        }

        @JavascriptInterface
        public String getInfo() {
            BoxInfoBean bean = new BoxInfoBean();
            // The list order is: box-list packages that appear in the app info list, in box-list
            // order, then app-info packages missing from the box list. For example, box list [b,
            // a] and app info [a, c, b] give [b, a, c]. A package listed twice in the box list
            // appears twice.
            List<String> packageList = BoxProxy.getBoxList();
            List<String> packages = AppUtils.getAppPackages();
            List<String> listApps = new ArrayList<>();
            List<AppInfoBean> mAppInfoList = AppUtils.getAppInfoList();
            for (int i = 0; i < packageList.size(); i++) {
                for (AppInfoBean appInfoBean : mAppInfoList) {
                    if (packageList.get(i).equals(appInfoBean.getPackageName())) {
                        listApps.add(packageList.get(i));
                        break;
                    }
                }
            }
            for (AppInfoBean appInfoBean : mAppInfoList) {
                String packageInfo = appInfoBean.getPackageName();
                for (String pkg : packageList) {
                    if (pkg.equals(appInfoBean.getPackageName())) {
                        packageInfo = "";
                        break;
                    }
                }
                if (!TextUtils.isEmpty(packageInfo)) {
                    listApps.add(packageInfo);
                }
            }
            Logger.d("listapps " + new Gson().toJson(listApps));

            List<String> uninstallList = new ArrayList<>();
            List<String> installedList = new ArrayList<>();
            // uninstall holds packages from the full package list that are not installed. apps
            // holds the entries of the ordered list above that are installed.
            for (String pkg : packages) {
                boolean isInstalled = AppUtils.isAppInstalled(pkg);
                if (!isInstalled) {// 没安装
                    uninstallList.add(pkg);
                }
            }
            for (String pkg : listApps) {
                boolean isInstalled = AppUtils.isAppInstalled(pkg);
                if (isInstalled) {
                    installedList.add(pkg);
                }
            }

            bean.setApps(installedList);
            bean.setUninstall(uninstallList);
            // The app key comes from the manifest meta-data, and the channel from the App
            // instance.
            bean.setAppkey(App.getMetaData().getString("and_aiolos_appkey"));
            bean.setDeviceId(DeviceInfo.getDeviceId());
            bean.setChannelId(App.getInstance().channel);

            Gson gson = new Gson();
            return gson.toJson(bean);
        }

        @JavascriptInterface
        public void webAudioPlay(String assetPath, final String audioUrl, String volume) {
            // Nothing plays while the activity or page is paused, and weightNum stays as it was.
            if (isPaused) {
                return;
            }
            try {
                Logger.d("javas webAudioPlay" + assetPath + " " + audioUrl + " " + weightNum + " " + volume);
                // While a sound plays, a new one must beat the current weight. At weight 3 it
                // needs volume above 3, at weight 2 above 2, and at any other weight a volume of
                // at least that weight. For example, playing at weight 1, volume "1" is accepted,
                // but at weight 2, volume "2" is rejected.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    if (weightNum == 3) {
                        if (Integer.parseInt(volume) <= 3) {
                            return;
                        }
                    } else if (weightNum == 2) {
                        if (Integer.parseInt(volume) <= 2) {
                            return;
                        }
                    } else {
                        if (Integer.parseInt(volume) < weightNum) {
                            return;
                        }
                    }
                }
                // A volume that is not a number throws before this line. The empty catch then lets
                // the sound play anyway, with weightNum unchanged.
                weightNum = Integer.parseInt(volume);
            } catch (Exception e) {
            }


            try {
                AssetFileDescriptor assetFileDescriptor = null;
                // The player and its listeners are created once. Completion sends '2' and the
                // start of playback sends '1' to the page, both posted to the main thread.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            if (webView != null) {
                                AppResources.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        webView.loadUrl("javascript:updateWebAudioState('2')");
                                    }
                                });
                            }
                        }
                    });

                    Logger.d("javas1" + mediaPlayer.isPlaying());
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer player) {
                            player.start();
                            Logger.d("javas2" + mediaPlayer.isPlaying());
                            if (webView != null) {
                                AppResources.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        webView.loadUrl("javascript:updateWebAudioState('1')");
                                    }
                                });
                            }
                        }
                    });
                }
                // reset cuts off any sound still playing, so an accepted request replaces it.
                mediaPlayer.reset();
                try {
                    // A bundled asset at assetPath is tried first. If it cannot be opened, the
                    // network audioUrl is used.
                    assetFileDescriptor = WebBoxActivity.this.getAssets().openFd(assetPath);
                } catch (IOException e) {
                    Logger.d("javas 本地音频不存在，播放网络音频");
                }
                if (assetFileDescriptor != null) {
                    Logger.d("javas 播放本地音频");
                    mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                    // The descriptor can be closed once setDataSource has returned. The player
                    // keeps its own reference to the data.
                    assetFileDescriptor.close();
                } else {
                    mediaPlayer.setDataSource(audioUrl);
                }
                // Prepares in the background. The prepared listener then starts playback and
                // notifies the page.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void sendUmengSlide(String value) {
            WebBoxActivity.this.sendUmengSlide(value);
        }

        @JavascriptInterface
        public String getAllApps() {
            return null;
        }

        @JavascriptInterface
        public String getApkInfo() {
            // Builds the JSON by hand, with values inserted as they are. A missing age is sent as
            // "0", giving for example {"appKey":"…","version":"12","deviceId":"…","age":"0"}.
            String appkey = App.getInstance().packageBase;
            String version = "" + App.getInstance().versionCode;
            String deviceId = DeviceInfo.getDeviceId();
            String age = ParentUtils.getAge4Umeng();
            if (TextUtils.isEmpty(age)) {
                age = "0";
            }
            StringBuilder sb = new StringBuilder();
            sb.append("{\"appKey\":\"")
                    .append(appkey)
                    .append("\",\"version\":\"")
                    .append(version)
                    .append("\",\"deviceId\":\"")
                    .append(deviceId)
                    .append("\",\"age\":\"")
                    .append(age)
                    .append("\"}");
            return sb.toString();
        }

        @JavascriptInterface
        public void adPaidCallback(String adCode) {

        }

        /*
         * 国际版：上报banner曝光，直接上报Web端传入的value
         */
        @JavascriptInterface
        public void sendUM4InternationalBannerExposure(String value) {
            // Sends the value from the page as it is, with no checks.
            AnalyticsManager.getInstance().recordEventWithValue("391998E02C3EC87A068E117B03AC9E3D", value);
        }

        /*
         * 国际版：上报Logo曝光，直接上报Web端传入的value
         */
        @JavascriptInterface
        public void sendUM4InternationalLogoExposure(String value) {
            AnalyticsManager.getInstance().recordEventWithValue("4D6BE9DC8EFDEB2F664DF0BF01E1CCB1", value);
        }

        /*
         * 版块曝光上报，记录首页与首页Banner版块名称，供页面恢复时再次上报
         */
        @JavascriptInterface
        public void sendAiolos4SectionExposure(String type) {
            // Home labels fill their own slot, and any other label replaces the home slot and
            // clears the banner slot. For example, "首页", then "首页Banner", then "游戏" leave only
            // "游戏" for onResume to report again.
            if ("首页".equals(type) || "首页Banner".equals(type)) {
                isHomeSection = true;
            } else {
                isHomeSection = false;
            }

            if (!isHomeSection) {
                //将其他的版块名称赋值
                homeSectionName = type;
                bannerSectionName = "";
            }

            if (isHomeSection && "首页".equals(type)) {
                homeSectionName = type;
            }

            if (isHomeSection && "首页Banner".equals(type)) {
                bannerSectionName = type;
            }

            // The current label is always reported right away, whichever slot it went to.
            reportSection(type);
        }

        @JavascriptInterface
        public void sendUmengRecommendClick() {
            reportUmengEvent("9c913aa08f0f4281a0782e35f9ec11d1", "");
        }

        /**
         * @param index 分组索引，上报值为索引加1
         */
        @JavascriptInterface
        public void sendUmengSpecialBannerClick(int index) {
            // Sends a one-based value, so index 0 is reported as "1".
            String value = String.valueOf(index + 1);
            reportUmengEvent("1b24c26e7f2040b48540bb04c82e3479", value);
        }

        @JavascriptInterface
        public void sendUmengAppExposure(final String json) {
            try {
                Logger.d("webview sendUmengAppExposure " + json);
                if (webView != null) {
                    // Runs on the main thread because canGoBack must be called there. Items are
                    // reported only while the WebView is on its first history entry.
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!webView.canGoBack()) {
                                Gson gson = new Gson();
                                AppExposureBean bean = gson.fromJson(json, AppExposureBean.class);
                                List<AppExposureBean.DataBean> mData =
                                        bean.getData();
                                // Each item's ea1 value is reported separately, in JSON order.
                                for (AppExposureBean.DataBean dataBean : mData) {
                                    Logger.d("webview sendUmengAppExposure " + dataBean.getEa1());
                                    WebBoxTracker.getInstance().reportAppExposure(dataBean.getEa1());
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @JavascriptInterface
        public void sendUmengInfixExposure(String exposureData) {
            reportUmengEvent("17ADFF5D907795EE59EFBF228ADA37EB", exposureData);
        }

        @JavascriptInterface
        public void sendUmengToggleBtnClick(String id) {
            // The same id is sent both as a custom event and as a toggle through the tracker.
            reportUmengEvent("AB63999B518CF87593F85F78C1D9DCB8", id);
            WebBoxTracker.getInstance().reportToggle(id);
        }

        @JavascriptInterface
        public String getInstalledStr() {
            // Joins the package names with commas and nothing at the ends. For example, [a, b, c]
            // gives "a,b,c", and a null or empty list gives "".
            List<String> appList = AdHelper.getInstalledList();

            String listStr = "";

            if (appList != null) {
                for (int i = 0; i < appList.size(); i++) {
                    if (i == appList.size() - 1) {
                        listStr += appList.get(i);
                    } else {
                        listStr += appList.get(i) + ",";
                    }
                }
            }

            return listStr;
        }
    }

    /**
     * 上报自定义事件
     */
    private void reportUmengEvent(String umengKeyEventName, String label) {
        // Thin wrapper that sends one event key with a single value.
        AnalyticsManager.getInstance().recordEventWithValue(umengKeyEventName, label);
    }

    private void reportSection(String sectionName) {
        // Null and empty names are skipped. This lets onResume pass unset slots safely.
        if (TextUtils.isEmpty(sectionName)) {
            return;
        }
        AnalyticsManager.getInstance().reportEventWithLabel("98B3B996-7DA9-AA1B-D42C-FA2F65582021",
                sectionName, "");
    }

    private void dispatchAdClick(String adType, ADMediaBean beanInfo) {
        // International builds report a banner or icon exposure from the pipe string. Others
        // report the ad bean's exposure.
        if (AppUtils.isInternational()) {
            reportBannerExposure(adType);
            return;
        }

        reportAdMedia(beanInfo);
    }

    /*
     * 描述：广告banner位的曝光上报
     */
    private void reportBannerExposure(String adType) {
        if (TextUtils.isEmpty(adType)) {
            return;
        }

        // Only a string with exactly three parts is used. For example, "7|banner|com.foo" reports
        // com.foo under the banner key, and "7|产品图标|com.foo" under the icon key. Other part counts
        // and locations send nothing.
        String[] adBannerInfo = adType.trim().split("\\|");
        if (adBannerInfo.length == 3) {
            String location = adBannerInfo[1];
            String packageName = adBannerInfo[2];
            if (TextUtils.equals("banner", location)) {
                AnalyticsManager.getInstance().recordEventWithValue("DB49F8140C9ADCB393676C53129F2C7E", packageName);
            } else if (TextUtils.equals("产品图标", location)) {
                AnalyticsManager.getInstance().recordEventWithValue("80A28BB5F3256007C399394D3BD82635", packageName);
            }
        }
    }

    private void reportAdMedia(ADMediaBean bean) {
        // Passes the bean, which may be null when the ad info was not JSON.
        AdHelper.reportAdExposure("3150A3E6-7D14-C6B7-B6BC-17D8BD82AE0B", bean);
    }

    private void reportAdPosition(ADMediaBean bean) {
        // Returns unless the bean exists and has both block info and an app key.
        if (bean == null) {
            return;
        }

        if (TextUtils.isEmpty(bean.getBlockInfo())) {
            return;
        }

        if (TextUtils.isEmpty(bean.getAppKey())) {
            return;
        }
        String exposureName;
        String clickName;
        // The alternate key pair is used on the alternate channel, or whenever the device is not
        // on Wi-Fi.
        if (useAltChannel || !NetworkUtils.isWifi()) {
            exposureName = "EC9B50FA95FEAED5A2AFEFBBB0AAD6EF";
            clickName = "5DA25CD2EC9D6A511D3CB3DDF4D203E2";
        } else {
            exposureName = "7a9348767eaa471884c83b94e50f3124";
            clickName = "B998E3A2DE9F3822410D70CA8E78BB68";
        }

        // The exposure is labeled with the position, and the click with the app id, both under the
        // block info.
        AnalyticsManager.getInstance().reportEventWithLabel(exposureName, bean.getBlockInfo(), bean.getPosition());
        AnalyticsManager.getInstance().reportEventWithLabel(clickName, bean.getBlockInfo(), bean.getAppId());
    }

    /**
     * 描述：已安装应用被打开时的上报，区分国内外版本
     */
    private void handleOpenApp(ADMediaBean beanInfo, String packageString) {
        // International builds send one event with the app name and a version-package label. Other
        // builds report through the ad bean.
        if (AppUtils.isInternational()) {
            //国际版直接打开应用的上报
            reportOpenApp(packageString);
            return;
        }

        reportAdOpen(beanInfo);
        AdHelper.reportAdAction(beanInfo, "打开");
    }


    /*
     * 描述：国际版直接打开应用的上报
     */
    private void reportOpenApp(String packageString) {
        if (TextUtils.isEmpty(packageString)) {
            return;
        }
        // Joins the version name and package with an underscore. For example, "2.3" and com.foo
        // give "2.3_com.foo".
        String versionCode = AppResources.getVersionName() + "_" + packageString;
        AnalyticsManager.getInstance().reportEventWithLabel("8DEA1C40BC900153C522649468E6B66A", AppResources.getAppName(), versionCode);
    }

    /*
     * 描述：上报已安装应用的打开状态
     */
    private void reportAdOpen(ADMediaBean bean) {
        // Same rules as reportAdPosition: it needs the bean, block info and app key, or it sends
        // nothing.
        if (bean == null) {
            return;
        }

        if (TextUtils.isEmpty(bean.getBlockInfo())) {
            return;
        }

        if (TextUtils.isEmpty(bean.getAppKey())) {
            return;
        }

        String clickName;
        String positionName;

        // Only the channel picks the key pair here. Network type has no effect, unlike
        // reportAdPosition.
        if (useAltChannel) {
            clickName = "39C50B10476BE3CE23A5E1671EEFE66F";
            positionName = "635897C74D3F4D25CFDFBBAEAF67A455";
        } else {
            clickName = "D2A61A9B15D5F0715915DDC5E64AABF6";
            positionName = "69DEE0BE965EFE8E10D38EEDA6EB0B74";
        }

        AnalyticsManager.getInstance().reportEventWithLabel(clickName, bean.getBlockInfo(), bean.getAppId());
        AnalyticsManager.getInstance().reportEventWithLabel(positionName, bean.getBlockInfo(), bean.getPosition());
        // Also records an "打开" action for the block and app key.
        AnalyticsManager.getInstance().reportAdEventWithAction("ZMT004", bean.getBlockInfo(), bean.getAppKey(), "打开");

    }

    /*
     * 描述：按广告位类型跳转应用市场
     */
    private void reportAdBannerJump(String url, String adType) {
        // The first argument is the package name from openApp2. The tag sent with it depends on
        // the ad location, in the same three-part form as reportBannerExposure.
        if (TextUtils.isEmpty(adType)) {
            return;
        }

        String[] adBannerInfo = adType.trim().split("\\|");
        if (adBannerInfo.length == 3) {
            String location = adBannerInfo[1];
            if (TextUtils.equals("banner", location)) {
                MarketUtils.openMarketByTag(url, "900_网页盒子_Banner");
            } else if (TextUtils.equals("产品图标", location)) {
                MarketUtils.openMarketByTag(url, "900_网页盒子_图标");
            }
        }
    }

    /**
     * 描述：用key解密下载地址，失败返回null
     */
    public String processWithKey(String downloadUrl, String keyCode) {
        try {
            // The key is stored in the shared static field before decrypt, which reads it from
            // there. Any exception, including a bad key or bad input, returns null.
            VideoUrlUtils.key = keyCode;
            return VideoUrlUtils.decrypt(downloadUrl);
        } catch (Exception e) {
            return null;
        }
    }

    private void markResumed() {
        // Clears the flag and resumes the box music together, so the flag matches the music state.
        isPaused = false;
        BgmManager.getInstance().resume();
    }

    private void markPaused() {
        // Sets the flag and pauses the box music together. Bridge audio is stopped separately in
        // onPause.
        isPaused = true;
        BgmManager.getInstance().pause();
    }

    /**
     * 描述：通知网页更新应用的安装状态
     */
    private void notifyInstallState(final String packageString, final String mode) {
        // Before the WebView exists or after it is cleared, the update is dropped. The call is
        // posted to the main thread because it is made from bridge and download callbacks.
        if (webView == null) return;
        AppResources.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:updateInstallState('" + packageString + "','" + mode + "')");
            }
        });
    }

    /**
     * 描述：判断是否已下载apk
     */
    public boolean hasDownloadedApk(String packageString) {
        boolean isExist = false;
        // The file expected is the package name plus ".apk" in the APK folder. A missing file has
        // length 0, so the first check already fails for it.
        String path = AppConstants.StoragePaths.apksDir + "/" + packageString + ".apk";
        File file = new File(path);
        Logger.i("file.length() = " + file.length());
        Logger.i("!file.exists() = " + !file.exists());
        Logger.i("file.isFile() = " + file.isFile());
        if (file.length() > 0 && file.exists() && file.isFile()) {
            isExist = true;
        }
        return isExist;
    }


    /**
     * WEB请求广告
     */
    private void fetchAdData(final String packageString, final String adType) {
        AdRepository.getInstance().fetchAd(packageString, adType, new AdFetchCallback() {
            @Override
            public void onSuccess(AdResponse bean) {
                // As in the download callback, JSON ad info yields its block info. A pipe string
                // falls back to the raw adType.
                String mAdCode = adType;
                try {
                    Gson gson = new Gson();
                    ADMediaBean adMediaBean = gson.fromJson(adType, ADMediaBean.class);
                    mAdCode = adMediaBean.getBlockInfo();
                } catch (Exception e) {

                }
                WebBoxTracker.getInstance().setHomeSection(mAdCode);
                // Sends mode "3" for the package in the response, which can differ from the one
                // requested. Failures are ignored and the page gets no update.
                notifyInstallState(bean.getPackageName(), "3");
            }

            @Override
            public void onFailure(AdResponse errorBean) {

            }
        });

    }

    private void pauseWebAudio() {
        // Posted to the main thread. It is skipped if no WebView was created.
        if (webView == null) return;
        AppResources.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Logger.i("pauseWebBoxAudio");
                webView.loadUrl("javascript:pauseWebBoxAudio()");
            }
        });
    }

}
