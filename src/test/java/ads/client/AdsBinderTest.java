/*
 * Checks the ads Binder classes within one process. Each proxy is built on a stub's own binder,
 * every callback is sent through it, and the stub's overridden methods record what arrived, so the
 * recorded list proves both the arguments and the order of calls. Each listener test also sends
 * one transaction code the stub is not expected to answer and expects transact to return false.
 * The last test wraps a MuteThisAdReason in a separate Binder so asInterface finds no local object
 * and returns the proxy.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsBinderTest {

    /**
     * Writes only the interface token, sends code 42, which these tests treat as unknown, and
     * returns transact's result. Both parcels come from Parcel.obtain's pool and are recycled
     * after the call.
     */
    private static boolean unknownCodeAnswers(IBinder binder, String descriptor) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        boolean handled = binder.transact(42, data, reply, 0);
        data.recycle();
        reply.recycle();
        return handled;
    }

    @Test
    public void adListenerProxyDeliversEveryCallbackThroughTheStub() throws RemoteException {
        List<String> calls = new ArrayList<>();
        AdListenerStub stub = new AdListenerStub() {
            public void onAdClosed() { calls.add("closed"); }
            public void onAdFailedToLoad(int errorCode) { calls.add("failed " + errorCode); }
            public void onAdLeftApplication() { calls.add("left"); }
            public void onAdOpened() { calls.add("opened"); }
            public void onAdClicked() { calls.add("clicked"); }
            public void onAdLoaded() { calls.add("loaded"); }
            public void onAdImpression() { calls.add("impression"); }
            public void onAdFailedToLoadWithError(AdErrorParcel error) { calls.add("error " + error.code + " " + error.message); }
            public void onAdSwipeGestureClicked() { calls.add("swipe"); }
        };
        // The proxy talks to a binder in the same process, so each call below has reached the stub
        // before the next line runs and the list is complete when assertEquals checks it.
        AdListenerProxy proxy = new AdListenerProxy(stub.asBinder());
        proxy.onAdClosed();
        proxy.onAdFailedToLoad(3);
        proxy.onAdLeftApplication();
        proxy.onAdOpened();
        proxy.onAdClicked();
        proxy.onAdLoaded();
        proxy.onAdImpression();
        // Code 2 and the message cross as one AdErrorParcel, so the recorded "error 2 No fill"
        // shows both fields survived the parcel.
        proxy.onAdFailedToLoadWithError(new AdErrorParcel(2, "No fill"));
        proxy.onAdSwipeGestureClicked();
        assertEquals(Arrays.asList("closed", "failed 3", "left", "opened", "clicked", "loaded", "impression", "error 2 No fill", "swipe"), calls);
        assertFalse(unknownCodeAnswers(stub.asBinder(), "com.google.android.gms.ads.internal.client.IAdListener"));
    }

    /**
     * Joins the stub with the listener interface, so one anonymous subclass can be a binder and
     * implement the five callbacks.
     */
    private abstract static class FullScreenListener extends FullScreenContentCallbackStub implements FullScreenContentCallbackListener {
    }

    @Test
    public void fullScreenProxyDeliversEveryCallbackThroughTheStub() throws RemoteException {
        List<String> calls = new ArrayList<>();
        FullScreenListener stub = new FullScreenListener() {
            public void onAdFailedToShowFullScreenContent(AdErrorParcel error) { calls.add("error " + error.code + " " + error.message); }
            public void onAdShowedFullScreenContent() { calls.add("showed"); }
            public void onAdImpression() { calls.add("impression"); }
            public void onAdDismissedFullScreenContent() { calls.add("dismissed"); }
            public void onAdClicked() { calls.add("clicked"); }
        };
        FullScreenContentCallbackProxy proxy = new FullScreenContentCallbackProxy(stub.asBinder());
        proxy.onAdFailedToShowFullScreenContent(new AdErrorParcel(1, "Ad already shown"));
        proxy.onAdShowedFullScreenContent();
        proxy.onAdImpression();
        proxy.onAdDismissedFullScreenContent();
        proxy.onAdClicked();
        assertEquals(Arrays.asList("error 1 Ad already shown", "showed", "impression", "dismissed", "clicked"), calls);
        assertFalse(unknownCodeAnswers(stub.asBinder(), "com.google.android.gms.ads.internal.client.IFullScreenContentCallback"));
    }

    @Test
    public void muteReasonAnswersThroughAProxyOnAnotherBinder() {
        // reason is a local object and the anonymous Binder forwards every transaction to it. A
        // plain Binder has no local interface attached, so asInterface returns a proxy and each
        // getter crosses a parcel.
        MuteThisAdReason reason = new MuteThisAdReason("Seen this ad multiple times", "reason-7");
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return reason.transact(code, data, reply, flags);
            }
        };
        IMuteThisAdReason proxy = MuteThisAdReason.asInterface(remote);
        assertTrue(proxy instanceof MuteThisAdReasonProxy);
        assertEquals("Seen this ad multiple times", proxy.getDescription());
        assertEquals("reason-7", proxy.getReasonId());
    }
}
