/*
 * RelativeLayout that scales its own padding and its children's layout params from the auto
 * attributes through AutoLayoutHelper. Each constructor that receives attributes applies padding.
 * Every child inflated from XML gets an AutoRelativeLayoutParams, which lets the framework parse
 * the standard layout attributes and the relative rules first, then lets the helper overwrite size
 * and margins.
 */
package com.taldavex.magina.autolayout.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {

    /**
     * Without attributes there is nothing to read, so padding is not scaled.
     */
    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    @TargetApi(21)
    public AutoRelativeLayout(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        AutoLayoutHelper.applyPadding(this, context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new AutoRelativeLayoutParams(getContext(), attrs);
    }

    /**
     * Because the helper runs after super, the relative positioning rules parsed from XML stay in
     * place while size and margins may be replaced.
     */
    private static class AutoRelativeLayoutParams extends LayoutParams {
        private AutoRelativeLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            AutoLayoutHelper.applyLayoutParams(this, context, attrs);
        }
    }
}
