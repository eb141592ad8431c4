/*
 * Reads and writes PropertiesRequest as a JSON object with keys access_token, q_uid and
 * properties. access_token and properties are required and must be non-null, while q_uid may be
 * null or absent. Unknown keys are skipped, and writing always emits the three keys in a fixed
 * order.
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

public final class PropertiesRequestJsonAdapter extends JsonAdapter<PropertiesRequest> {
    /**
     * Key positions here (access_token 0, q_uid 1, properties 2) must match the case numbers in
     * fromJson.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    /**
     * Same String type as stringAdapter, but this one is kept separate because q_uid may hold
     * null.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Map<String, String>> mapOfStringStringAdapter;

    public PropertiesRequestJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("access_token", "q_uid", "properties");
        this.stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "accessToken");
        this.nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "clientUid");
        // Typed Map<String, String>, so every property value must be a JSON string.
        Type propertiesType = Types.newParameterizedType(Map.class, String.class, String.class);
        this.mapOfStringStringAdapter = moshi.adapter(propertiesType, Collections.emptySet(), "properties");
    }

    @Override
    public PropertiesRequest fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String accessToken = null;
        String clientUid = null;
        Map<String, String> properties = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    accessToken = this.stringAdapter.fromJson(reader);
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "access_token", reader);
                    }
                    break;
                case 1:
                    // There is no null check here, so an explicit null or a missing q_uid leaves
                    // clientUid null.
                    clientUid = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    properties = this.mapOfStringStringAdapter.fromJson(reader);
                    if (properties == null) {
                        throw Util.unexpectedNull("properties", "properties", reader);
                    }
                    break;
            }
        }

        // Only the two required keys are checked. {"access_token":"t","properties":{}} yields a
        // PropertiesRequest with token t, clientUid null and an empty map.
        reader.endObject();
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader);
        } else if (properties == null) {
            throw Util.missingProperty("properties", "properties", reader);
        } else {
            return new PropertiesRequest(accessToken, clientUid, properties);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PropertiesRequest value) throws IOException {
        // A null value is rejected; callers that need null support must use the nullSafe()
        // wrapper.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("access_token");
            this.stringAdapter.toJson(writer, value.getAccessToken());
            writer.name("q_uid");
            // When clientUid is null, a writer with serializeNulls off drops q_uid entirely, while
            // one with it on writes "q_uid":null.
            this.nullableStringAdapter.toJson(writer, value.getClientUid());
            writer.name("properties");
            this.mapOfStringStringAdapter.toJson(writer, value.getProperties());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // A fixed label that identifies this adapter in logs and error messages.
        return "GeneratedJsonAdapter(PropertiesRequest)";
    }
}
