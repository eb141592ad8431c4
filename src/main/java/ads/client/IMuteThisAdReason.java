/*
 * Both getters take no arguments and return a string from the binder reply.
 */
package ads.client;

import android.os.IInterface;

/**
 * Binder interface of one reason a user may give for muting an ad, served by MuteThisAdReason
 * (code 1 the description, code 2 the id) and sent by MuteThisAdReasonProxy.
 */
public interface IMuteThisAdReason extends IInterface {
    String getDescription();

    String getReasonId();
}
