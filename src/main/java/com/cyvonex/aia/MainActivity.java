/*
 * Sets up the main screen in onCreate: it opens the Room database, starts the ads SDK, fills a
 * ViewPager with three avatar drawables and a RecyclerView menu, and attaches listeners to three
 * toolbar buttons. The menu handler and handleActionClick both show their screens through
 * openFragment. The Play update check and the rating prompt are started here and answer later
 * through their listeners. addTokens is static and works on the TOKENS preferences of whichever
 * activity it is given.
 */
package com.cyvonex.aia;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.viewpager.widget.ViewPager;

import com.cyvonex.aia.database.main.AppDatabase;
import com.cyvonex.aia.model.MenuItem;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.suddenh4x.ratingdialog.AppRating;

import java.util.ArrayList;

import adapters.BottomMenuAdapter;
import adapters.ImageSliderAdapter;
import app.ui.ActionClickListener;
import app.ui.CallbackAdapter;
import app.ui.FeedbackEmailAction;
import app.ui.FragmentClickListener;
import app.ui.FragmentNavigator;
import app.ui.IndexedClickListener;
import app.ui.NoopEventListener;
import app.ui.RateNeverAction;
import app.ui.ResultHandler;
import app.ui3.InstagramPostFragment;
import app.ui3.JokeFragment;
import app.ui3.QuestionFragment;
import app.ui3.RoomsFragment;
import app.ui3.SettingsFragment;
import app.ui3.TranslationFragment;
import preferences.SubscriptionPreferences;

/**
 * The main screen: the character slider, the tools menu and the toolbar buttons (premium, tokens,
 * settings). Every other screen is added over it into fragment_container_view.
 */
public final class MainActivity extends AppCompatActivity {
    public final SubscriptionPreferences preferencesHelper = new SubscriptionPreferences();
    public AppDatabase database;
    public InterstitialAd interstitialAd;
    public RewardedInterstitialAd rewardedInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A new AppDatabase is built on every onCreate, so a recreated activity gets its own
        // instance over the same app_database file; Room opens that file lazily on first access,
        // not here.
        database = Room.databaseBuilder(getApplicationContext(), AppDatabase.class, "app_database").build();
        MobileAds.initialize(this, new NoopEventListener());

        // The slides go to ImageSliderAdapter in the order added, together with a
        // FragmentNavigator that holds this activity.
        ArrayList<Drawable> slides = new ArrayList<>();
        slides.add(ContextCompat.getDrawable(this, R.drawable.avatar_waylon));
        slides.add(ContextCompat.getDrawable(this, R.drawable.avatar_olivia));
        slides.add(ContextCompat.getDrawable(this, R.drawable.avatar_charlotte));
        ViewPager slider = findViewById(R.id.view_pager_slider);
        slider.setAdapter(new ImageSliderAdapter(slides, new FragmentNavigator(this)));

        RecyclerView menu = findViewById(R.id.recycler_view_menu);
        menu.setLayoutManager(new LinearLayoutManager(this));
        menu.setAdapter(new BottomMenuAdapter(new MenuItemClickHandler()));

        findViewById(R.id.button_premium).setOnClickListener(new ActionClickListener(0, this));
        findViewById(R.id.button_tokens).setOnClickListener(new FragmentClickListener(0, this));
        findViewById(R.id.button_settings).setOnClickListener(new IndexedClickListener(0, this));

        // The check is asynchronous: onCreate returns before the Task completes, and on success
        // its result goes to a CallbackAdapter wrapping a ResultHandler that holds this same
        // manager.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new CallbackAdapter(new ResultHandler(appUpdateManager, this)));

        // KEY_RATE_NEVER defaults to false, so the rating builder is created on every start until
        // that flag has been stored as true; showIfMeetsConditions then decides from the
        // conditions set here, such as the minimum of two launches.
        if (!getSharedPreferences("GLOBAL", MODE_PRIVATE).getBoolean("KEY_RATE_NEVER", false)) {
            new AppRating.Builder(this)
                    .setMinimumLaunchTimes(2)
                    .setRateNeverButtonClickListener(new RateNeverAction(this))
                    .setMailFeedbackButtonClickListener(new FeedbackEmailAction(this))
                    .showIfMeetsConditions();
        }
    }

    /**
     * Adds fragment over the main screen with the popup animations and a back stack entry.
     */
    public void openFragment(Fragment fragment, String name) {
        // Pop animations are 0, so going back removes the fragment without animation; popping the
        // entry recorded under name removes it again. commit throws IllegalStateException if
        // called after the activity has saved its state.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit, 0, 0)
                .setReorderingAllowed(true)
                .addToBackStack(name)
                .add(R.id.fragment_container_view, fragment)
                .commit();
    }

    /**
     * The toolbar's settings button.
     */
    public void handleActionClick() {
        openFragment(new SettingsFragment(), SettingsFragment.class.getName());
    }

    /**
     * Adds amount (negative to spend) to the stored token balance, which starts at 50.
     */
    public static void addTokens(MainActivity activity, int amount) {
        // When KEY_TOKENS_AMOUNT was never written, getInt yields 50, so a first call with -5
        // stores 45 and a second leaves 40. apply updates the in-memory value at once and writes
        // to disk in the background, so the next read sees the new sum. The sum is stored as is,
        // so it can go below zero.
        SharedPreferences preferences = activity.getSharedPreferences("TOKENS", MODE_PRIVATE);
        preferences.edit().putInt("KEY_TOKENS_AMOUNT", preferences.getInt("KEY_TOKENS_AMOUNT", 50) + amount).apply();
    }

    /**
     * Opens the screen of a tapped menu item; MORE opens the list of all rooms.
     */
    public final class MenuItemClickHandler implements BottomMenuAdapter.OnItemClickListener {
        @Override
        public void onItemClick(MenuItem.ItemId itemId) {
            Fragment fragment;
            switch (itemId) {
                case INSTAGRAM_POST:
                    fragment = new InstagramPostFragment();
                    break;
                case JOKE_GENERATOR:
                    fragment = new JokeFragment();
                    break;
                case QUESTION:
                    fragment = new QuestionFragment();
                    break;
                case TRANSLATION:
                    fragment = new TranslationFragment();
                    break;
                // Every id not listed above falls here.
                default:
                    fragment = new RoomsFragment();
                    break;
            }
            // Each tap builds a new fragment, so tapping the same item twice adds two copies with
            // two back stack entries under the same class name.
            openFragment(fragment, fragment.getClass().getName());
        }
    }
}
