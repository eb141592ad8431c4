/*
 * Handles clicks for two fragments, chosen by kind. With kind 0 the fragment is treated as a
 * UserInfoDialog and dismissed, and with any other value it is treated as a TermsFragment and the
 * terms of use open in an outside viewer. The constructor takes fragment before kind, the reverse
 * of DispatchClickListener.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.ui3.TermsFragment;

public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind 0 closes the user info dialog; any other kind opens the terms page
        switch (this.kind) {
            case 0:
                DialogFragment dialog = (UserInfoDialog) this.fragment;
                dialog.dismiss();
                return;
            default:
                TermsFragment termsFragment = (TermsFragment) this.fragment;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://doc-hosting.flycricket.io/app-terms-of-use/00000000-0000-0000-0000-000000000000/terms"));
                // ACTION_VIEW hands the link to whatever app handles it; if none exists,
                // startActivity throws ActivityNotFoundException, which is not caught here.
                termsFragment.startActivity(intent);
                return;
        }
    }

    public LinkClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
