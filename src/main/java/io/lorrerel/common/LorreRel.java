/*
 * Process-wide singleton keeping the application context and the chosen social provider and id.
 * safetyToast posts onto the main looper, so any thread may call it, but only after
 * setApplicationContext has stored a context.
 */
package io.lorrerel.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class LorreRel {

    private static final LorreRel instance = new LorreRel();

    private Context applicationContext;
    private String socialProvider;
    private String socialId;

    public static LorreRel getInstance() {
        return instance;
    }

    public void setApplicationContext(Context context) {
        // Stores the application context, not the argument, so a passed activity is not kept
        // alive.
        applicationContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void safetyToast(final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void setSocialProvider(String socialProvider) {
        this.socialProvider = socialProvider;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }
}
