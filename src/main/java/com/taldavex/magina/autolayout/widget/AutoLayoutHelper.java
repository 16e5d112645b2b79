/*
 * Turns the auto_* XML attributes into pixel padding, sizes and margins for the Auto layouts in
 * this package. Each length is the integer attribute times ScreenAdapter.getScale(), plus the
 * matching _extra float times an offset, rounded half up. applyPadding runs on a view in its
 * constructor. applyLayoutParams runs on a child's params after the framework has parsed the
 * standard attributes, so its results replace those values. The select helpers choose the screen
 * width, height and offsets by ScreenAdapter.isPortrait().
 */
package com.taldavex.magina.autolayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taldavex.magina.autolayout.R;
import com.taldavex.magina.autolayout.ScreenAdapter;
import com.taldavex.magina.autolayout.util.AutoScale;

class AutoLayoutHelper {

    /**
     * The values of auto_ratio_refer_to; REFER_TO_WIDTH is its default.
     */
    private final static int REFER_TO_WIDTH = 1;
    /**
     * The height path is taken for any value other than REFER_TO_WIDTH, not only this one.
     */
    private final static int REFER_TO_HEIGHT = 2;

    /**
     * The values of auto_gravity; GRAVITY_DEFAULT is its default. Only GRAVITY_CENTER centers a
     * full-screen view using margins.
     */
    private final static int GRAVITY_DEFAULT = 1;
    private final static int GRAVITY_CENTER = 2;

    /**
     * Example: auto_padding_left 20 at a scale of 1.5 with no extra gives 20 × 1.5 + 0.5 = 30.5,
     * truncated to 30 pixels.
     */
    static void applyPadding(View v, Context context, AttributeSet attrs) {
        final TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.AutoView);

        int autoPL = attr.getInt(R.styleable.AutoView_auto_padding_left, 0);
        int autoPT = attr.getInt(R.styleable.AutoView_auto_padding_top, 0);
        int autoPR = attr.getInt(R.styleable.AutoView_auto_padding_right, 0);
        int autoPB = attr.getInt(R.styleable.AutoView_auto_padding_bottom, 0);

        float extraPL = attr.getFloat(R.styleable.AutoView_auto_padding_left_extra, 0);
        float extraPT = attr.getFloat(R.styleable.AutoView_auto_padding_top_extra, 0);
        float extraPR = attr.getFloat(R.styleable.AutoView_auto_padding_right_extra, 0);
        float extraPB = attr.getFloat(R.styleable.AutoView_auto_padding_bottom_extra, 0);

        // When no value is positive, the padding the superclass parsed stays; otherwise all four
        // sides are replaced, so a side without auto values becomes 0.
        if (autoPL > 0 || autoPT > 0 ||autoPR > 0 ||autoPB > 0 ||
                extraPL > 0 || extraPT > 0 ||extraPR > 0 ||extraPB > 0) {

            v.setPadding(
                    AutoScale.roundHalfUp(autoPL * ScreenAdapter.getScale() + extraPL * selectHorizontalFactor()),
                    AutoScale.roundHalfUp(autoPT * ScreenAdapter.getScale() + extraPT * selectVerticalFactor()),
                    AutoScale.roundHalfUp(autoPR * ScreenAdapter.getScale() + extraPR * selectHorizontalFactor()),
                    AutoScale.roundHalfUp(autoPB * ScreenAdapter.getScale() + extraPB * selectVerticalFactor()));
        }

        attr.recycle();
    }

    /**
     * Full-screen mode sizes the params from the screen, optionally to a ratio, and ignores the
     * size and margin attributes. Otherwise size and margins come from the auto attributes, and
     * only positive results overwrite what XML set.
     */
    static void applyLayoutParams(ViewGroup.LayoutParams params,
                                  Context context, AttributeSet attrs) {
        final TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.AutoView);

        final float ratio =
                attr.getFloat(R.styleable.AutoView_auto_width_height_ratio, 0);

        boolean layoutAsFullScreen =
                attr.getBoolean(R.styleable.AutoView_auto_full_screen, false);
        if (layoutAsFullScreen) {
            int finalWidth = 0, finalHeight = 0;
            // A ratio of 0 or below fills the selected screen width and height exactly.
            if (ratio <= 0) {
                finalWidth = selectWidth();
                finalHeight = selectHeight();
            } else {

                final int autoLayoutGravity =
                        attr.getInt(R.styleable.AutoView_auto_gravity, GRAVITY_DEFAULT);

                if (ratio == ScreenAdapter.getAspectRatio()) {
                    finalWidth = selectWidth();
                    finalHeight = selectHeight();
                } else if (ratio > ScreenAdapter.getAspectRatio()) {
                    // Height fills the screen and width follows the ratio. Example, when taken
                    // with height 1920, width 1080 and ratio 0.75: width is 1440, and with
                    // GRAVITY_CENTER each side margin is (1080 − 1440) / 2 = −180.
                    finalWidth = AutoScale.roundHalfUp(selectHeight() * ratio);
                    finalHeight = selectHeight();
                    // center the overflowing width with equal side margins
                    if (autoLayoutGravity == GRAVITY_CENTER) {
                        int leftMargin = (selectWidth() - finalWidth) / 2;
                        applyMargins(params, leftMargin, 0, leftMargin, 0);
                    }
                } else {
                    // Width fills the screen and height follows the ratio. Example: width 1080 and
                    // ratio 0.5 give a height of 2160, and with GRAVITY_CENTER and a screen height
                    // of 1920 each vertical margin is (1920 − 2160) / 2 = −120.
                    finalHeight = AutoScale.roundHalfUp(selectWidth() / ratio);
                    finalWidth = selectWidth();
                    // center the overflowing height with equal top and bottom margins
                    if (autoLayoutGravity == GRAVITY_CENTER) {
                        int topMargin = (selectHeight() - finalHeight) / 2;
                        applyMargins(params, 0, topMargin, 0, topMargin);
                    }
                }
            }

            // Full-screen params are always assigned, replacing layout_width and layout_height
            // from XML.
            params.width = finalWidth;
            params.height = finalHeight;
        } else {
            int autoLayoutWidth = 0, autoLayoutHeight = 0;

            int autoW = attr.getInt(R.styleable.AutoView_auto_width, 0);
            int autoH = attr.getInt(R.styleable.AutoView_auto_height, 0);
            float extraW = attr.getFloat(R.styleable.AutoView_auto_width_extra, 0);
            float extraH = attr.getFloat(R.styleable.AutoView_auto_height_extra, 0);

            // With a positive ratio only one side is read and the other is derived, so the auto
            // size of the derived side is ignored. Example, referring to width: auto_width 200 at
            // a scale of 1.5 gives 300, and a ratio of 1.5 gives a height of 200.
            if (ratio > 0) {
                final int ratioReferTo =
                        attr.getInt(R.styleable.AutoView_auto_ratio_refer_to, REFER_TO_WIDTH);
                if (ratioReferTo == REFER_TO_WIDTH) {
                    autoLayoutWidth = AutoScale.roundHalfUp(
                            autoW * ScreenAdapter.getScale() + extraW * selectHorizontalFactor());
                    autoLayoutHeight = AutoScale.roundHalfUp(autoLayoutWidth / ratio);
                } else {
                    autoLayoutHeight = AutoScale.roundHalfUp(
                            autoH * ScreenAdapter.getScale() + extraH * selectVerticalFactor());
                    autoLayoutWidth = AutoScale.roundHalfUp(autoLayoutHeight * ratio);
                }
            } else {
                // Without a ratio, each side is computed only when its own attributes are positive
                // and otherwise stays 0.
                if (autoW > 0 || extraW > 0) {
                    autoLayoutWidth = AutoScale.roundHalfUp(autoW * ScreenAdapter.getScale() +
                            extraW * selectHorizontalFactor());
                }
                if (autoH > 0 || extraH > 0) {
                    autoLayoutHeight = AutoScale.roundHalfUp(autoH * ScreenAdapter.getScale() +
                            extraH * selectVerticalFactor());
                }
            }

            // Zero means nothing was computed, so layout_width, layout_height and values such as
            // MATCH_PARENT from XML are kept.
            if (autoLayoutWidth > 0) {
                params.width = autoLayoutWidth;
            }
            if (autoLayoutHeight > 0) {
                params.height = autoLayoutHeight;
            }

            int autoML = attr.getInt(R.styleable.AutoView_auto_margin_left, 0);
            int autoMT = attr.getInt(R.styleable.AutoView_auto_margin_top, 0);
            int autoMR = attr.getInt(R.styleable.AutoView_auto_margin_right, 0);
            int autoMB = attr.getInt(R.styleable.AutoView_auto_margin_bottom, 0);

            float extraML = attr.getFloat(R.styleable.AutoView_auto_margin_left_extra, 0);
            float extraMT = attr.getFloat(R.styleable.AutoView_auto_margin_top_extra, 0);
            float extraMR = attr.getFloat(R.styleable.AutoView_auto_margin_right_extra, 0);
            float extraMB = attr.getFloat(R.styleable.AutoView_auto_margin_bottom_extra, 0);

            // As with padding, any positive margin value causes all four margins to be replaced,
            // zeros included.
            if (autoML > 0 || autoMT > 0 ||autoMR > 0 ||autoMB > 0 ||
                    extraML > 0 || extraMT > 0 ||extraMR > 0 ||extraMB > 0) {
                applyMargins(params,
                        AutoScale.roundHalfUp(
                                autoML * ScreenAdapter.getScale() + extraML * selectHorizontalFactor()),
                        AutoScale.roundHalfUp(
                                autoMT * ScreenAdapter.getScale() + extraMT * selectVerticalFactor()),
                        AutoScale.roundHalfUp(
                                autoMR * ScreenAdapter.getScale() + extraMR * selectHorizontalFactor()),
                        AutoScale.roundHalfUp(
                                autoMB * ScreenAdapter.getScale() + extraMB * selectVerticalFactor()));
            }
        }

        attr.recycle();
    }

    /**
     * Margins go only to the three listed params types; params of any other type are left
     * unchanged without error.
     */
    private static void applyMargins(ViewGroup.LayoutParams params, int l, int t, int r, int b) {
        if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params)
                    .setMargins(l, t, r, b);
        } else if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params)
                    .setMargins(l, t, r, b);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params)
                    .setMargins(l, t, r, b);
        }
    }

    /**
     * Returns the screen width in portrait and the screen height otherwise; selectHeight does the
     * reverse, and the factor helpers swap the offsets the same way.
     */
    private static int selectWidth() {
        return ScreenAdapter.isPortrait() ?
                ScreenAdapter.getScreenWidth() : ScreenAdapter.getScreenHeight();
    }

    private static int selectHeight() {
        return ScreenAdapter.isPortrait() ?
                ScreenAdapter.getScreenHeight() : ScreenAdapter.getScreenWidth();
    }

    private static int selectVerticalFactor() {
        return ScreenAdapter.isPortrait() ?
                ScreenAdapter.getVerticalOffset() : ScreenAdapter.getHorizontalOffset();
    }

    private static int selectHorizontalFactor() {
        return ScreenAdapter.isPortrait() ?
                ScreenAdapter.getHorizontalOffset() : ScreenAdapter.getVerticalOffset();
    }
}
