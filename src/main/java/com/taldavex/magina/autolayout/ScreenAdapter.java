/*
 * Fits a fixed-size design onto the physical screen with one uniform scale. init stores the
 * context and design size, reads the screen in pixels with the long side as height, then
 * computeLayout derives the scale, the leftover pixels and the logical size in design units. All
 * state is static and shared, so every getter returns zero or null until init has run. Orientation
 * is kept apart from the measured sizes: it starts as PORTRAIT, changes only through
 * setOrientation, and is read by isPortrait and getAspectRatio.
 */
package com.taldavex.magina.autolayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenAdapter {

    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static int designHeight;
    private static int designWidth;
    private static int screenHeight;
    private static int screenWidth;
    private static int dpHeight;
    private static int dpWidth;
    private static int verticalOffset;
    private static int horizontalOffset;
    private static float scale;
    private static int heightDiff;
    private static int widthDiff;
    private static Orientation orientation = Orientation.PORTRAIT;

    /**
     * 初始化
     *
     * @param context      上下文
     * @param designWidth  设计稿宽（px）
     * @param designHeight 设计稿高（px）
     */
    public static void init(Context context, int designWidth, int designHeight) {
        ScreenAdapter.context = context;
        ScreenAdapter.designHeight = designHeight;
        ScreenAdapter.designWidth = designWidth;
        // Order matters: readScreenSize needs the context set above, and computeLayout needs both
        // the design size and the screen size.
        readScreenSize();
        computeLayout();
    }

    /**
     * 读取屏幕像素大小
     */
    private static void readScreenSize() {
        // From API 17 getRealMetrics gives the full display including system bars; older devices
        // fall back to getSize, which gives the area left to the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getRealMetrics(outMetrics);
            screenHeight = outMetrics.heightPixels;
            screenWidth = outMetrics.widthPixels;
        } else {
            Point outSize = new Point();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getSize(outSize);
            screenHeight = outSize.y;
            screenWidth = outSize.x;
        }
        // 保证高为长边、宽为短边
        if (screenHeight < screenWidth) {
            int temp = screenHeight;
            screenHeight = screenWidth;
            screenWidth = temp;
        }
    }

    /**
     * 计算缩放比例和偏移位置
     */
    private static void computeLayout() {
        // 计算缩放比例
        scale = Math.min(screenHeight * 1.0f / designHeight, screenWidth * 1.0f / designWidth);
        // Adding 0.5 before the int cast rounds to the nearest pixel. Example: design 750x1334 on
        // 1080x1920 gives scale min(1.4393, 1.44) = 1.4393, which yields 1079x1920.
        int appDesignWidth = (int) (scale * designWidth + 0.5f);
        int appDesignHeight = (int) (scale * designHeight + 0.5f);
        // 计算屏幕在竖直方向和水平方向上多出的像素
        verticalOffset = screenHeight - appDesignHeight;
        horizontalOffset = screenWidth - appDesignWidth;
        // 计算屏幕的逻辑宽度和逻辑高度
        dpHeight = (int) (screenHeight / scale + 0.5f);
        dpWidth = (int) (screenWidth / scale + 0.5f);
        // Spare length in design units: the example gives dpHeight 1334 and dpWidth 750, so both
        // diffs are 0.
        heightDiff = dpHeight - designHeight;
        widthDiff = dpWidth - designWidth;
    }

    /**
     * 获取上下文
     * @return ScreenAdapter的上下文
     */
    public static Context getContext() {
        return context;
    }

    /**
     * 获取设计稿的高度，单位px
     * @return 设计稿的高度，单位px
     */
    public static int getDesignHeight() {
        return designHeight;
    }

    /**
     * 获取设计稿的宽度，单位px
     * @return 设计稿的宽度，单位px
     */
    public static int getDesignWidth() {
        return designWidth;
    }

    public static int getHeightDiff() {
        return heightDiff;
    }

    public static int getWidthDiff() {
        return widthDiff;
    }

    /**
     * 获取逻辑高
     * @return 逻辑高
     */
    public static int getDpHeight() {
        return dpHeight;
    }

    /**
     * 获取逻辑宽
     * @return 逻辑宽
     */
    public static int getDpWidth() {
        return dpWidth;
    }

    /**
     * 获取屏幕高度（屏幕长边，单位px）
     * @return 屏幕高度（屏幕长边，单位px）
     */
    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * 获取屏幕宽度（屏幕短边，单位px）
     * @return 屏幕宽度（屏幕短边，单位px）
     */
    public static int getScreenWidth() {
        return screenWidth;
    }

    /**
     * 获取屏幕竖直方向多出的像素，单位px
     * @return 屏幕竖直方向多出的像素，单位px
     */
    public static int getVerticalOffset() {
        return verticalOffset;
    }

    /**
     * 获取屏幕水平方向多出的像素，单位px
     * @return 屏幕水平方向多出的像素，单位px
     */
    public static int getHorizontalOffset() {
        return horizontalOffset;
    }

    /**
     * 获取屏幕缩放比例
     * @return 屏幕缩放比例
     */
    public static float getScale() {
        return scale;
    }

    /**
     * 获取App屏幕方向
     * @return App屏幕方向
     */
    public static Orientation getOrientation() {
        return orientation;
    }

    /**
     * 是否竖屏
     */
    public static boolean isPortrait() {
        return orientation == Orientation.PORTRAIT;
    }

    /**
     * 得到当前屏幕的宽高比
     */
    public static float getAspectRatio() {
        // The screen fields are already long/short, so portrait gives a ratio of at most 1 (0.5625
        // for 1080x1920) and landscape at least 1 (1.7778).
        return (isPortrait() ? screenWidth * 1.0f / screenHeight : screenHeight * 1.0f / screenWidth);
    }

    /**
     * 设置屏幕方向
     */
    public static void setOrientation(Orientation orientation) {
        // Does not rerun computeLayout; only isPortrait and getAspectRatio read this value.
        ScreenAdapter.orientation = orientation;
    }

    public enum Orientation {
        PORTRAIT, LANDSCAPE
    }

    /**
     * The private constructor stops instances being made, since every member is static.
     */
    private ScreenAdapter() {
        //DO NOTHING
    }
}
