// Stand-in for the AwesomeAppRating library's rating prompt (com.suddenh4x.ratingdialog), which no
// registry serves: the least dialog that counts launches and, from the minimum launch on, asks the
// user with a "never", a "feedback" and a "later" button.
package com.suddenh4x.ratingdialog;

import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.suddenh4x.ratingdialog.buttons.RateDialogClickListener;

public final class AppRating {
    public static final class Builder {
        private final AppCompatActivity activity;
        private int minimumLaunchTimes = 5;
        private RateDialogClickListener rateNeverListener;
        private RateDialogClickListener mailFeedbackListener;

        public Builder(AppCompatActivity activity) {
            this.activity = activity;
        }

        public Builder setMinimumLaunchTimes(int launchTimes) {
            this.minimumLaunchTimes = launchTimes;
            return this;
        }

        public Builder setRateNeverButtonClickListener(RateDialogClickListener listener) {
            this.rateNeverListener = listener;
            return this;
        }

        public Builder setMailFeedbackButtonClickListener(RateDialogClickListener listener) {
            this.mailFeedbackListener = listener;
            return this;
        }

        /** Counts this launch and shows the dialog when the launch count has reached the minimum. */
        public boolean showIfMeetsConditions() {
            SharedPreferences preferences = activity.getSharedPreferences("app_rating", 0);
            int launchTimes = preferences.getInt("launch_times", 0) + 1;
            preferences.edit().putInt("launch_times", launchTimes).apply();
            if (launchTimes < minimumLaunchTimes) {
                return false;
            }
            // Unlike the library, no star rating is shown and no minimum number of days must pass.
            // Pressing Never or Later stores nothing, so from the minimum launch on (five unless
            // set) the dialog returns on every launch.
            new AlertDialog.Builder(activity)
                    .setMessage("Do you enjoy the app?")
                    .setNegativeButton("Never", (dialog, which) -> rateNeverListener.onClick())
                    .setNeutralButton("Feedback", (dialog, which) -> mailFeedbackListener.onClick())
                    .setPositiveButton("Later", null)
                    .show();
            return true;
        }
    }
}
