// Stand-in for the game's JSON parser helper: parses text with Android's org.json.
package com.json.parser;

import com.common.json.JsonException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializer {
    public static JsonObjectBuilder parse(String text) {
        try {
            return new JsonObjectBuilder(new JSONObject(text));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }
}
