/*
 * Logs a debug line when created, then finishes itself 500 ms later through a Handler bound to the
 * main thread, so it closes without any user action.
 */
package com.mingle.twine.activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.mingle.global.utils.Log;

public class TransparentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debugf("Call transparent activity");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }
}
