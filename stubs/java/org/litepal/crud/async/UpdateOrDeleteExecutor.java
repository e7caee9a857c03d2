/*
 * Stand-in for LitePal (org.litepal.guolindev:core, not served): holds the outcome of an async
 * update or delete; the work is already done, the callback is delivered on the main looper.
 */
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class UpdateOrDeleteExecutor {

    private final int rowsAffected;

    public UpdateOrDeleteExecutor(int rowsAffected) {
        this.rowsAffected = rowsAffected;
    }

    public void listen(final UpdateOrDeleteCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish(rowsAffected);
            }
        });
    }
}
