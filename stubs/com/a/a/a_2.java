// Stand-in for the game's JSON writer helper under a short name: gives a builder's JSON text.
package com.a.a;

public class a_2 {
    public static String a(e_2 builder) {
        return builder.toJsonString();
    }
}
