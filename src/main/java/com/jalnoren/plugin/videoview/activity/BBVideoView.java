/*
 * Plays one video in a SurfaceView through its own MediaPlayer, and implements MediaPlayerControl
 * so that a MediaController can drive it. Playback needs both a source (openVideo or the setVideo*
 * methods) and a live surface (surfaceCreated). prepareMediaPlayer runs from both places but
 * builds the player only once both exist. Two states are kept: playState is where the player
 * actually is, and targetState is what callers asked for. Because of this, start(), pause() and
 * seekTo() calls made before preparation are remembered and applied later in onPrepared or
 * surfaceChanged. A completed video is replayed until playCount runs out, and then the completion
 * is reported to the listeners and to PlaybackCallback.
 */
package com.jalnoren.plugin.videoview.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnInfoListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnVideoSizeChangedListener;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.MediaController;
import android.widget.MediaController.MediaPlayerControl;
import android.widget.VideoView;

import com.jalnoren.app.App;
import com.jalnoren.utils.FileCache;
import com.jalnoren.utils.Logger;
import com.jalnoren.utils.StreamUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * 播放
 */
public class BBVideoView extends SurfaceView implements Callback, MediaPlayerControl {
    /**
     * 默认背景颜色，白色
     */
    public static int backgroundColor = Color.WHITE;
    /**
     * 日志打印标签
     */
    private String logTag = getClass().getName();
    /**
     * Player states stored in playState and targetState. isInPlaybackState treats PREPARED,
     * PLAYING, PAUSED and PLAYBACK_COMPLETED as the states in which the MediaPlayer may be queried
     * and driven.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;
    /**
     * 播放的状态<br>
     * {STATE_IDLE:},{STATE_PREPARING:准备播放）},{STATE_PREPARED:已经准备播放},{STATE_PLAYING:},{STATE_PAUSED:},{STATE_PLAYBACK_COMPLETED:},{STATE_ERROR:}
     */
    private int playState = STATE_IDLE;
    /**
     * 目标状态 {STATE_IDLE:},{STATE_PREPARING:准备播放）},{STATE_PREPARED:已经准备播放},{STATE_PLAYING:},{STATE_PAUSED:},{STATE_PLAYBACK_COMPLETED:},{STATE_ERROR:}
     */
    private int targetState = STATE_IDLE;
    /**
     * 播放的视频地址
     */
    private Uri uri;
    /**
     * 请求视频的头信息
     */
    private Map<String, String> headers;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed. prepareMediaPlayer refuses to build a
     * player while it is null.
     */
    private SurfaceHolder surfaceHolder = null;
    /**
     * 多媒体对象，用于播放视频
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * 播放次数
     */
    private int playCount = 0;
    /**
     * 播放控制条
     */
    private MediaController mediaController;
    /**
     * 播放结束的通知
     */
    private OnCompletionListener completionListener;
    /**
     * 播放准备的通知
     */
    private OnPreparedListener preparedListener;
    /**
     * 当前缓冲的百分比
     */
    private int bufferPercentage;
    /**
     * Last size reported by surfaceChanged. onPrepared starts playback itself only when this
     * equals the video size; otherwise surfaceChanged starts it after the fixed size takes effect.
     */
    private int surfaceWidth;
    private int surfaceHeight;
    /**
     * Optional outside listeners. If errorListener returns true, the built-in error dialog is not
     * shown.
     */
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    /**
     * A seek in milliseconds requested before the player was ready. 0 means no seek is pending, so
     * a requested seek to exactly 0 is never replayed. It is reset by openVideo and by a seekTo
     * that reaches the player.
     */
    private int pendingSeekPosition;
    /**
     * Returned by canPause, canSeekBackward and canSeekForward. They are false until the first
     * onPrepared and are never set back to false.
     */
    private boolean pausable;
    private boolean seekBackwardAllowed;
    private boolean seekForwardAllowed;
    /**
     * 0 until a session id is obtained. After that, prepareMediaPlayer puts each new MediaPlayer
     * on the same session.
     */
    private int audioSessionId;
    /**
     * 用于播放多页情况
     */
    private int pageTag;
    /**
     * 播放的控制回调
     */
    private PlaybackCallback playbackCallback;
    /**
     * 是否为多页模式
     */
    private boolean pageMode;
    /**
     * start() posts a message here 400 ms after playback begins. Setting the background to 0
     * (fully transparent) stops the color set in initView from covering the video surface.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            setBackgroundColor(0);
        }
    };
    /**
     * 视频的宽度
     */
    protected int videoWidth;
    /**
     * 视频的高度
     */
    protected int videoHeight;
    private Context context;
    /**
     * Applies the video's real size to the surface whenever it is reported. A 0 width or height
     * leaves the surface unchanged.
     */
    OnVideoSizeChangedListener videoSizeChangedListener = new OnVideoSizeChangedListener() {
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            if (videoWidth != 0 && videoHeight != 0) {
                getHolder().setFixedSize(videoWidth, videoHeight);
                requestLayout();
            }
        }
    };
    /**
     * 播放准备完成，可以播放（开始播放）
     */
    MediaPlayer.OnPreparedListener internalPreparedListener = new MediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(MediaPlayer mp) {
            // From here on isInPlaybackState is true, so start(), seekTo() and the getters reach
            // the player.
            playState = STATE_PREPARED;
            pausable = true;
            seekBackwardAllowed = true;
            seekForwardAllowed = true;
            if (preparedListener != null) {
                preparedListener.onPrepared(mediaPlayer);
            }
            if (mediaController != null) {
                mediaController.setEnabled(true);
            }
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();


            // The pending position is copied first because seekTo clears pendingSeekPosition once
            // the player is in a playback state; the copy is still needed for the controller check
            // below.
            int seekToPosition = pendingSeekPosition;
            if (seekToPosition != 0) {
                seekTo(seekToPosition);
            }

            // Playback starts here only when the surface already has the video's size. Otherwise
            // setFixedSize triggers surfaceChanged, which starts playback once the sizes match.
            if (videoWidth != 0 && videoHeight != 0) {
                getHolder().setFixedSize(videoWidth, videoHeight);
                if (surfaceWidth == videoWidth && surfaceHeight == videoHeight) {
                    if (targetState == STATE_PLAYING) {
                        start();
                        if (mediaController != null) {
                            mediaController.show();
                        }
                    } else if (!isPlaying() && (seekToPosition != 0 || getCurrentPosition() > 0)) {
                        if (mediaController != null) {
                            mediaController.show(0);
                        }
                    }
                }
            } else if (targetState == STATE_PLAYING) {
                start();
            }
        }
    };
    /**
     * 视频播放完毕，如果有循环，则重复播放
     */
    private OnCompletionListener internalCompletionListener = new OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {

            // playCount holds the number of plays left. Example: after setPlayCount(3), the first
            // two completions leave 2 and 1 and each restarts from 0; the third leaves 0 and ends
            // playback. With the default of 0, the first completion gives -1 and ends at once.
            playCount = playCount - 1;
            if (playCount <= 0) {
                if (mediaController != null) {
                    mediaController.hide();
                }
                // In page mode, only the view tagged 1 moves to PLAYBACK_COMPLETED and notifies
                // completionListener; other pages keep their states. The playbackCallback below is
                // notified in both modes.
                if (pageMode) {
                    if (pageTag == 1) {
                        playState = STATE_PLAYBACK_COMPLETED;
                        targetState = STATE_PLAYBACK_COMPLETED;
                        if (completionListener != null) {
                            completionListener.onCompletion(mediaPlayer);
                        }
                        Log.e("bbvideoview", "completionListener");
                    }
                } else {
                    playState = STATE_PLAYBACK_COMPLETED;
                    targetState = STATE_PLAYBACK_COMPLETED;
                    if (completionListener != null) {
                        completionListener.onCompletion(mediaPlayer);
                    }
                }
                if (playbackCallback != null) {
                    playbackCallback.onPlaybackFinished();
                }
            } else {
                // Loops directly on the player, leaving playState and targetState unchanged.
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
            }
        }
    };

    /**
     * This writes the static default, so it affects every instance whose initView runs afterwards.
     */
    public void setSuperBackgroundColor(int color) {
        backgroundColor = color;
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Reports the view as a VideoView so that accessibility services treat it like the
        // platform widget.
        event.setClassName(VideoView.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(VideoView.class.getName());
    }

    /**
     * Forwards to the outside listener and returns true whatever that listener answers.
     */
    private MediaPlayer.OnInfoListener internalInfoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (infoListener != null) {
                infoListener.onInfo(mp, what, extra);
            }
            return true;
        }
    };
    private MediaPlayer.OnErrorListener internalErrorListener = new MediaPlayer.OnErrorListener() {
        public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
            Log.d(logTag, "Error: " + framework_err + "," + impl_err);
            // Both states go to ERROR, which makes isInPlaybackState false, so later player calls
            // through this view are skipped.
            playState = STATE_ERROR;
            targetState = STATE_ERROR;

            if (mediaController != null) {
                mediaController.hide();
            }
            // An outside listener that returns true has handled the error, so no dialog is shown.
            if (errorListener != null && errorListener.onError(mediaPlayer, framework_err, impl_err)) {
                return true;
            }
            // A dialog needs a window token, so nothing is shown while the view is not attached to
            // a window.
            if (getWindowToken() != null) {
                Resources r = context.getResources();
                int messageId;
                // Chooses the platform's VideoView message: a specific one for a stream not suited
                // to progressive playback, and a generic one for anything else.
                if (framework_err == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
                    messageId = android.R.string.VideoView_error_text_invalid_progressive_playback;
                } else {
                    messageId = android.R.string.VideoView_error_text_unknown;
                }
                Logger.info("VideoView error");
                try {
                    new AlertDialog.Builder(context)
                            .setMessage(messageId)
                            .setPositiveButton(android.R.string.VideoView_error_button, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    /* If we get here, the error was not handled by an onError listener, so
					 * at least inform them that the video is over.
					 */
                                    if (completionListener != null)
                                        completionListener.onCompletion(mediaPlayer);
                                    ((Activity) context).finish();
                                }
                            }).setCancelable(false).show();
                } catch (Exception e) {
                    Logger.info("VideoView AlertDialog error");
                }
            }
            // Returning true marks the error as handled, which keeps MediaPlayer from also calling
            // the completion listener.
            return true;
        }
    };

    private MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            // Buffered share of the stream, from 0 to 100, returned by getBufferPercentage.
            bufferPercentage = percent;
        }
    };

    /**
     * Keeps the context for the error dialog, the music-pause broadcast and asset access, then
     * sets up the surface.
     */
    public BBVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    public BBVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        initView();
    }

    public BBVideoView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Delegates to View.getDefaultSize: it returns the spec's size for EXACTLY or AT_MOST, and
     * defaultSize for UNSPECIFIED.
     */
    public int measureDimension(int defaultSize, int measureSpec) {
        return getDefaultSize(defaultSize, measureSpec);
    }

    /**
     * 初始化
     */
    private void initView() {
        this.videoWidth = 0;
        this.videoHeight = 0;
        // Registers for surface create, change and destroy callbacks, which create, start and
        // release the player.
        getHolder().addCallback(this);
        // Push-buffer type lets MediaPlayer render into the surface on old platform versions;
        // newer versions ignore it.
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // The color covers the surface until start() clears it through the handler.
        setBackgroundColor(backgroundColor);
        requestFocus();
        playState = STATE_IDLE;
        targetState = STATE_IDLE;
    }

    /**
     * Takes any string that Uri.parse accepts. A plain path has no scheme and goes to
     * setDataSource unchanged, while file: URIs take the file branch of prepareMediaPlayer.
     */
    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        openVideo(uri, null);
    }

    /**
     * An asset is encoded as a file URI whose path contains "/file:/android_asset/".
     * prepareMediaPlayer detects that segment and strips it to get back the asset name, for
     * example "res/mov/a.mp4".
     */
    public void setVideoAssetsPath(String path) {
        openVideo(Uri.fromFile(new File("file:///android_asset/" + path)), null);
    }

    /**
     * Uri.fromFile uses the file's absolute path, so a relative path is resolved against the
     * process's working directory.
     */
    public void setVideoDataPath(String path) {
        openVideo(Uri.fromFile(new File(path)), null);
    }

    /**
     * Total number of plays before completion is reported; any value below 2 plays the video once.
     */
    public void setPlayCount(int count) {
        this.playCount = count;
    }

    /**
     * Enables page mode: when playback ends, completion is only reported
     * if the page tag is 1.
     */
    public void enablePageMode() {
        pageMode = true;
    }

    /**
     * In page mode, only the view tagged 1 reports completion.
     */
    public void setPageTag(int tag) {
        this.pageTag = tag;
    }

    /**
     * Clears any pending seek and tries to prepare. If no surface exists yet, this only stores the
     * source, and surfaceCreated prepares it later.
     */
    public void openVideo(Uri uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers = headers;
        this.pendingSeekPosition = 0;
        prepareMediaPlayer();
        requestLayout();
        invalidate();
    }

    /**
     * Stops and releases the player and resets both states. It does nothing when no player exists.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            playState = STATE_IDLE;
            targetState = STATE_IDLE;
        }
    }

    /**
     * 准备播放
     */
    private void prepareMediaPlayer() {

        Logger.debug("muri=" + uri);
        // A source and a surface are both required, so whichever of openVideo and surfaceCreated
        // runs second does the real work.
        if (uri == null) {
            Logger.error(logTag, "not ready for play:uri is null");
            return;
        }
        if (surfaceHolder == null) {
            Logger.error(logTag, "not ready for play:SurfaceHolder is null");
            return;
        }
        // 请求暂停其他音乐播放
        Intent intent = new Intent("com.android.music.musicservicecommand");
        // Asks the stock music service to pause, so that its audio does not play alongside the
        // video.
        intent.putExtra("command", "pause");
        context.sendBroadcast(intent);
        // Drops any previous player but keeps targetState, so a start() requested earlier still
        // applies after preparation.
        releasePlayer(false);
        try {
            mediaPlayer = new MediaPlayer();
            getContext();
            // Reuses a session id from an earlier player or from getAudioSessionId; otherwise it
            // records this player's id for later players.
            if (audioSessionId != 0) {
                mediaPlayer.setAudioSessionId(audioSessionId);
            } else {
                audioSessionId = mediaPlayer.getAudioSessionId();
            }
            mediaPlayer.setOnPreparedListener(internalPreparedListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeChangedListener);
            mediaPlayer.setOnCompletionListener(internalCompletionListener);
            mediaPlayer.setOnErrorListener(internalErrorListener);
            mediaPlayer.setOnInfoListener(internalInfoListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingUpdateListener);
            bufferPercentage = 0;
            if ("file".equals(uri.getScheme())) {
                String path = uri.getPath();
                Logger.verbose("path0 = " + path);
                // Asset case, for example path "/file:/android_asset/res/mov/a.mp4" gives url
                // "res/mov/a.mp4".
                if (path.contains("/file:/android_asset/")) {
                    String url = path.replace("/file:/android_asset/", "");
                    // Once App is ready, the asset is copied into the cache dir (skipped if the
                    // file already exists) and played from that file.
                    if (App.isReady) {
                        // 先把资源拷贝到本地文件，再从文件播放
                        String toPath = FileCache.getCacheDir() + FileCache.PATH_SEPARATOR + url;
                        if (!FileCache.exists(toPath)) {
                            FileCache.createParentDir(toPath);
                            StreamUtils.copy(context.getAssets().open(url), new FileOutputStream(toPath));
                        }
                        // The cache path has no scheme, so it is parsed as a plain path Uri.
                        uri = Uri.parse(toPath);
                        mediaPlayer.setDataSource(context, uri, headers);
                    } else {
                        // Before App is ready, the asset is played straight from the package
                        // through an asset file descriptor.
                        AssetFileDescriptor fd = context.getAssets().openFd(url);
                        FileDescriptor fdec = fd.getFileDescriptor();
                        // The offset and length are needed because the descriptor covers the whole
                        // package file, not only this asset.
                        mediaPlayer.setDataSource(fdec, fd.getStartOffset(), fd.getLength());
                        fd.close();
                    }
                } else {
                    Logger.warn(logTag, "path2 = " + path);
                    // Any other file URI is played by its bare path.
                    uri = Uri.parse(path);
                    mediaPlayer.setDataSource(context, uri, headers);
                }
            } else {
                String path = uri.getPath();
                Logger.verbose("path3 = " + path);
                mediaPlayer.setDataSource(context, uri, headers);
            }
            // Display, stream type and screen-on behaviour are set before prepareAsync;
            // preparation finishes in internalPreparedListener.
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.prepareAsync();
            // PREPARING keeps isInPlaybackState false until onPrepared runs.
            playState = STATE_PREPARING;
            attachMediaController();
        } catch (Exception ex) {
            Logger.error(logTag, "Unable to open content: " + uri);
            Logger.logException(ex);
            playState = STATE_ERROR;
            targetState = STATE_ERROR;
            internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * Hides the old controller before replacing it. Attaching only happens once a player exists,
     * so prepareMediaPlayer attaches again.
     */
    public void setMediaController(MediaController controller) {
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        attachMediaController();
    }

    private void attachMediaController() {
        if (mediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            // Anchors to the parent when it is a View, so the controller is placed over the
            // container; otherwise it anchors to this view.
            View anchorView = this.getParent() instanceof View ? (View) this
                    .getParent() : this;
            mediaController.setAnchorView(anchorView);
            // The controller stays disabled until prepared, and onPrepared enables it.
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    /**
     * 设置PlayerViewCallBack
     *
     * @param playerViewCallback
     */
    public void setPlayerViewCallback(PlaybackCallback playerViewCallback) {
        this.playbackCallback = playerViewCallback;
    }

    /**
     * 设置 OnPreparedListener
     *
     * @param listener
     */
    public void setOnPreparedListener(OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    /**
     * 设置OnErrorListener
     *
     * @param listener
     */
    public void setOnErrorListener(OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        this.infoListener = listener;
    }

    /**
     * reset runs before release to return the player to idle first. Passing true also clears
     * targetState, so any pending start is forgotten.
     */
    private void releasePlayer(boolean isChangeState) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            playState = STATE_IDLE;
            if (isChangeState) {
                targetState = STATE_IDLE;
            }
        }
    }

    /**
     * Toggles the controller once playback is possible. It returns false, so the touch is not
     * consumed.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (isInPlaybackState() && mediaController != null) {
            toggleMediaController();
        }
        return false;
    }

    public boolean onTrackballEvent(MotionEvent ev) {
        if (isInPlaybackState() && mediaController != null) {
            toggleMediaController();
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // True for keys the view may act on; back, volume, menu and call keys always go to the
        // default handling.
        boolean onKeyDown = keyCode != KeyEvent.KEYCODE_BACK
                && keyCode != KeyEvent.KEYCODE_VOLUME_UP
                && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN
                && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE
                && keyCode != KeyEvent.KEYCODE_MENU
                && keyCode != KeyEvent.KEYCODE_CALL
                && keyCode != KeyEvent.KEYCODE_ENDCALL;

        if (isInPlaybackState() && onKeyDown && mediaController != null) {
            // Play/pause and the headset hook toggle playback: pausing shows the controller and
            // resuming hides it.
            if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                if (mediaPlayer.isPlaying()) {
                    pause();
                    mediaController.show();
                } else {
                    start();
                    mediaController.hide();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (!mediaPlayer.isPlaying()) {
                    start();
                    mediaController.hide();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                if (mediaPlayer.isPlaying()) {
                    pause();
                    mediaController.show();
                }
                return true;
            } else {
                // Other keys only toggle the controller, and they still reach super below.
                toggleMediaController();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void toggleMediaController() {
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }
    }

    /**
     * targetState is set even when the player is not ready, so onPrepared or surfaceChanged starts
     * playback later.
     */
    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            playState = STATE_PLAYING;
            handler.sendMessageDelayed(new Message(), 400);
        }
        targetState = STATE_PLAYING;

    }

    /**
     * Only a player that is actually playing gets paused. targetState still becomes PAUSED, so a
     * later preparation will not start playback on its own.
     */
    public void pause() {
        if (isInPlaybackState()) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playState = STATE_PAUSED;
            }
        }
        targetState = STATE_PAUSED;

    }

    /**
     * Releases the player but keeps targetState. reopenVideo prepares again from the stored uri.
     */
    public void resetPlayer() {
        releasePlayer(false);
    }

    public void reopenVideo() {
        prepareMediaPlayer();
    }

    public int getDuration() {
        if (isInPlaybackState()) {
            return mediaPlayer.getDuration();
        }

        // -1 until the player is prepared.
        return -1;
    }

    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Seeks immediately when in a playback state; otherwise it stores msec for onPrepared or
     * surfaceChanged to apply.
     */
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            pendingSeekPosition = 0;
        } else {
            pendingSeekPosition = msec;

        }
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    /**
     * Returns the last buffered percentage while a player exists, and 0 otherwise.
     */
    public int getBufferPercentage() {
        if (mediaPlayer != null) {
            return bufferPercentage;
        }
        return 0;
    }

    private boolean isInPlaybackState() {
        return (mediaPlayer != null && playState != STATE_ERROR
                && playState != STATE_IDLE && playState != STATE_PREPARING);
    }

    public boolean canPause() {
        return pausable;
    }

    public boolean canSeekBackward() {
        return seekBackwardAllowed;
    }

    public boolean canSeekForward() {
        return seekForwardAllowed;
    }

    public int getAudioSessionId() {
        // With no session yet, a temporary player is created only to get an id and is then
        // released. prepareMediaPlayer puts later players on that id.
        if (audioSessionId == 0) {
            MediaPlayer tempMediaPlayer = new MediaPlayer();
            audioSessionId = tempMediaPlayer.getAudioSessionId();
            tempMediaPlayer.release();
        }
        return audioSessionId;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @SuppressWarnings("unused")
    private void logLayoutMetrics() {
        int displaywidth = getWidth();
        int left = getPaddingLeft();
        int right = getPaddingRight();
        int displayheight = getHeight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

        Logger.warn(logTag, "surfaceCreated");
        // The holder is stored first because prepareMediaPlayer returns early without it.
        surfaceHolder = holder;
        prepareMediaPlayer();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        surfaceWidth = w;
        surfaceHeight = h;
        // Starts here only when play was requested and the surface now has the video's size, which
        // is the case onPrepared leaves to this callback.
        boolean isValidState = (targetState == STATE_PLAYING);
        boolean hasValidSize = (videoWidth == w && videoHeight == h);
        // 当mediaPlayer不为空、目标状态为播放、且视频的宽和高跟surface的大小一致时，先处理待定的seek位置，再开始播放
        if (mediaPlayer != null && isValidState && hasValidSize) {
            if (pendingSeekPosition != 0) {
                seekTo(pendingSeekPosition);
            }
            start();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Without a surface the player cannot render, so it is released and targetState cleared.
        // When the surface returns, the video is prepared again but plays only after another
        // start().
        surfaceHolder = null;
        if (mediaController != null) {
            mediaController.hide();
        }
        releasePlayer(true);
    }

    /**
     * 播放视频的回调
     */
    public interface PlaybackCallback {

        /**
         * Called after the last play ends; in page mode this happens even on pages whose tag is
         * not 1.
         */
        void onPlaybackFinished();
    }
}
