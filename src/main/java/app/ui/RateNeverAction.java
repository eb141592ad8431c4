/*
 * Rating-dialog button action that records the never-rate choice by setting KEY_RATE_NEVER to true
 * in the private GLOBAL shared preferences.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvonex.aia.MainActivity;
import com.suddenh4x.ratingdialog.buttons.RateDialogClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RateNeverAction implements RateDialogClickListener, Serializable {
    public final MainActivity activity;

    public RateNeverAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("GLOBAL", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…AL, Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("KEY_RATE_NEVER", true);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads in this process see true.
        editor.apply();
    }
}
