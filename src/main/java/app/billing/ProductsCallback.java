/*
 * Works in two stages. Qonversion delivers the product map here; the entry under productId is
 * looked up, listener.onLoading fires, and a purchase of it starts from the given activity. The
 * purchase's own callback then stores the subscription flag and reports success, or passes the
 * error description to onFailure. A failure of either stage reaches the listener the same way.
 */
package app.billing;

import android.app.Activity;

import com.qonversion.android.sdk.Qonversion;
import com.qonversion.android.sdk.dto.QEntitlement;
import com.qonversion.android.sdk.dto.QProduct;
import com.qonversion.android.sdk.dto.QonversionError;
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback;
import com.qonversion.android.sdk.listeners.QonversionProductsCallback;

import java.util.Map;

import preferences.SubscriptionPreferences;

/**
 * Receives the store's products, buys the one with productId and reports the purchase to the
 * listener; a completed purchase sets the subscription flag.
 */
public final class ProductsCallback implements QonversionProductsCallback {
    public final Activity activity;
    public final PaymentUpdateListener listener;
    public final String productId;

    public ProductsCallback(Activity activity, PaymentUpdateListener listener, String productId) {
        this.activity = activity;
        this.listener = listener;
        this.productId = productId;
    }

    @Override
    public void onSuccess(Map<String, QProduct> products) {
        // If productId is absent from the map, product is null and is passed on to purchase as it
        // is.
        QProduct product = products.get(this.productId);
        this.listener.onLoading();
        Qonversion.Companion.getSharedInstance().purchase(this.activity, product, new QonversionEntitlementsCallback() {
            @Override
            public void onSuccess(Map<String, QEntitlement> entitlements) {
                // The flag is stored before listener.onSuccess runs, so the listener already sees
                // the user as subscribed.
                SubscriptionPreferences.setSubscribed(activity, true);
                listener.onSuccess();
            }

            @Override
            public void onError(QonversionError error) {
                listener.onFailure(error.getDescription());
            }
        });
    }

    @Override
    public void onError(QonversionError error) {
        this.listener.onFailure(error.getDescription());
    }

    /**
     * Progress of a purchase, shown in the payment dialog.
     */
    public interface PaymentUpdateListener {
        void onLoading();

        void onSuccess();

        void onFailure(String message);
    }
}
