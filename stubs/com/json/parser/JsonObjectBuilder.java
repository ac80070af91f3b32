// Stand-in for the game's JSON object helper: wraps Android's org.json JSONObject.
package com.json.parser;

import com.common.json.JsonException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectBuilder {
    private final JSONObject json;

    public JsonObjectBuilder() {
        this(new JSONObject());
    }

    JsonObjectBuilder(JSONObject json) {
        this.json = json;
    }

    public JsonObjectBuilder put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
        return this;
    }

    public String getString(String key) {
        Object value = json.opt(key);
        return value == null ? null : value.toString();
    }

    public String toJsonString() {
        return json.toString();
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
