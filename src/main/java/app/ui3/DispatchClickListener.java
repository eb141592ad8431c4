/*
 * Routes a back tap to goBack() on the fragment it holds, with type choosing the expected class.
 * Type 0 needs an InstagramPostFragment and any other value needs a TranslationFragment; a
 * mismatched pair fails the cast only at click time.
 */
package app.ui3;

import android.view.View;

import base.BaseFragment;

public final class DispatchClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseFragment instagramPostFragment = (InstagramPostFragment) this.fragment;
                instagramPostFragment.goBack();
                break;
            default:
                BaseFragment translationFragment = (TranslationFragment) this.fragment;
                translationFragment.goBack();
                break;
        }
    }

    public DispatchClickListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
