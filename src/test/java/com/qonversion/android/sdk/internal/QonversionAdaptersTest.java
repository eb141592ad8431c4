package com.qonversion.android.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import com.qonversion.android.sdk.dto.experiments.QExperimentInfo;
import com.qonversion.android.sdk.internal.dto.QExperimentsAdapter;
import com.qonversion.android.sdk.internal.dto.request.EventRequest;
import com.qonversion.android.sdk.internal.dto.request.EventRequestJsonAdapter;
import com.qonversion.android.sdk.internal.dto.request.PropertiesRequest;
import com.qonversion.android.sdk.internal.dto.request.PropertiesRequestJsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class QonversionAdaptersTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void eventRequestRoundTripsSkipsUnknownKeysAndNamesMissingFields() throws Exception {
        EventRequestJsonAdapter adapter = new EventRequestJsonAdapter(moshi);
        EventRequest request = new EventRequest("u1", "opened", Collections.singletonMap("screen", "main"));
        String json = adapter.toJson(request);
        assertEquals("{\"user\":\"u1\",\"event\":\"opened\",\"payload\":{\"screen\":\"main\"}}", json);
        assertEquals(request, adapter.fromJson(json));
        assertEquals(request, adapter.fromJson("{\"extra\":[1,2],\"user\":\"u1\",\"event\":\"opened\",\"payload\":{\"screen\":\"main\"}}"));

        JsonDataException missing = assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"user\":\"u1\",\"payload\":{}}"));
        assertTrue(missing.getMessage(), missing.getMessage().contains("eventName"));
        JsonDataException nullUser = assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"user\":null,\"event\":\"e\",\"payload\":{}}"));
        assertTrue(nullUser.getMessage(), nullUser.getMessage().contains("userId"));
    }

    @Test
    public void propertiesRequestAllowsOnlyQUidToBeNullOrAbsent() throws Exception {
        PropertiesRequestJsonAdapter adapter = new PropertiesRequestJsonAdapter(moshi);
        PropertiesRequest request = new PropertiesRequest("token", "uid", Collections.singletonMap("k", "v"));
        assertEquals(request, adapter.fromJson(adapter.toJson(request)));
        assertEquals(request, adapter.fromJson("{\"q_uid\":\"uid\",\"unknown\":{\"a\":1},\"access_token\":\"token\",\"properties\":{\"k\":\"v\"}}"));
        assertNull(adapter.fromJson("{\"access_token\":\"t\",\"q_uid\":null,\"properties\":{}}").getClientUid());
        assertNull(adapter.fromJson("{\"access_token\":\"t\",\"properties\":{}}").getClientUid());

        JsonDataException missing = assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"access_token\":\"t\"}"));
        assertTrue(missing.getMessage(), missing.getMessage().contains("properties"));
        JsonDataException nullToken = assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"access_token\":null,\"properties\":{}}"));
        assertTrue(nullToken.getMessage(), nullToken.getMessage().contains("accessToken"));
    }

    @Test
    public void experimentsAreKeyedByIdAndARepeatedIdKeepsTheLast() {
        QExperimentInfo first = new QExperimentInfo("a");
        QExperimentInfo second = new QExperimentInfo("b");
        QExperimentInfo repeated = new QExperimentInfo("a");
        Map<String, QExperimentInfo> map = new QExperimentsAdapter().fromJson(Arrays.asList(first, second, repeated));
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(map.keySet().toArray()));
        assertSame(repeated, map.get("a"));
        assertSame(second, map.get("b"));
    }

    @Test
    public void lifecycleAdapterRoutesStartAndStopOnly() {
        AppLifecycleHandler handler = new AppLifecycleHandler();
        AppLifecycleHandler_LifecycleAdapter adapter = new AppLifecycleHandler_LifecycleAdapter(handler);
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, null);
        adapter.callMethods(null, Lifecycle.Event.ON_RESUME, false, null);
        assertFalse(handler.isInForeground());
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertTrue(handler.isInForeground());
        adapter.callMethods(null, Lifecycle.Event.ON_PAUSE, false, null);
        assertTrue(handler.isInForeground());
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, null);
        assertFalse(handler.isInForeground());

        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertTrue(handler.isInForeground());
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, logger);
        assertFalse(handler.isInForeground());
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertFalse("the logger refuses a second call of the same method", handler.isInForeground());
    }
}
