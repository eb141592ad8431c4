/*
 * Checks the Moshi adapters of Qonversion's request classes and its experiments adapter, and the
 * foreground tracking of AppLifecycleHandler. The request tests round-trip a value, feed in JSON
 * with unknown keys and with absent or null fields, and read the exception message. The lifecycle
 * test drives a LifecycleRegistry by hand and reads isInForeground after each state change.
 */
package com.qonversion.android.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.qonversion.android.sdk.dto.experiments.QExperimentInfo;
import com.qonversion.android.sdk.internal.dto.QExperimentsAdapter;
import com.qonversion.android.sdk.internal.dto.request.EventRequest;
import com.qonversion.android.sdk.internal.dto.request.PropertiesRequest;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class QonversionAdaptersTest {
    /**
     * A plain Moshi with no added factories; the toString checks below show that it found the
     * generated adapter for each class, wrapped by nullSafe.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void eventRequestRoundTripsSkipsUnknownKeysAndNamesMissingFields() throws Exception {
        JsonAdapter<EventRequest> adapter = moshi.adapter(EventRequest.class);
        assertEquals("GeneratedJsonAdapter(EventRequest).nullSafe()", adapter.toString());
        EventRequest request = new EventRequest("u1", "opened", Collections.singletonMap("screen", "main"));
        String json = adapter.toJson(request);
        // The JSON names user, event and payload differ from the property names userId and
        // eventName that the error messages below report.
        assertEquals("{\"user\":\"u1\",\"event\":\"opened\",\"payload\":{\"screen\":\"main\"}}", json);
        assertEquals(request, adapter.fromJson(json));
        // An unknown key, here holding an array, is skipped rather than failing the read.
        assertEquals(request, adapter.fromJson("{\"extra\":[1,2],\"user\":\"u1\",\"event\":\"opened\",\"payload\":{\"screen\":\"main\"}}"));

        // An absent required field and an explicit null in a required one both throw, each naming
        // the property rather than its JSON key.
        JsonDataException missing = assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"user\":\"u1\",\"payload\":{}}"));
        assertTrue(missing.getMessage(), missing.getMessage().contains("eventName"));
        JsonDataException nullUser = assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"user\":null,\"event\":\"e\",\"payload\":{}}"));
        assertTrue(nullUser.getMessage(), nullUser.getMessage().contains("userId"));
    }

    @Test
    public void propertiesRequestAllowsOnlyQUidToBeNullOrAbsent() throws Exception {
        JsonAdapter<PropertiesRequest> adapter = moshi.adapter(PropertiesRequest.class);
        assertEquals("GeneratedJsonAdapter(PropertiesRequest).nullSafe()", adapter.toString());
        PropertiesRequest request = new PropertiesRequest("token", "uid", Collections.singletonMap("k", "v"));
        assertEquals(request, adapter.fromJson(adapter.toJson(request)));
        assertEquals(request, adapter.fromJson("{\"q_uid\":\"uid\",\"unknown\":{\"a\":1},\"access_token\":\"token\",\"properties\":{\"k\":\"v\"}}"));
        // q_uid may be null or left out and both give a null client uid, whereas a null
        // access_token below throws.
        assertNull(adapter.fromJson("{\"access_token\":\"t\",\"q_uid\":null,\"properties\":{}}").getClientUid());
        assertNull(adapter.fromJson("{\"access_token\":\"t\",\"properties\":{}}").getClientUid());

        // Leaving out properties fails even though access_token is there.
        JsonDataException missing = assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"access_token\":\"t\"}"));
        assertTrue(missing.getMessage(), missing.getMessage().contains("properties"));
        JsonDataException nullToken = assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"access_token\":null,\"properties\":{}}"));
        assertTrue(nullToken.getMessage(), nullToken.getMessage().contains("accessToken"));
    }

    @Test
    public void experimentsAreWrittenAsAListAndReadBackKeyedByIdWithARepeatedIdOnce() throws Exception {
        // Registering QExperimentsAdapter makes the map be written as a JSON list of its values
        // and read back from such a list.
        JsonAdapter<Map<String, QExperimentInfo>> adapter = new Moshi.Builder().add(new QExperimentsAdapter()).build()
                .adapter(Types.newParameterizedType(Map.class, String.class, QExperimentInfo.class));
        Map<String, QExperimentInfo> experiments = new LinkedHashMap<>();
        experiments.put("a", new QExperimentInfo("a"));
        experiments.put("b", new QExperimentInfo("b"));
        // The LinkedHashMap fixes the order a, b, and the map keys are not written, only the
        // experimentID inside each value.
        assertEquals("[{\"experimentID\":\"a\"},{\"experimentID\":\"b\"}]", adapter.toJson(experiments));

        // The second "a" neither adds an entry nor moves the first one, so the keys stay in the
        // order a, b.
        Map<String, QExperimentInfo> map = adapter.fromJson("[{\"experimentID\":\"a\"},{\"experimentID\":\"b\"},{\"experimentID\":\"a\"}]");
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(map.keySet()));
        assertEquals("a", map.get("a").getExperimentID());
        assertEquals("b", map.get("b").getExperimentID());
    }

    @Test
    public void anObservedLifecycleMovingToStartedAndBackToCreatedSetsAndClearsTheForeground() {
        // createUnsafe skips the main-thread check, so the test thread may change the state
        // directly.
        LifecycleOwner owner = new LifecycleOwner() {
            private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry lifecycle = (LifecycleRegistry) owner.getLifecycle();
        AppLifecycleHandler handler = new AppLifecycleHandler();
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        // Added while already CREATED, the observer is only brought up to CREATED, so it must not
        // report foreground yet.
        lifecycle.addObserver(handler);
        assertFalse(handler.isInForeground());
        // STARTED sets the flag, RESUMED keeps it, and falling back to CREATED clears it.
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        assertTrue(handler.isInForeground());
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        assertTrue(handler.isInForeground());
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        assertFalse(handler.isInForeground());
    }
}
