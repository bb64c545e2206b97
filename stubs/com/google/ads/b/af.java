// Stand-in for the ad SDK's bad-ad report body: the payload as the JSON field "report".
package com.google.ads.b;

import org.json.JSONException;
import org.json.JSONObject;

final class af {

    private final String p;

    af(String payload) {
        p = payload;
    }

    JSONObject a() {
        JSONObject json = new JSONObject();
        try {
            json.put("report", p);
        }
        catch (JSONException e) {
            // Not thrown for a String value.
        }
        return json;
    }
}
