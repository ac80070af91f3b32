// Stand-in for the game's JSON object helper under another name: the same builder as com.json.parser's.
package com.common.json;

public class JsonObjectBuilder extends com.json.parser.JsonObjectBuilder {
}
