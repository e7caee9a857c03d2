/*
 * Checks the launch path: the start screen, the one-time guide, leaving the start screen early,
 * and the update prompt driven by the test server's version. Screens are launched through
 * AppHarness and followed to the activity they start. Whether the guide shows depends on what the
 * first launch leaves behind, so the first test's two launches must run in their written order.
 */
package com.quararo.administrator.bltc.start;

import static com.quararo.administrator.bltc.AppHarness.app;
import static com.quararo.administrator.bltc.AppHarness.click;
import static com.quararo.administrator.bltc.AppHarness.follow;
import static com.quararo.administrator.bltc.AppHarness.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.example.administrator.shawbevframe.update.dialog.ApkUpdatePromptDialog;
import com.quararo.administrator.bltc.AppHarness;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.act.start.GuidePageActivity;
import com.quararo.administrator.bltc.act.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /** The first launch shows the three guide pages, "立即体验" opens the main screen; the next launch skips the guide. */
    @Test
    public void firstLaunchShowsGuideOnceThenMain() {
        Activity start = launch(StartActivity.class, null);
        Activity guide = follow(start);
        assertTrue(guide instanceof GuidePageActivity);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps straight to the last of the three pages without animation; idle lets the page
        // change settle before the button is tapped.
        pager.setCurrentItem(2, false);
        AppHarness.idle();
        click(guide, R.id.txv_experience_now);
        assertTrue(follow(guide) instanceof MainActivity);

        // A second launch in the same test skips the guide and opens the main screen directly.
        Activity again = launch(StartActivity.class, null);
        assertTrue(follow(again) instanceof MainActivity);
    }

    /** Leaving the start screen before its wait is over opens nothing. */
    @Test
    public void leavingTheStartScreenEarlyOpensNothing() {
        app();
        // The controller is used in place of launch so the test can pause, stop and destroy the
        // screen before idle runs its pending wait; if the wait outlived destroy, a started
        // activity would be recorded.
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        start.pause().stop().destroy();
        AppHarness.idle();
        assertNull(shadowOf(start.get()).getNextStartedActivity());
    }

    /** A newer version on the server opens the update prompt; the same version does not. */
    @Test
    public void newerVersionOpensUpdatePrompt() {
        app();
        FragmentActivity main = launch(MainActivity.class, null);
        assertNull(AppHarness.fragment(main, ApkUpdatePromptDialog.class));

        // Version 2 on the server makes a new main screen show the update prompt. Setting it back
        // to 1 at the end leaves later tests the version the first launch here saw.
        AppHarness.server().setVersion(2);
        main = launch(MainActivity.class, null);
        assertNotNull(AppHarness.fragment(main, ApkUpdatePromptDialog.class));
        AppHarness.server().setVersion(1);
    }
}
