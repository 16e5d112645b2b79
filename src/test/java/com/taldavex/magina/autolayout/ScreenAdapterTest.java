package com.taldavex.magina.autolayout;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h2160dp-mdpi")
public class ScreenAdapterTest {

    @Test
    public void initGivesTheDocumentedScaleAndOffsets() {
        ScreenAdapter.init(RuntimeEnvironment.getApplication(), 720, 1280);
        assertEquals(1.5f, ScreenAdapter.getScale(), 0.0001f);
        assertEquals(240, ScreenAdapter.getVerticalOffset());
        assertEquals(0, ScreenAdapter.getHorizontalOffset());
        assertEquals(160, ScreenAdapter.getHeightDiff());
        assertEquals(0, ScreenAdapter.getWidthDiff());
    }
}
