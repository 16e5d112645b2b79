/*
 * Shows the video named by the VIDEO_PATH extra in a BBVideoView sized to 16:9 and closes itself
 * when playback ends or back is pressed. getContentView builds a white layout that holds the view.
 * onResume asks the view to start, which either starts playback at once or is remembered until the
 * player is ready. Every exit goes through finish, which records an end event.
 */
package com.jalnoren.plugin.videoview.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.jalnoren.analytics.AnalyticsManager;
import com.jalnoren.app.App;
import com.jalnoren.base.BaseActivity;
import com.jalnoren.plugin.videoview.R;
import com.jalnoren.utils.AppResources;
import com.jalnoren.utils.AppUtils;

/**
 * @Description: 百宝箱播放视频界面
 */

public class BoxVideoActivity extends BaseActivity implements BBVideoView.PlaybackCallback {

    private BBVideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests play again after each resume. This is needed because losing the surface clears
        // the view's target state.
        videoView.start();
    }

    @Override
    protected View getContentView() {
        LinearLayout mainlayout = new LinearLayout(this);
        mainlayout.setBackgroundColor(Color.WHITE);
        setupVideoView(mainlayout);
        return mainlayout;
    }

    /**
     * 初始化视频播放视图
     */
    private void setupVideoView(LinearLayout windowLayout) {
        // 布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Portrait: the width is screenLong and the height is the width divided by 16/9, with
        // equal top and bottom margins inside screenShort. For example, screenLong 1920 and
        // screenShort 1080 give height 1080 and margin 0.
        params.gravity = android.view.Gravity.CENTER_HORIZONTAL
                | android.view.Gravity.CENTER_VERTICAL;
        // 横竖屏
        if (App.getInstance().isPortrait) {
            // 竖屏
            int height = (int) (App.getInstance().screenLong / 1.77777777778f);
            int marginTop = (App.getInstance().screenShort - height) / 2;
            params.width = App.getInstance().screenLong;
            params.height = height;
            params.setMargins(0, marginTop, 0, marginTop);
        } else {
            // 横屏
            int width = (int) (App.getScreenSize().getHeight() * 1.7777777777778f);
            // Landscape: the width is height × 16/9 and marginleft is half the leftover width (>>1
            // rounds down). For example, 1920×1080 gives width 1920 and marginleft 0, which fills
            // the screen. Only a positive leftover switches to full width with a computed height
            // and vertical margins.
            int height = App.getScreenSize().getHeight();
            int marginleft = (App.getScreenSize().getWidth() - width) >> 1;
            int marginTop = 0;
            if (marginleft > 0) {
                width = App.getScreenSize().getWidth();
                height = (int) (width / 1.77777777778f);
                marginleft = 0;
                marginTop = (App.getScreenSize().getHeight() - height) >> 1;
            }
            params.width = width;
            params.height = height;
            params.setMargins(marginleft, marginTop, marginleft, marginTop);
        }
        videoView = new BBVideoView(this);
        videoView.setPlayerViewCallback(this);

        // Paths starting with "res/mov" are treated as asset names; anything else goes to
        // setVideoPath as a URI or plain path.
        String videoPath = getIntent().getExtras().getString("VIDEO_PATH");
        assert videoPath != null;
        if (videoPath.startsWith("res/mov")){
            videoView.setVideoAssetsPath(videoPath);
        } else {
            videoView.setVideoPath(videoPath);
        }


        videoView.setLayoutParams(params);
        windowLayout.addView(videoView);
    }

    private void applyScreenTimeout() {
        // 判断网络
        if (AppUtils.isNetworkAvailable()) {
            String channel = AppResources.getChannel();
            AnalyticsManager.getInstance().recordEventWithValue("59c3c87379a04c2c877a207e129fee76", channel);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes with the fade-in animation instead of the default transition.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_null);
    }

    @Override
    public void onPlaybackFinished() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_null);
    }

    // 结束当前Activity，并做相应统计
    @Override
    public void finish() {
        // Every exit, whether by the back key or by the end of playback, records the end event
        // here before closing.
        AnalyticsManager.getInstance().recordEvent("PLAY_BOXVIDEO_END");
        super.finish();
    }
}
