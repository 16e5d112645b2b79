/*
 * Computes a centred content rectangle for a screen whose height is its long side, using
 * ScreenMetrics and manifest settings. The constructor fits the fixed 16:9 ratio when
 * useDefaultRatio is set, and the SCREEN_RESOLUTION manifest value otherwise. Each layout fills
 * contentWidth and contentHeight and may set offsetX or offsetY to centre the content; an offset
 * it leaves alone stays 0. The setters overwrite stored values without recomputing anything.
 */
package com.jalnoren.a;

import com.jalnoren.app.App;

/**
 * 根据项目的配置信息，对屏幕布局进行管理
 *
 * @class : ScreenLayout
 */
public class ScreenLayout {
    private boolean useDefaultRatio = false;
    private boolean rotationClosed = false;

    //内容区的尺寸
    private int contentWidth;
    private int contentHeight;
    private int offsetX;
    private int offsetY;

    public ScreenLayout(ScreenMetrics screenMetrics, boolean useDefaultRatio, boolean rotationClosed) {
        this.useDefaultRatio = useDefaultRatio;
        this.rotationClosed = rotationClosed;

        if (useDefaultRatio) {
            layoutByRatio(screenMetrics);
        } else {
            layoutByResolution(screenMetrics);
        }
    }

    /**
     * Screens taller than 16:9 keep their full width and are letterboxed top and bottom unless the
     * F1 manifest flag is true. For example, 1080x2340 has ratio 2.17 > 1.78, giving content
     * 1080x1920 and offsetY (2340-1920)>>1 = 210. Other screens use the full width and height with
     * no offset.
     */
    private void layoutByRatio(ScreenMetrics screenMetrics) {
        float currentRatio = screenMetrics.getHeight() * 1F / screenMetrics.getWidth();

        boolean isFixX = App.getInstance().manifestBundle.getBoolean("F1", false);

        if (currentRatio > screenMetrics.getDefaultRatio() && !isFixX) {
            contentWidth = screenMetrics.getWidth();
            contentHeight = (int) (contentWidth * screenMetrics.getDefaultRatio());
            offsetY = (screenMetrics.getHeight() - contentHeight) >> 1;
        } else {
            contentWidth = screenMetrics.getWidth();
            contentHeight = screenMetrics.getHeight();
        }
    }

    /**
     * 按SCREEN_RESOLUTION配置（格式：宽*高）计算内容区
     */
    private void layoutByResolution(ScreenMetrics screenMetrics) {
        float currentRatio = screenMetrics.getHeight() * 1F / screenMetrics.getWidth();

        String str = App.getInstance().manifestBundle.getString("SCREEN_RESOLUTION");
        // Expects "width*height". A missing key throws NullPointerException, a value without '*'
        // throws ArrayIndexOutOfBoundsException, and a non-integer part throws
        // NumberFormatException.
        String[] resolutionArray = str.split("\\*");
        int resolutionWidth = Integer.parseInt(resolutionArray[0].trim());
        int resolutionHeight = Integer.parseInt(resolutionArray[1].trim());
        float ratio = resolutionWidth * 1F / resolutionHeight;

        // A resolution height of exactly 540 selects the first branch. Both branches measure
        // content width along the screen's long side (getHeight) and content height along its
        // short side (getWidth).
        boolean isHorizontal = resolutionHeight == 540;

        if (isHorizontal) {
            boolean isFixX = App.getInstance().manifestBundle.getBoolean("F1", false);
            // Example: "960*540" on a 1080x2340 screen has ratio 1.78 < 2.17, so the content is
            // 1920 wide and 1080 high with offsetX (2340-1920)>>1 = 210.
            if (ratio < currentRatio && !isFixX) {
                contentHeight = screenMetrics.getWidth();
                contentWidth = (int) (contentHeight * ratio);
                offsetX = (screenMetrics.getHeight() - contentWidth) >> 1;
            } else {
                contentWidth = screenMetrics.getHeight();
                contentHeight = screenMetrics.getWidth();
            }
        } else {
            if (ratio == currentRatio) {
                contentWidth = screenMetrics.getHeight();
                contentHeight = screenMetrics.getWidth();
            } else {
                // Example: "2500*1000" on 1080x2340 has ratio 2.5 > 2.17, so the content is 2340
                // by 2340/2.5 = 936 with offsetY (1080-936)>>1 = 72.
                if (ratio > currentRatio) {
                    contentWidth = screenMetrics.getHeight();
                    contentHeight = (int) (contentWidth / ratio);
                    offsetY = (screenMetrics.getWidth() - contentHeight) >> 1;
                } else {
                    contentHeight = screenMetrics.getWidth();
                    contentWidth = (int) (contentHeight * ratio);
                    offsetX = (screenMetrics.getHeight() - contentWidth) >> 1;
                }
            }
        }
    }

    public boolean isUseDefaultRatio() {
        return useDefaultRatio;
    }

    public void setUseDefaultRatio(boolean useDefaultRatio) {
        this.useDefaultRatio = useDefaultRatio;
    }

    public boolean isRotationClosed() {
        return rotationClosed;
    }

    public void setRotationClosed(boolean rotationClosed) {
        this.rotationClosed = rotationClosed;
    }

    public int getContentWidth() {
        return contentWidth;
    }

    public void setContentWidth(int contentWidth) {
        this.contentWidth = contentWidth;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }
}
