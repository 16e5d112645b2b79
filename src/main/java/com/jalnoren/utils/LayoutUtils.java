/*
 * Sets a view's RelativeLayout size and margins from design-unit values multiplied by the app's
 * scale factor. Both public methods go through apply; the compat one also adds the app's padding,
 * to the left and top margins only.
 */
package com.jalnoren.utils;

import android.view.View;
import android.widget.RelativeLayout;

import com.jalnoren.app.App;

/**
 * Places a view by design units (1920 on the long side), scaled to the screen.
 */
public class LayoutUtils {

    public static void setRect(View view, float width, float height, float left, float top, float right, float bottom) {
        apply(view, App.getInstance().scaleFactor, 0, 0, width, height, left, top, right, bottom);
    }

    /**
     * The same inside the 16:9 content box, offset by the app's padding.
     */
    public static void setRectCompat(View view, float width, float height, float left, float top, float right, float bottom) {
        App app = App.getInstance();
        apply(view, app.scaleFactor, app.paddingLeft, app.paddingTop, width, height, left, top, right, bottom);
    }

    private static void apply(View view, float scale, int offsetLeft, int offsetTop, float width, float height,
                              float left, float top, float right, float bottom) {
        // The cast needs RelativeLayout params and throws for any other kind. A view with no
        // params yet gets new ones.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(0, 0);
        }
        // Each value is truncated to whole pixels: with scale 0.5, a width of 301 gives 150.
        params.width = (int) (scale * width);
        params.height = (int) (scale * height);
        // Padding shifts only the left and top margins; the right and bottom margins are only
        // scaled.
        params.setMargins(offsetLeft + (int) (scale * left), offsetTop + (int) (scale * top),
                (int) (scale * right), (int) (scale * bottom));
        view.setLayoutParams(params);
    }
}
