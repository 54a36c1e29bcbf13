/*
 * Builds the about-us screen without any backend and checks only the title its toolbar shows.
 */
package com.misara.cyzl.ACarWashSJ.module.more;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.misara.cyzl.ACarWashSJ.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsItsTitle() {
        // setup takes the activity through create, start and resume, so the toolbar title is set
        // by then.
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tool_bar_title)).getText().toString());
    }
}
