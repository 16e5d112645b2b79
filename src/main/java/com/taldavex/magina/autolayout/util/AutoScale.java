/*
 * Converts design-unit values into pixels by multiplying by the factor ScreenAdapter.getScale()
 * returns and rounding with roundHalfUp. Three pairs of methods do the same work for
 * RelativeLayout, LinearLayout and FrameLayout params. Each reads the view's current params, falls
 * back to fresh 0×0 params when none are set, and overwrites only the dimensions whose ratio is
 * non-zero. It then hands the params back with setLayoutParams so the change takes effect. The
 * other helpers scale padding or single values, and every call reads the scale afresh because no
 * state is kept.
 */
package com.taldavex.magina.autolayout.util;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taldavex.magina.autolayout.ScreenAdapter;

public class AutoScale {

    /**
     * The target's current params must be RelativeLayout.LayoutParams or null, since the cast
     * throws on any other type. Example: widthRatio 100 with a scale of 1.5 gives 150 + 0.5 =
     * 150.5, truncated to a width of 150 pixels.
     */
    public static void scaleRelativeSize(View target, float widthRatio, float heightRatio) {
        RelativeLayout.LayoutParams adapterView4RL =
                (RelativeLayout.LayoutParams)target.getLayoutParams();
        if (adapterView4RL == null) {
            Log.e("auto", "adapterView4RL null");
            // Fresh params start at 0×0, so a dimension whose ratio is 0 stays 0 here instead of
            // keeping an earlier value.
            adapterView4RL = new RelativeLayout.LayoutParams(0, 0);
        }

        final float scale = ScreenAdapter.getScale();

        // A ratio of exactly 0 leaves this dimension as the params already had it, including
        // values such as MATCH_PARENT.
        if (widthRatio != 0) {
            adapterView4RL.width = roundHalfUp(widthRatio * scale);
        }
        if (heightRatio != 0) {
            adapterView4RL.height = roundHalfUp(heightRatio * scale);
        }

        // Handing the params back makes the view request a new layout; changing the fields alone
        // does not.
        target.setLayoutParams(adapterView4RL);
    }

    public static void scaleRelativeSizeAndMargin(View target, float widthRatio, float heightRatio,
                                                  float leftRatio, float topRatio,
                                                  float rightRatio, float bottomRatio) {
        RelativeLayout.LayoutParams adapterView4RL =
                (RelativeLayout.LayoutParams)target.getLayoutParams();
        if (adapterView4RL == null) {
            Log.e("auto", "adapterView4RL null");
            adapterView4RL = new RelativeLayout.LayoutParams(0, 0);
        }

        final float scale = ScreenAdapter.getScale();

        if(widthRatio != 0) {
            adapterView4RL.width = roundHalfUp(widthRatio * scale);
        }
        if (heightRatio != 0) {
            adapterView4RL.height = roundHalfUp(heightRatio * scale);
        }
        // Unlike width and height, all four margins are always written, so a margin ratio of 0
        // clears any margin the params already had.
        adapterView4RL.setMargins(
                roundHalfUp(leftRatio * scale),
                roundHalfUp(topRatio * scale),
                roundHalfUp(rightRatio * scale),
                roundHalfUp(bottomRatio * scale));

        target.setLayoutParams(adapterView4RL);
    }

    /**
     * Same steps as scaleRelativeSize for LinearLayout.LayoutParams, except that no error is
     * logged when the params are missing.
     */
    public static void scaleLinearSize(View target, float widthRatio, float heightRatio) {
        LinearLayout.LayoutParams adapterView =
                (LinearLayout.LayoutParams)target.getLayoutParams();
        if (adapterView == null) {
            adapterView = new LinearLayout.LayoutParams(0, 0);
        }

        final float scale = ScreenAdapter.getScale();

        if(widthRatio != 0) {
            adapterView.width = roundHalfUp(widthRatio * scale);
        }
        if(heightRatio != 0) {
            adapterView.height = roundHalfUp(heightRatio * scale);
        }

        target.setLayoutParams(adapterView);
    }

    public static void scaleLinearSizeAndMargin(View target, float widthRatio, float heightRatio,
                                                float leftRatio, float topRatio,
                                                float rightRatio, float bottomRatio) {
        LinearLayout.LayoutParams adapterView =
                (LinearLayout.LayoutParams)target.getLayoutParams();
        if (adapterView == null) {
            adapterView = new LinearLayout.LayoutParams(0, 0);
        }

        final float scale = ScreenAdapter.getScale();

        if(widthRatio != 0) {
            adapterView.width = roundHalfUp(widthRatio * scale);
        }
        if(heightRatio != 0) {
            adapterView.height = roundHalfUp(heightRatio * scale);
        }
        adapterView.setMargins(
                roundHalfUp(leftRatio * scale),
                roundHalfUp(topRatio * scale),
                roundHalfUp(rightRatio * scale),
                roundHalfUp(bottomRatio * scale));

        target.setLayoutParams(adapterView);
    }

    /**
     * Same steps for FrameLayout.LayoutParams; the target's params must be of that type or null.
     */
    public static void scaleFrameSize(View target, float widthRatio, float heightRatio) {
        FrameLayout.LayoutParams adapterView =
                (FrameLayout.LayoutParams)target.getLayoutParams();
        if (adapterView == null) {
            adapterView = new FrameLayout.LayoutParams(0, 0);
        }

        final float scale = ScreenAdapter.getScale();

        if(widthRatio != 0) {
            adapterView.width = roundHalfUp(widthRatio * scale);
        }
        if(heightRatio != 0) {
            adapterView.height = roundHalfUp(heightRatio * scale);
        }

        target.setLayoutParams(adapterView);
    }

    public static void scaleFrameSizeAndMargin(View target, float widthRatio, float heightRatio,
                                               float leftRatio, float topRatio,
                                               float rightRatio, float bottomRatio) {
        FrameLayout.LayoutParams adapterView =
                (FrameLayout.LayoutParams)target.getLayoutParams();
        if (adapterView == null) {
            adapterView = new FrameLayout.LayoutParams(0, 0);
        }

        final float scale = ScreenAdapter.getScale();

        if(widthRatio != 0) {
            adapterView.width = roundHalfUp(widthRatio * scale);
        }
        if(heightRatio != 0) {
            adapterView.height = roundHalfUp(heightRatio * scale);
        }
        adapterView.setMargins(
                roundHalfUp(leftRatio * scale),
                roundHalfUp(topRatio * scale),
                roundHalfUp(rightRatio * scale),
                roundHalfUp(bottomRatio * scale));

        target.setLayoutParams(adapterView);
    }

    /**
     * Padding is set on the view itself, so the parent's params type does not matter; all four
     * sides are scaled, rounded and replaced.
     */
    public static void scalePadding(View target, float leftRatio, float topRatio,
                                    float rightRatio, float bottomRatio) {
        target.setPadding(
                toRoundedPixels(leftRatio),
                toRoundedPixels(topRatio),
                toRoundedPixels(rightRatio),
                toRoundedPixels(bottomRatio));
    }

    /**
     * Returns the unrounded product; toRoundedPixels gives a whole pixel count instead.
     */
    public static float scaleInt(int ratio) {
        return ratio * ScreenAdapter.getScale();
    }

    public static float scaleFloat(float ratio) {
        return ratio * ScreenAdapter.getScale();
    }

    /**
     * Example: ratio 33 with a scale of 1.5 gives 49.5, which rounds to 50.
     */
    public static int toRoundedPixels(float ratio) {
        return roundHalfUp(ScreenAdapter.getScale() * ratio);
    }

    /**
     * Adding 0.5 and truncating rounds non-negative values half up: 2.4 becomes 2 and 2.5 becomes
     * 3.
     */
    public static int roundHalfUp(float numb) {
        return (int) (numb + 0.5F);
    }
}
