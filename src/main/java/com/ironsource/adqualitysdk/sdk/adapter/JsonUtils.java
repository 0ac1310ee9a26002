/*
 * Makes a deep copy by printing the object to JSON text and parsing it back.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonUtils {

    private JsonUtils() {
    }

    static JSONObject copy(JSONObject source) throws JSONException {
        return new JSONObject(source.toString());
    }
}
