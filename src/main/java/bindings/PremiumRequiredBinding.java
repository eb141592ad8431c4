/*
 * Keeps the premium-required dialog's root and its two buttons in final fields, stored as passed.
 * buttonCancel and buttonGoPremium share a type, so only their order at the call site decides
 * which field gets which.
 */
package bindings;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for dialog_premium_required: the views PremiumRequiredDialog passes to it, in that order.
 */
public final class PremiumRequiredBinding {
    public final ConstraintLayout root;
    public final Button buttonCancel;
    public final Button buttonGoPremium;

    public PremiumRequiredBinding(ConstraintLayout root, Button buttonCancel, Button buttonGoPremium) {
        this.root = root;
        this.buttonCancel = buttonCancel;
        this.buttonGoPremium = buttonGoPremium;
    }
}
