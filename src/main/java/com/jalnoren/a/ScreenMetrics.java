/*
 * Measures the display in pixels and derives scaling against a 1080x1920 portrait design. The
 * constructor measures before computing scale, because computeScale reads the width and height
 * that measureDisplay sets. Width and height are swapped when needed so that height is the long
 * side in either orientation. The setters only overwrite fields; scale, offsets and design sizes
 * keep their construction-time values.
 */
package com.jalnoren.a;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.jalnoren.utils.AppResources;
import com.jalnoren.utils.Logger;

/**
 * 屏幕度量信息
 *
 * @class : ScreenMetrics
 */
public class ScreenMetrics {
    private static final float DEFAULT_ASPECT_RATIO = 16 / 9F;
    private static final int DESIGN_WIDTH = 1080;
    private static final int DESIGN_HEIGHT = 1920;

    private int width;
    private int height;
    private float screenRatio;

    //图像设计尺寸与当前相比的缩放比例
    private float scale;
    private float density;
    private float tripleScale;

    //如果按照最合适方式缩放之后，缩放内容的尺寸
    private int scaledWidth;
    private int scaledHeight;
    private int offsetX;
    private int offsetY;

    //按当前缩放比例换算出的设计尺寸
    private int designWidth;
    private int designHeight;
    private int extraWidth;     //(设计的宽-标准宽)除以2
    private int extraHeight;        //(设计的高-标准高)除以2

    public ScreenMetrics(Context context) {
        measureDisplay(context);
        computeScale();
    }

    /**
     * Before API 17, the size comes from Display.getSize and the density from AppResources. From
     * API 17 on, getRealMetrics gives the full display size, including system bar areas, together
     * with its own density.
     */
    private void measureDisplay(Context context) {
        // 取得窗口属性
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Point point = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getSize(point);

            // 窗口高度
            height = point.y;
            // 窗口宽度
            width = point.x;
            density = AppResources.getInstance().getDisplayMetrics().density;
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getRealMetrics(dm);
            height = dm.heightPixels;
            width = dm.widthPixels;
            density = dm.density;
        }

        // Example: a landscape reading of 2340x1080 becomes width 1080 and height 2340, so
        // screenRatio is at least 1.
        if (height < width) {
            int temp = height;
            height = width;
            width = temp;
        }

        Logger.log("设备宽 = ", width + "");
        Logger.log("设备高 = ", height + "");

        screenRatio = height * 1F / width;
    }

    /**
     * The smaller axis factor is taken so the whole design fits on screen. For example, 1440x2960
     * gives factors 1.54 and 1.33, so scale is 1.33, tripleScale about 4, scaled size 1440x2560,
     * offsetX 0 and offsetY (2960-2560)>>1 = 200.
     */
    private void computeScale() {
        scale = Math.min(height * 1.0f / DESIGN_HEIGHT, width * 1.0f / DESIGN_WIDTH);
        tripleScale = 3 * scale;

        scaledWidth = (int) (DESIGN_WIDTH * scale);
        scaledHeight = (int) (DESIGN_HEIGHT * scale);


        offsetY = (height - scaledHeight) >> 1;
        offsetX = (width - scaledWidth) >> 1;

        // designWidth and designHeight express the whole screen in design units, 1080x2220 in that
        // example. extraHeight is then (2220-1920)>>1 = 150 and extraWidth is 0.
        designHeight = (int) ((height + 0.5F) / scale);
        designWidth = (int) ((width + 0.5f) / scale);

        extraWidth = (designWidth - DESIGN_WIDTH) >> 1;
        extraHeight = (designHeight - DESIGN_HEIGHT) >> 1;
    }


    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public float getDensity() {
        return density;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getScaledWidth() {
        return scaledWidth;
    }

    public int getScaledHeight() {
        return scaledHeight;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public float getScreenRatio() {
        return screenRatio;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getDesignWidth() {
        return designWidth;
    }

    public int getDesignHeight() {
        return designHeight;
    }

    public int getExtraWidth() {
        return extraWidth;
    }

    public int getExtraHeight() {
        return extraHeight;
    }

    public float getScale() {
        return scale;
    }

    public float getTripleScale() {
        return tripleScale;
    }

    public float getDefaultRatio() {
        return DEFAULT_ASPECT_RATIO;
    }
}
