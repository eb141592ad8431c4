/*
 * Starts OpenAiStandInServer with port 0, sets the system properties, then runs at most five
 * activity launches, beginning with the package's launch intent. For each activity it idles the
 * main looper, prints the texts from a depth-first walk of the view tree, saves a full-quality PNG
 * of the decor view, clicks the screen's next button if it has one, and takes the activity that
 * screen started as the next step. The loop stops when nothing was started or after step 5.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvonex.aia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.service.OpenAiStandInServer;

/**
 * Starts the app under Robolectric from the manifest's launcher, with the OpenAI stand-in server
 * running and the app pointed at it, and follows the screens it opens to the main screen, printing
 * each screen's visible texts and writing a screenshot of each. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        OpenAiStandInServer server = OpenAiStandInServer.start(0, "YOUR_OPENAI_API_KEY");
        // Set before any activity is built, so they are in place for the whole run; the key
        // matches the one the server was started with.
        System.setProperty("openai.base.url", server.baseUrl());
        System.setProperty("openai.api.key", "YOUR_OPENAI_API_KEY");
        // shot.dir overrides the output folder; mkdirs leaves an existing folder as it is.
        File dir = new File(System.getProperty("shot.dir", "target/screens"));
        dir.mkdirs();

        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int step = 1; intent != null && step <= 5; step++) {
            // setup drives the activity through create, start, resume and visible, so its views
            // are laid out before they are drawn.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Twenty rounds give 2 s of looper time and about 1 s of real time.
            for (int i = 0; i < 20; i++) {
                // Images load on background threads and arrive on the main looper.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            System.out.println("=== " + step + ": " + activity.getClass().getSimpleName() + " " + texts(activity.getWindow().getDecorView()));
            File shot = new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png");
            View decor = activity.getWindow().getDecorView();
            // The bitmap takes the decor's laid-out size; a width or height of 0 would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("    screenshot: " + shot.getAbsolutePath());
            // Step 2 clicks button_finish and every other step clicks button_skip, so the order
            // expected is launcher, then onboarding, then the notification screen; a screen with
            // neither button is left unclicked.
            View next = activity.findViewById(step == 2 ? R.id.button_finish : R.id.button_skip);
            if (next != null) {
                next.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // getNextStartedActivity returns null when nothing was started, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        server.stop();
    }

    private static String texts(View view) {
        // A view that is not VISIBLE returns empty without visiting its children, so hidden
        // subtrees print nothing. Each non-empty TextView adds a slash and its quoted text,
        // parents before their children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" / \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
