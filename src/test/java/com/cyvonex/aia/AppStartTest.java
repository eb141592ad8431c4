/*
 * Drives the app's start-up routing under Robolectric: afterSplash launches SplashActivity and
 * hands back the intent it started, and each later step builds the next activity from that
 * captured intent so the chain runs as on a device. A first launch goes splash, onboarding,
 * notification prompt, main screen, and the shared preferences written along the way carry over to
 * a second splash run in the same test. The other tests preset those preferences, or use
 * AppTestSupport.startMain, and check the routing and the main screen's menu and slider.
 */
package com.cyvonex.aia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvonex.aia.onboarding.NotificationActivity;
import com.cyvonex.aia.onboarding.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui3.ChatWithUserFragment;
import preferences.SubscriptionPreferences;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Runs the splash through setup, advances the main looper clock by 300 ms so that work posted
     * with a delay up to that runs, then drains what is left; the splash must have finished
     * itself, and the activity it started is returned as an intent.
     */
    private static Intent afterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppTestSupport.idle();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchGoesThroughOnboardingAndNotificationsToTheMainScreen() {
        Intent next = afterSplash();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());

        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        onboarding.findViewById(R.id.button_finish).performClick();
        next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(onboarding.isFinishing());

        NotificationActivity notification = Robolectric.buildActivity(NotificationActivity.class, next).setup().get();
        notification.findViewById(R.id.button_skip).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(notification).getNextStartedActivity().getComponent().getClassName());

        // A second splash in the same test sees the preferences left by the flow above, so
        // reaching MainActivity here shows the finished onboarding was saved.
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void aReturningUserWithoutSubscriptionGoesStraightToTheMainScreen() {
        // The flag is set true beforehand so that the final assert proves the splash step turned
        // it back to false.
        SubscriptionPreferences.setSubscribed(RuntimeEnvironment.getApplication(), true);
        // Same preferences file and key as AppTestSupport.startMain uses to mark onboarding as
        // done.
        RuntimeEnvironment.getApplication().getSharedPreferences("ONBOARDING", 0).edit().putBoolean("KEY_ONBOARDING_INCOMPLETE", false).commit();
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
        assertFalse(SubscriptionPreferences.isSubscribed(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void mainScreenShowsTheMenuAndTheSliderWhoseFirstSlideOpensChatSeven() {
        MainActivity activity = AppTestSupport.startMain();
        RecyclerView menu = activity.findViewById(R.id.recycler_view_menu);
        assertEquals(5, menu.getAdapter().getItemCount());
        ViewPager slider = activity.findViewById(R.id.view_pager_slider);
        assertEquals(3, slider.getAdapter().getCount());

        // Only the page whose left edge equals the pager's scroll offset is on screen; at start
        // the offset is that of the first slide, so only that page gets the click.
        for (int i = 0; i < slider.getChildCount(); i++) {
            if (slider.getChildAt(i).getLeft() == slider.getScrollX()) {
                slider.getChildAt(i).performClick();
            }
        }
        // Lets the fragment transaction started by the click commit before top reads the fragment
        // manager's list.
        AppTestSupport.idle();
        ChatWithUserFragment chat = (ChatWithUserFragment) AppTestSupport.top(activity);
        assertEquals(7, chat.requireArguments().getInt("KEY_USER_ID"));
    }
}
