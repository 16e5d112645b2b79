/*
 * Plays videos and keeps a per-language cached copy of the box movie, refreshed in the background.
 * playBoxMovie uses three files in the language's mov folder: a finished download (mov2.mp4) is
 * promoted to the playing copy (mov.mp4), and a stray partial download (mov2.tmp) is removed. When
 * there is no cached copy, the given path is played instead. A one-shot handler thread then asks
 * the server for the current movie and downloads it into mov2.tmp on another thread. Timestamps in
 * SecureStore decide when a download is needed, and the volatile downloading flag stops
 * playBoxMovie from deleting a file that is still being written.
 */
package com.jalnoren.plugin.videoview;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.jalnoren.app.App;
import com.jalnoren.base.BaseLifecycleCallbacks;
import com.jalnoren.manager.VideoManager;
import com.jalnoren.plugins.api.VideoPlugin;
import com.jalnoren.utils.AppResources;
import com.jalnoren.utils.AppUtils;
import com.jalnoren.utils.DownloadUtils;
import com.jalnoren.utils.FileCache;
import com.jalnoren.utils.Logger;
import com.jalnoren.utils.NetworkUtils;
import com.jalnoren.utils.PermissionUtils;
import com.jalnoren.utils.SecureStore;
import com.jalnoren.utils.ServerConfig;
import com.jalnoren.utils.VideoUrlUtils;
import com.jalnoren.utils.callback.ApiCallback;
import com.jalnoren.plugin.videoview.activity.BoxVideoActivity;
import com.jalnoren.plugin.videoview.activity.NormalVideoActivity;
import com.jalnoren.plugin.videoview.dl.VideoApi;
import com.jalnoren.plugin.videoview.dl.VideoBean;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.lang.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能: 视频播放插件
 * 版本：1.0
 */
public class PluginVideoView extends BaseLifecycleCallbacks implements VideoPlugin {

    // 防止与其他redirect重复
    public final static String PRESTR = "cbbpv_p_";
    /**
     * Suffixes for per-language SecureStore keys: webTime holds the last timestamp the server
     * reported, and curTime holds the webTime copied when mov2.mp4 was promoted.
     */
    public static final String kc_key_curTime = "pvvctbm_t";
    public static final String kc_key_webTime = "pvvwtbm_t";
    // 后台下载正在写mov2.tmp
    private volatile boolean downloading;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 8462 is the request code that both box-video launchers use; NormalVideoActivity is
        // started without a result, so it never reaches here.
        if (requestCode == 8462) {
            VideoManager.getInstance().onVideoClosed();
        }
    }

    @Override
    public void playBoxMovie(String videoPath) {
        Logger.logInfo("PluginVideoView playBoxMovie");
        // Without storage write permission, or with movies disabled, the cache is skipped and no
        // background download starts.
        if (!PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) || AppUtils.isMovieDisabled()) {
            launchBoxVideo(videoPath);
            return;
        }
        String lang = AppResources.getLanguage();
        String mov = FileCache.getBasePath() + "com.ralbetec.jalnoren/mov/" + lang + "/mov.mp4";
        String mov2 = FileCache.getBasePath() + "com.ralbetec.jalnoren/mov/" + lang + "/mov2.mp4";
        String tmpMov = FileCache.getBasePath() + "com.ralbetec.jalnoren/mov/" + lang + "/mov2.tmp";
        // 首先删除可能存在的tmp文件
        if (fileExists(tmpMov) && !downloading) {
            // A leftover tmp file, with no download writing it, is an interrupted download. It is
            // deleted so it never gets promoted.
            deleteFile(tmpMov);
        }
        // 优先将mov2向mov转移
        if (fileExists(mov2)) {
            // 再将mov2转移到mov上去
            // 首先删除可能存在的mov文件
            if (fileExists(mov)) {
                deleteFile(mov);
            }
            // Promotion sets curTime to the stored webTime, so the downloader sees the two times
            // as equal and does not fetch the same movie again.
            new File(mov2).renameTo(new File(mov));

            // 把cachetime替换为最新的时间取值，用以后边修改
            long cacheTime = getWebTime();
            SecureStore.getInstance().put(lang + kc_key_curTime, "" + cacheTime);
        }
        // 如果通过以上检测， mov文件存在
        if (fileExists(mov)) {
            // 播放mov.mp4
            playCachedVideo(mov);
            // With a cached copy playing, the background check runs only if more than an hour has
            // passed since the last check.
            if (!shouldRefreshBoxMovie()) {
                return;
            }
        } else {
            // 播放网络视频
            if (getWebTime() != 0) {
                // 如果缓存目录下没有mov.mp4，把webTime置0，用以执行下方方法
                SecureStore.getInstance().put(lang + kc_key_webTime, "0");
            }
            // webTime was just reset to 0, so the download started below fetches the movie
            // whatever time was stored before.
            launchBoxVideo(videoPath);
        }
        // 执行下方方法来获取当前活动，没有活动停留这里，有活动会进行下一步操作
        startBoxMovieDownload();
    }

    @Override
    public void playLocalVideo(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("VIDEO_PATH", videoPath);
        // 收集日志
        {
            Logger.logInfo("plugin videoPath:" + videoPath);
        }

        // Started with plain startActivity, so closing this activity does not reach
        // onActivityResult.
        Intent intent = new Intent(App.getInstance(), NormalVideoActivity.class);
        intent.putExtras(bundle);
        App.getInstance().mainActivity.startActivity(intent);
        App.getInstance().mainActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void launchBoxVideo(String videoPath) {
        if (null != videoPath && !"".equals(videoPath)) {
            // Every occurrence of assets/ is removed; a null or empty path passes through
            // unchanged.
            videoPath = StringUtils.replace(videoPath, "assets/", "");
        }
        Bundle bundle = new Bundle();
        bundle.putString("VIDEO_PATH", videoPath);
        // 收集日志
        {
            Logger.logInfo("plugin videoPath:" + videoPath);
        }
        Intent intent = new Intent(App.getInstance(), BoxVideoActivity.class);
        intent.putExtras(bundle);
        AppResources.startActivityForResult(intent, 8462);
    }

    private void playCachedVideo(String videoPath) {
        // 播放本地缓存的视频
        if (!TextUtils.isEmpty(videoPath)) {
            videoPath = StringUtils.replace(videoPath, "assets/", "");
        }
        Bundle bundle = new Bundle();
        bundle.putString("VIDEO_PATH", videoPath);

        Intent intent = new Intent(App.getInstance(), BoxVideoActivity.class);
        intent.putExtras(bundle);
        AppResources.startActivityForResult(intent, 8462);
    }

    private boolean fileExists(String path) {
        return FileCache.exists(path);
    }

    private void deleteFile(String path) {
        FileCache.delete(path);
    }

    private long getWebTime() {
        String lang = AppResources.getLanguage();
        String result = SecureStore.getInstance().get(lang + kc_key_webTime);
        // An unset (empty) value reads as 0, which the downloader treats as never fetched.
        result = "".equals(result) ? "0" : result;
        return Long.parseLong(result);
    }

    private boolean shouldRefreshBoxMovie() {
        long now = System.currentTimeMillis();
        boolean result = false; // 默认为false，不升级
        long lastCheckTime = readLongPref(PRESTR + "box"); // 缓存保存的上次检查时间
        // 距上次检查超过一小时
        if (now - lastCheckTime > 3600000L) {
            result = true;
            SecureStore.getInstance().put(PRESTR + "box", "" + now);
        }
        return result;
    }

    private long readLongPref(String key) {
        String exist = SecureStore.getInstance().get(key);
        return Long.parseLong("".equals(exist) || exist == null ? "0" : exist);
    }

    /********************
     * 后台下载新影片
     ****************/
    private void startBoxMovieDownload() {
        // Without a network nothing is scheduled, and the hourly check has already recorded its
        // time by now.
        if (!NetworkUtils.isNetworkAvailable()) {
            return;
        }
        // A new HandlerThread is made on each call; its handler gets one message and ends its loop
        // after handling it.
        HandlerThread thread = new HandlerThread("BoxMovieDownloadHandler");
        thread.start();
        Looper looper = thread.getLooper();

        Handler handler = new DownloadHandler(looper);
        handler.sendEmptyMessage(0);
    }

    private long getCacheTime() {
        String lang = AppResources.getLanguage();
        String cacheTime = SecureStore.getInstance().get(lang + kc_key_curTime);
        cacheTime = "".equals(cacheTime) ? "0" : cacheTime;
        return Long.parseLong(cacheTime);
    }

    private class DownloadHandler extends Handler {
        public DownloadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            String text = ServerConfig.getServerUrl() + "api.php?s=/Init/show_video/lang/" + AppResources.getLanguage();
            VideoApi.getInstance().fetchVideo(text).enqueue(new ApiCallback<VideoBean>() {
                @Override
                public void onResponse(Call<VideoBean> call, Response<VideoBean> response) {
                    try {
                        VideoBean hoodle = response.body();
                        // Only status 1 is acted on; any other status, or an exception such as a
                        // missing body, leaves files and times unchanged.
                        if (hoodle.getStatus() == 1) {
                            VideoBean.DataBean dataBean = hoodle.getData();
                            String time = dataBean.getTimestmp();
                            String mov2_url = dataBean.getAnim();
                            // The response's key is stored in VideoUrlUtils' static field before
                            // parseAnim is applied to the anim value.
                            VideoUrlUtils.key = dataBean.getKey();
                            mov2_url = VideoUrlUtils.parseAnim(mov2_url);
                            long cacheTime = getCacheTime();
                            long webTime = getWebTime();
                            if (!TextUtils.isEmpty(mov2_url)) {
                                // The comparison uses the webTime saved by an earlier response,
                                // because the new time is stored only afterwards. With curTime 100
                                // and stored webTime 100, a response with time 200 skips the
                                // download and stores 200. The next pass (100 vs 200) then
                                // downloads.
                                if (webTime == 0 || cacheTime != webTime) {
                                    downloadBoxMovie(time, mov2_url);
                                }
                                // 首先存储一个时间，下次进来后，用cacheTime匹对一下原有的时间
                                // 防止之前已经下载过，现在又要下载
                                SecureStore.getInstance().put(AppResources.getLanguage() + kc_key_webTime, time);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String str) {

                }
            });
            // quitSafely is called as soon as enqueue returns, so this thread serves just this one
            // message.
            getLooper().quitSafely();
        }

        private void downloadBoxMovie(final String timestamp, final String url) throws Exception {
            final String lang = AppResources.getLanguage();
            // Only one download runs at a time; a request made while the flag is set is dropped.
            if (downloading) {
                return;
            }
            // A leftover mov2.tmp is removed, and webTime is cleared to an empty string, which
            // getWebTime reads as 0.
            if (FileCache.existsIn(FileCache.getBasePath() + "com.ralbetec.jalnoren/mov/" + lang + "/", "mov2.tmp")) {
                // tmp暂时存在，需要删除
                FileCache.deleteIn(FileCache.getBasePath() + "com.ralbetec.jalnoren/mov/" + lang + "/", "mov2.tmp");
                SecureStore.getInstance().put(lang + kc_key_webTime, "");
            }

            FileCache.createFile(FileCache.getBasePath() + "com.ralbetec.jalnoren/mov/" + lang + "/", "mov2.tmp");
            final File file = new File(FileCache.getBasePath() + "com.ralbetec.jalnoren/mov/" + lang + "/", "mov2.tmp");
            // Set before the thread starts, so a playBoxMovie call in between keeps the new tmp
            // file.
            downloading = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL uri = new URL(url);
                        final HttpURLConnection urlConnection = (HttpURLConnection) uri.openConnection();
                        if (urlConnection.getReadTimeout() > 8) {
                            urlConnection.disconnect();
                            Toast.makeText(App.getInstance(), "There are some problems int network", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        DownloadUtils.downloadFile(new URL(url), file);

                        // Renaming to mov2.mp4 marks the download complete; the next playBoxMovie
                        // promotes it to mov.mp4.
                        file.renameTo(new File(FileCache.getBasePath() + "com.ralbetec.jalnoren/mov/" + lang + "/", "mov2.mp4"));
                        String urlTage = VideoUrlUtils.getUrlTag(url);
                        SecureStore.getInstance().put("boxmov", urlTage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Cleared in finally, so a failed download does not block later ones; the
                        // leftover mov2.tmp is deleted by the next playBoxMovie.
                        downloading = false;
                    }
                }
            }).start();
        }
    }
}
