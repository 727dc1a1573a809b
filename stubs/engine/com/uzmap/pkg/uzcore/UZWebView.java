/*
 * Stand-in for the hybrid-app engine's web view (the engine itself can't be had): it only ties a
 * module to the engine's activity, which is all that the module uses.
 */
package com.uzmap.pkg.uzcore;

public class UZWebView {
    private final UZEngineActivity activity;

    public UZWebView(UZEngineActivity activity) {
        this.activity = activity;
    }

    public UZEngineActivity getActivity() {
        return activity;
    }
}
