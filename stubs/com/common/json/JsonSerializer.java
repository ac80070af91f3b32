// Stand-in for the game's JSON writer helper: gives a builder's JSON text.
package com.common.json;

public class JsonSerializer {
    public static String serialize(JsonObjectBuilder builder) {
        return builder.toJsonString();
    }
}
