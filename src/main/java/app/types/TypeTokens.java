package app.types;

import com.google.gson.reflect.TypeToken;

/**
 * Shared token for Object, usable wherever TypeToken<Object> is expected.
 */
public final class TypeTokens {
    // Anonymous subclass so the type argument is kept at runtime.
    public static final TypeToken<Object> typeToken = new TypeToken<Object>() {
    };
}
