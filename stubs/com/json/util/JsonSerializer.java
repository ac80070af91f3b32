// Stand-in for the game's JSON writer helper: gives a builder's JSON text.
package com.json.util;

public class JsonSerializer {
    public static String toJson(JsonObjectBuilder builder) {
        return builder.toJsonString();
    }
}
