/*
 * Rating-dialog button action that opens a chooser for sending a plain-text feedback e-mail with a
 * fixed recipient and subject and an empty body.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.cyvonex.aia.MainActivity;
import com.suddenh4x.ratingdialog.buttons.RateDialogClickListener;

import java.io.Serializable;

public final class FeedbackEmailAction implements RateDialogClickListener, Serializable {
    public final MainActivity activity;

    public FeedbackEmailAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        Context context = activity;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "Anthropic app feedback");
        intent.putExtra("android.intent.extra.TEXT", "");
        intent.setType("text/plain");
        // Any exception from startActivity is swallowed, so the click then has no visible effect.
        try {
            context.startActivity(Intent.createChooser(intent, "Send E-mail..."));
        } catch (Exception ignored) {
        }
    }
}
