/*
 * Stand-in for LitePal (org.litepal.guolindev:core, not served): the Application class named in
 * the manifest so that LitePal gets its context at start.
 */
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
