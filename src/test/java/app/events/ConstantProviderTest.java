/*
 * Checks that ConstantProvider gives OkHttp the same EventListener instance for every Call, so all
 * calls of a client report to one listener, and that a null call is rejected with
 * NullPointerException.
 */
package app.events;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ConstantProviderTest {

    @Test
    public void returnsItsOneListenerForEveryCallAndRejectsNull() {
        EventListener listener = new EventListener() {
        };
        ConstantProvider provider = new ConstantProvider(listener);
        OkHttpClient client = new OkHttpClient();
        // The calls are only built and never executed, so no connection to the loopback address is
        // made.
        Call first = client.newCall(new Request.Builder().url("http://127.0.0.1/a").build());
        Call second = client.newCall(new Request.Builder().url("http://127.0.0.1/b").build());
        assertSame(listener, provider.create(first));
        assertSame(listener, provider.create(second));
        assertThrows(NullPointerException.class, () -> provider.create(null));
    }
}
