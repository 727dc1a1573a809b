/*
 * Stand-in for the hybrid-app engine's activity: it starts the screens that a module asks for and
 * hands each screen's result to the module that asked.
 */
package com.uzmap.pkg.uzcore;

import android.app.Activity;
import android.content.Intent;

import com.uzmap.pkg.uzcore.uzmodule.UZModule;

public class UZEngineActivity extends Activity {
    private UZModule waiting;

    public void startActivityForResult(UZModule module, Intent intent, int requestCode) {
        waiting = module;
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (waiting != null) {
            waiting.onActivityResult(requestCode, resultCode, data);
        }
    }
}
