/*
 * Shows the asset video named by the VIDEO_PATH extra in a BBVideoView sized to 16:9 on a white
 * layout, and closes when playback ends. When App is in Unity mode, a tap on the layout also
 * closes it. onResume asks the view to start, and the view applies that once its player is ready.
 */
package com.jalnoren.plugin.videoview.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.jalnoren.app.App;
import com.jalnoren.base.BaseActivity;
import com.jalnoren.plugin.videoview.R;

public class NormalVideoActivity extends BaseActivity implements BBVideoView.PlaybackCallback {

    private BBVideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only calls start once the view has been built.
        if (videoView != null) {
            videoView.start();
        }
    }

    @Override
    protected View getContentView() {
        LinearLayout mainlayout = new LinearLayout(this);
        mainlayout.setBackgroundColor(Color.WHITE);
        // In Unity mode, a tap anywhere on the background layout ends the activity as if playback
        // had finished.
        if (App.getInstance().isUnity) {
            mainlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPlaybackFinished();
                }
            });
        }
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
        params.gravity = android.view.Gravity.CENTER_HORIZONTAL
                | android.view.Gravity.CENTER_VERTICAL;
        // 横竖屏
        if (App.getInstance().isPortrait) {
            // 竖屏
            int height = (int) (App.getInstance().screenLong / 1.7777777777f);
            // Portrait: the width is screenLong and the height is width ÷ 16/9, centered with
            // equal margins inside screenShort. For example, 1920 and 1080 give height 1080 and
            // margin 0.
            int marginTop = (App.getInstance().screenShort - height) / 2;
            params.width = App.getInstance().screenLong;
            params.height = height;
            params.setMargins(0, marginTop, 0, marginTop);
        } else {
            // 横屏
            int width = (int) (App.getScreenSize().getHeight() * 1.7777777777778f);
            // Landscape: the width is height × 16/9 and marginleft is half the leftover (>>1
            // rounds down). For example, 1920×1080 gives width 1920 and marginleft 0. A positive
            // leftover switches to full width with a computed height and vertical margins.
            int height = App.getScreenSize().getHeight();
            int marginleft = (App.getScreenSize().getWidth() - width) >> 1;
            int marginTop = 0;
            if (marginleft > 0) {
                width = App.getScreenSize().getWidth();
                height = (int) (width / 1.7777777777f);
                marginleft = 0;
                marginTop = (App.getScreenSize().getHeight() - height) >> 1;
            }
            params.width = width;
            params.height = height;
            params.setMargins(marginleft, marginTop, marginleft, marginTop);
        }
        videoView = new BBVideoView(this);
        videoView.setPlayerViewCallback(this);

        String videoPath = getIntent().getExtras().getString("VIDEO_PATH");
        assert videoPath != null;
        // The path is always treated as an asset name, even when it does not start with "res/mov".
        videoView.setVideoAssetsPath(videoPath);

        videoView.setLayoutParams(params);
        windowLayout.addView(videoView);
    }

    @Override
    public void onPlaybackFinished() {
        // Closes with the fade-in animation instead of the default transition.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_null);
    }
}
