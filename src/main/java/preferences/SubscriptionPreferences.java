/*
 * Both static methods use the same KEY_SUBSCRIBED boolean in SUBSCRIPTION. isSubscribed returns
 * false until setSubscribed has stored a value, and apply makes a new value visible to the next
 * read at once while the disk write happens in the background.
 */
package preferences;

import android.content.Context;

/**
 * Keeps the subscription flag in the private "SUBSCRIPTION" preferences.
 */
public final class SubscriptionPreferences {

    public static void setSubscribed(Context context, boolean subscribed) {
        context.getSharedPreferences("SUBSCRIPTION", Context.MODE_PRIVATE).edit().putBoolean("KEY_SUBSCRIBED", subscribed).apply();
    }

    public static boolean isSubscribed(Context context) {
        return context.getSharedPreferences("SUBSCRIPTION", Context.MODE_PRIVATE).getBoolean("KEY_SUBSCRIBED", false);
    }
}
