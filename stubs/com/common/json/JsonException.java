// Stand-in for the game's JSON helper error: an unchecked wrapper of org.json's JSONException.
package com.common.json;

public class JsonException extends RuntimeException {
    public JsonException(Throwable cause) {
        super(cause);
    }
}
