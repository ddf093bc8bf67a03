package com.lorvaria.cleaner.activity;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorvaria.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideRestorePictureActivityTest {

    // onCreate stops at a colour whose name the code hides, so the clicks go to an attached screen.
    @Test
    public void closeIconAndLeaveButtonCloseTheScreen() {
        for (int id : new int[] {R.id.iv_close, R.id.tv_leave}) {
            GuideRestorePictureActivity activity =
                    Robolectric.buildActivity(GuideRestorePictureActivity.class).get();
            View view = new View(activity);
            view.setId(id);
            activity.onClick(view);
            assertTrue(activity.isFinishing());
        }
    }
}
