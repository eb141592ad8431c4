/*
 * Covers the tokens shop, the paywall, the settings screen and the start-up prompts of
 * MainActivity under Robolectric. Screens are reached with open, which taps a button of the main
 * screen and returns the fragment now on top. Outgoing links are read with started, which takes
 * the next intent the activity launched. Each test drives the screen through its real views and
 * checks the app's reaction: token counts, whether options and progress bars are visible, toasts,
 * dialogs and started intents.
 */
package app.ui3;

import static com.cyvonex.aia.AppTestSupport.idle;
import static com.cyvonex.aia.AppTestSupport.startMain;
import static com.cyvonex.aia.AppTestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.aia.MainActivity;
import com.cyvonex.aia.R;
import com.cyvonex.aia.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.qonversion.android.sdk.Qonversion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.dialog.NotificationPermissionDialogFragment;
import app.dialog.PaymentLoadingDialogFragment;
import app.ui.CallbackAdapter;
import app.ui.ResultHandler;
import app.ui.RewardedLoadCallback;
import bindings.BuyTokensBinding;
import preferences.SubscriptionPreferences;

@RunWith(RobolectricTestRunner.class)
public class TokensPaywallSettingsTest {

    /**
     * The cast is unchecked: the caller's variable type picks T, and a wrong type fails with
     * ClassCastException at the assignment.
     */
    private static <T> T open(MainActivity main, int button) {
        main.findViewById(button).performClick();
        idle();
        return (T) top(main);
    }

    private static Intent started(MainActivity main) {
        // getNextStartedActivity consumes the intent it returns, so each call gives the next one
        // started, or null when there is none.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void adsAddTokensPremiumOpensThePaywallCloseGoesBackAndASubscriberHasNoLimit() {
        MainActivity main = startMain();
        BuyTokensFragment tokens = open(main, R.id.button_tokens);
        BuyTokensBinding b = tokens.binding;
        // A new install starts with 50 tokens.
        assertEquals("50", b.textViewTokensAmount.getText().toString());
        b.watchInterstitialAdsOption.performClick();
        // The progress bar is checked before idle, while the ad load is still pending.
        assertEquals(View.VISIBLE, b.progressBarInterstitial.getVisibility());
        idle();
        // The interstitial adds 100 tokens (50 + 100 = 150), and its option shows again so it can
        // be watched once more.
        assertEquals("150", b.textViewTokensAmount.getText().toString());
        assertEquals(View.VISIBLE, b.watchInterstitialAdsOption.getVisibility());
        b.watchRewardedInterstitialAdsOption.performClick();
        idle();
        // The rewarded interstitial adds 200 tokens (150 + 200 = 350), and its progress bar is
        // hidden again.
        assertEquals("350", b.textViewTokensAmount.getText().toString());
        assertEquals(View.INVISIBLE, b.progressBarRewardedInterstitial.getVisibility());

        b.buttonPremiumAccess.performClick();
        idle();
        assertTrue(top(main) instanceof TermsFragment);
        // Back from the paywall returns to the shop, and the shop's close button then leaves no
        // fragment on top.
        main.onBackPressed();
        idle();
        b.layoutButtonClose.performClick();
        idle();
        assertNull(top(main));

        // Only the test's own grant makes a subscriber; the splash's check stores it.
        Qonversion.getSharedInstance().grantEntitlementForTests("premium");
        // Starting SplashActivity runs the entitlement check. Idling the main looper for 300 ms
        // lets work posted for that span run before the shop is reopened.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        idle();
        tokens = open(main, R.id.button_tokens);
        // A subscriber sees ∞ instead of a number.
        assertEquals("∞", tokens.binding.textViewTokensAmount.getText().toString());
    }

    @Test
    public void aFailedAdLoadShowsTheToastAndRestoresTheOptions() {
        MainActivity main = startMain();
        BuyTokensFragment tokens = open(main, R.id.button_tokens);
        // The stand-in fails a load only for an empty ad unit id, and the app's id is a fixed
        // resource: the test makes the option's own call with an empty id.
        tokens.binding.watchRewardedInterstitialAdsOption.setVisibility(View.INVISIBLE);
        // The option is hidden and its progress bar shown by hand, as a tap would do, so the test
        // can see the failure path restore both.
        tokens.binding.progressBarRewardedInterstitial.setVisibility(View.VISIBLE);
        // The callback gets the fragment's own stateListener, so the failure updates that
        // fragment's option and progress bar.
        RewardedInterstitialAd.load(main, "", new AdRequest.Builder().build(), new RewardedLoadCallback(main, tokens.stateListener));
        idle();
        assertEquals(main.getString(R.string.lacks_ads), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, tokens.binding.watchRewardedInterstitialAdsOption.getVisibility());
        assertEquals(View.INVISIBLE, tokens.binding.progressBarRewardedInterstitial.getVisibility());
        // A failed load grants nothing, so the balance is still 50.
        assertEquals("50", tokens.binding.textViewTokensAmount.getText().toString());
    }

    @Test
    public void thePaywallAsksForAPlanShowsTheRefusedPurchaseAndOpensTheTerms() {
        MainActivity main = startMain();
        TermsFragment terms = open(main, R.id.button_premium);
        View view = terms.requireView();
        view.findViewById(R.id.button_subscribe).performClick();
        // With no plan chosen, subscribe only shows a toast and opens no loading dialog.
        assertEquals(main.getString(R.string.lacks_subscription_type), ShadowToast.getTextOfLatestToast());
        assertNull(main.getSupportFragmentManager().findFragmentByTag(PaymentLoadingDialogFragment.class.getName()));

        String[] products = {"weekly_subscription", "monthly_subscription"};
        int[] plans = {R.id.radio_week, R.id.radio_month};
        // Each plan is tried in turn. The purchase is refused here, and the loading dialog must
        // report the product id followed by "refused", with its progress bar gone.
        for (int i = 0; i < plans.length; i++) {
            ((RadioButton) view.findViewById(plans[i])).setChecked(true);
            view.findViewById(R.id.button_subscribe).performClick();
            idle();
            assertSame(terms.loadingDialog, main.getSupportFragmentManager().findFragmentByTag(PaymentLoadingDialogFragment.class.getName()));
            assertEquals(View.GONE, terms.loadingDialog.binding.progressBar.getVisibility());
            assertTrue(terms.loadingDialog.binding.textViewStatus.getText().toString().contains(products[i] + " refused"));
            // Closing the dialog removes it, so the next plan starts with no dialog open.
            terms.loadingDialog.binding.imageViewClose.performClick();
            idle();
            assertNull(main.getSupportFragmentManager().findFragmentByTag(PaymentLoadingDialogFragment.class.getName()));
        }
        // Refused purchases leave the subscription flag unset.
        assertFalse(SubscriptionPreferences.isSubscribed(main));

        view.findViewById(R.id.text_view_terms).performClick();
        Intent link = started(main);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https", link.getData().getScheme());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void settingsListItsItemsShowTheUserIdAndEachItemStartsItsIntent() {
        MainActivity main = startMain();
        SettingsFragment settings = open(main, R.id.button_settings);
        // The screen is then scrolled far past its end, so the lower lists are laid out and their
        // rows have view holders.
        idle();
        ((ScrollView) settings.requireView()).scrollTo(0, 100000);
        idle();
        assertTrue(settings.binding.textViewUserId.getText().toString().startsWith("QON_"));
        RecyclerView[] lists = {settings.binding.recyclerViewSettings, settings.binding.recyclerViewSettingsGlobal,
                settings.binding.recyclerViewSettingsContactUs, settings.binding.recyclerViewSettingsInfo};
        String v = Intent.ACTION_VIEW + " ", send = Intent.ACTION_SEND + " ";
        // There is one entry per row across the four lists, in order. The null entry is the first
        // row, which opens the notification dialog instead of an activity, as the last assertion
        // checks.
        String[] expected = {null, v + "https://play.google.com/store/apps/details?id=com.cyvonex.aia",
                send + "text/plain", send + "text/plain", v + "https://chat.example/app-channel",
                v + "https://social.example/profile", v + "https://legal.example/terms", v + "https://legal.example/privacy"};
        int n = 0;
        for (RecyclerView list : lists) {
            // n counts rows across all the lists, so it indexes expected and must end equal to its
            // length.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++, n++) {
                View row = list.findViewHolderForAdapterPosition(i).itemView;
                assertTrue(((TextView) row.findViewById(R.id.text_view_title)).getText().length() > 0);
                row.performClick();
                idle();
                Intent intent = started(main);
                if (expected[n] == null) {
                    assertNull(intent);
                    continue;
                }
                // A row that starts a chooser is unwrapped, so the intent inside it is compared.
                if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
                    intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                }
                // Each row is compared as its action plus the data URI, or plus the MIME type when
                // the intent has no data.
                assertEquals(expected[n], intent.getAction() + " " + (intent.getData() == null ? intent.getType() : intent.getData()));
            }
        }
        assertEquals(expected.length, n);
        // The last row, Privacy policy, is on screen after the scroll.
        assertTrue(settings.binding.recyclerViewSettingsInfo.findViewHolderForAdapterPosition(1).itemView.getGlobalVisibleRect(new Rect()));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(NotificationPermissionDialogFragment.class.getName()) != null);
    }

    /** The dialog's message: the first view of its layout. */
    private static String message(Dialog dialog) {
        // The message is found through the settings button's parent, so both notification layouts
        // are expected to contain button_settings.
        return ((TextView) ((ViewGroup) dialog.findViewById(R.id.button_settings).getParent()).getChildAt(0)).getText().toString();
    }

    @Test
    public void theNotificationDialogPicksItsLayoutByThePermission() {
        MainActivity main = startMain();
        SettingsFragment settings = open(main, R.id.button_settings);
        View row = settings.binding.recyclerViewSettings.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without the notification permission, the dialog shows the "off" message.
        assertEquals(main.getString(R.string.label_notifications_off), message(dialog));
        dialog.findViewById(R.id.button_enable_notifications).performClick();
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        dialog.findViewById(R.id.button_settings).performClick();
        idle();
        Intent intent = started(main);
        // The settings button opens this app's notification settings and closes the dialog.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals(main.getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertFalse(dialog.isShowing());

        // Once the permission is granted, the same row shows the "on" layout.
        shadowOf(main.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        row.performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.label_notifications_on), message(dialog));
        dialog.findViewById(R.id.button_notification_close).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theUpdateFlowStartsOnlyWhenAnUpdateIsAvailable() {
        MainActivity main = startMain();
        FakeAppUpdateManager play = new FakeAppUpdateManager(main);
        // CallbackAdapter wraps a ResultHandler, so the app's update handling receives the fake
        // manager's AppUpdateInfo. With no update available the immediate flow stays hidden.
        play.getAppUpdateInfo().addOnSuccessListener(new CallbackAdapter(new ResultHandler(play, main)));
        idle();
        assertFalse(play.isImmediateFlowVisible());
        // After an update is marked available, the same handling starts the immediate flow.
        play.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        play.getAppUpdateInfo().addOnSuccessListener(new CallbackAdapter(new ResultHandler(play, main)));
        idle();
        assertTrue(play.isImmediateFlowVisible());
    }

    @Test
    public void theRatingPromptsFeedbackOpensTheMailChooserAndNeverIsRemembered() {
        startMain();
        MainActivity main = startMain();
        // The activity is started twice, and the prompt is read after the second launch. Its
        // neutral button is the feedback choice: it opens a chooser around a plain-text send
        // intent.
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) prompt).getButton(Dialog.BUTTON_NEUTRAL).performClick();
        idle();
        Intent chooser = started(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " text/plain", mail.getAction() + " " + mail.getType());

        main = startMain();
        // The negative button stores KEY_RATE_NEVER in the GLOBAL preferences.
        prompt = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) prompt).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(main.getSharedPreferences("GLOBAL", 0).getBoolean("KEY_RATE_NEVER", false));
        startMain();
        // A later launch shows no new dialog, so the latest dialog is still the old prompt.
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }
}
