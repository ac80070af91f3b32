// Stand-in for the game's JSON object helper under a short name: the same builder, with a() to put.
package com.a.a;

import com.json.parser.JsonObjectBuilder;

public class e_2 extends JsonObjectBuilder {
    public e_2 a(String key, Object value) {
        put(key, value);
        return this;
    }
}
