package com.jalnoren.aiolos;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A cache line is valid when it is one JSON object, as the managers write it.
 */
class EventValidator {

    public boolean isValid(String line) {
        try {
            new JSONObject(line);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
