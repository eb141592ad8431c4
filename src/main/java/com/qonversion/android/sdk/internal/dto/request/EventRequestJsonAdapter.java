/*
 * Reads and writes EventRequest as a JSON object whose keys user, event and payload hold userId,
 * eventName and payload. On read, all three must be present and non-null and unknown keys are
 * skipped; on write, all three keys are emitted in a fixed order.
 */
package com.qonversion.android.sdk.internal.dto.request;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

public final class EventRequestJsonAdapter extends JsonAdapter<EventRequest> {
    /**
     * Key positions here (user 0, event 1, payload 2) must match the case numbers in fromJson.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Map<String, Object>> mapOfStringAnyAdapter;

    public EventRequestJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("user", "event", "payload");
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "userId");
        // Payload values are typed as Object, so Moshi chooses the shape for each value, for
        // example numbers read as Double and nested objects as maps.
        Type payloadType = Types.newParameterizedType(Map.class, String.class, Object.class);
        this.mapOfStringAnyAdapter = moshi.adapter(payloadType, Collections.emptySet(), "payload");
    }

    @Override
    public EventRequest fromJson (JsonReader reader) throws IOException {
        reader.beginObject();
        String userId = null;
        String eventName = null;
        Map<String, Object> payload = null;

        // Keys may arrive in any order; a repeated key overwrites the value read earlier.
        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                // An unknown key has both its name and its value skipped so that parsing continues
                // with the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    userId = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null fails at once, naming both the property and the JSON
                    // key: {"user":null} throws here rather than in the checks after the loop.
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user", reader);
                    }
                    break;
                case 1:
                    eventName = this.stringAdapter.fromJson(reader);
                    if (eventName == null) {
                        throw Util.unexpectedNull("eventName", "event", reader);
                    }
                    break;
                case 2:
                    payload = this.mapOfStringAnyAdapter.fromJson(reader);
                    if (payload == null) {
                        throw Util.unexpectedNull("payload", "payload", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // Catches keys that never appeared. Checks run in the order userId, eventName, payload, so
        // {"user":"u1","event":"e"} is reported as missing payload.
        if (userId == null) {
            throw Util.missingProperty("userId", "user", reader);
        } else if (eventName == null) {
            throw Util.missingProperty("eventName", "event", reader);
        } else if (payload == null) {
            throw Util.missingProperty("payload", "payload", reader);
        } else {
            return new EventRequest(userId, eventName, payload);
        }
    }

    @Override
    public void toJson(JsonWriter writer, EventRequest value) throws IOException {
        // A null value is rejected; callers that need null support must use the nullSafe()
        // wrapper.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // All three keys are always written, in the order user, event, payload.
            writer.beginObject();
            writer.name("user");
            this.stringAdapter.toJson(writer, value.getUserId());
            writer.name("event");
            this.stringAdapter.toJson(writer, value.getEventName());
            writer.name("payload");
            this.mapOfStringAnyAdapter.toJson(writer, value.getPayload());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // A fixed label that identifies this adapter in logs and error messages.
        return "GeneratedJsonAdapter(EventRequest)";
    }
}
