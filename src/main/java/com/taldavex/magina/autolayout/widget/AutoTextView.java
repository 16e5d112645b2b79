/*
 * TextView that sets its text size from the auto_text_size attribute, scaled by the factor
 * ScreenAdapter.getScale() returns and applied in raw pixels. Only the two-argument constructor,
 * the one layout inflation calls, reads the attribute.
 */
package com.taldavex.magina.autolayout.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.taldavex.magina.autolayout.R;
import com.taldavex.magina.autolayout.ScreenAdapter;

public class AutoTextView extends TextView {

    public AutoTextView(Context context) {
        super(context);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAutoTextSize(context, attrs);
    }

    public AutoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public AutoTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void applyAutoTextSize(Context context, AttributeSet attrs) {
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.AutoTextView);
        // The default of -1 marks the attribute as absent, so 0 is still applied and gives a text
        // size of 0. Example: 24 at a scale of 1.5 sets 36 pixels, with no rounding.
        final int autoTextSize = attr.getInt(R.styleable.AutoTextView_auto_text_size, -1);
        if (autoTextSize >= 0) {
            final float scale = ScreenAdapter.getScale();
            setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    autoTextSize * scale);
        }
        attr.recycle();
    }
}
