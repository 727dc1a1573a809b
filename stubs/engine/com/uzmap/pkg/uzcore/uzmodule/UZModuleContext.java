/*
 * Stand-in for the hybrid-app engine's call context: the JSON object that script passed, and the
 * answers that script gets back, kept in the order they were given.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class UZModuleContext {
    private final JSONObject params;
    public final List<JSONObject> answers = new ArrayList<>();

    public UZModuleContext(String json) throws JSONException {
        params = new JSONObject(json);
    }

    public JSONObject get() {
        return params;
    }

    public String optString(String name) {
        return params.optString(name);
    }

    public void success(JSONObject ret, boolean delete) {
        answers.add(ret);
    }
}
