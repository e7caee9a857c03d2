/*
 * Stand-in for LitePal (org.litepal.guolindev:core, not served): holds the outcome of an async
 * save; the work is already done, the callback is delivered on the main looper.
 */
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.SaveCallback;

public class SaveExecutor {

    private final boolean success;

    public SaveExecutor(boolean success) {
        this.success = success;
    }

    public void listen(final SaveCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish(success);
            }
        });
    }
}
