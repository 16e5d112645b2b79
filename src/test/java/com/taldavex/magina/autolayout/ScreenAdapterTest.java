/*
 * Checks ScreenAdapter's scale and offsets for a 720x1280 design on a 1080x2160 mdpi screen set by
 * the qualifiers. It also checks that widgets inflated from a layout get sizes, margins and text
 * scaled by that factor.
 */
package com.taldavex.magina.autolayout;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnoren.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h2160dp-mdpi")
public class ScreenAdapterTest {

    private Context context;

    @Before
    public void init() {
        context = RuntimeEnvironment.getApplication();
        // At mdpi one dp is one pixel, so the screen is 1080x2160 px against the 720x1280 design.
        ScreenAdapter.init(context, 720, 1280);
    }

    @Test
    public void initGivesTheDocumentedScaleAndOffsets() {
        // Worked numbers: 1080/720 gives a scale of 1.5. 1280×1.5 is 1920 of the 2160 px height,
        // leaving 240 px, which is 240/1.5 = 160 in design units. The width fits exactly, so both
        // width values are 0.
        assertEquals(1.5f, ScreenAdapter.getScale(), 0.0001f);
        assertEquals(240, ScreenAdapter.getVerticalOffset());
        assertEquals(0, ScreenAdapter.getHorizontalOffset());
        assertEquals(160, ScreenAdapter.getHeightDiff());
        assertEquals(0, ScreenAdapter.getWidthDiff());
    }

    @Test
    public void aLayoutOfTheWidgetsIsScaledByTheScreen() {
        View root = LayoutInflater.from(context).inflate(R.layout.autolayout_example, null);
        TextView title = root.findViewById(R.id.autolayout_title);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) title.getLayoutParams();
        // At scale 1.5 these sizes match design values of 300×100, margins of 20 and 10, and text
        // of 40.
        assertEquals(450, params.width);
        assertEquals(150, params.height);
        assertEquals(30, params.leftMargin);
        assertEquals(15, params.topMargin);
        assertEquals(60f, title.getTextSize(), 0.01f);
    }
}
