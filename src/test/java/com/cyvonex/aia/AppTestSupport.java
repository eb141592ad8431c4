/*
 * Shared steps for the screen tests, all working through the main looper of Robolectric.
 * startServer launches the OpenAiStandInServer on a free port and publishes its URL and KEY as
 * system properties for the app to read. startMain marks onboarding as done and builds
 * MainActivity, and waitFor, row and top poll or read the UI once posted work has run.
 */
package com.cyvonex.aia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.service.OpenAiStandInServer;

/**
 * Shared steps of the screen tests: the OpenAI stand-in server, the main screen after the
 * onboarding, and waiting for work that ends on the main looper.
 */
public final class AppTestSupport {
    /**
     * The server compares its Authorization header with "Bearer " plus this value, so the app must
     * be given the same key or every request gets a 401.
     */
    public static final String KEY = "test-key";

    private AppTestSupport() {
    }

    /** Starts the OpenAI stand-in and points the app at it. */
    public static OpenAiStandInServer startServer() throws IOException {
        // Port 0 lets the system pick a free port, so the URL has to be read back from the server
        // rather than fixed.
        OpenAiStandInServer server = OpenAiStandInServer.start(0, KEY);
        // System properties are process-wide and stay set after the test that called this.
        System.setProperty("openai.base.url", server.baseUrl());
        System.setProperty("openai.api.key", KEY);
        return server;
    }

    /** The main screen as a returning user (onboarding done) sees it. */
    public static MainActivity startMain() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ONBOARDING", 0).edit().putBoolean("KEY_ONBOARDING_INCOMPLETE", false).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper, letting background threads post to it, until condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // At most 200 rounds: 200 × 50 ms gives 10 s of looper time and 200 × 10 ms about 2 s of
        // real time, the sleep letting background threads post before the next idle.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view of a list at position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for a layout, so the view holder can still be missing until
        // the looper has run it.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragment on top of fragment_container_view. */
    public static Fragment top(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the top one; an empty list gives
        // null.
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }
}
