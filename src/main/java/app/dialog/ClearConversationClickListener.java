/*
 * Starts a coroutine in a new scope on the IO dispatcher that runs CleanConversationCoroutine with
 * the activity's database and the dialog. The dialog is then dismissed without waiting. The scope
 * is not bound to the dialog's lifecycle, so the work continues after the dialog closes.
 */
package app.dialog;

import android.view.View;

import com.cyvonex.aia.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Empties the stored conversation of the dialog's character on the IO dispatcher and closes the
 * dialog.
 */
public final class ClearConversationClickListener implements View.OnClickListener {
    public final UserInfoDialog dialog;

    public ClearConversationClickListener(UserInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = (MainActivity) this.dialog.requireActivity();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanConversationCoroutine(activity.database, this.dialog, null));
        this.dialog.dismiss();
    }
}
