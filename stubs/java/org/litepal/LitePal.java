/*
 * Stand-in for LitePal (org.litepal.guolindev:core, not served): entry point of the static API.
 * The database is opened with the context given to initialize (LitePalApplication does it).
 */
package org.litepal;

import android.content.Context;

import org.litepal.crud.DataHandler;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

public class LitePal {

    public static void initialize(Context context) {
        DataHandler.setContext(context.getApplicationContext());
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /**
     * Deletes the rows of the model's table matching the conditions (a where clause followed by
     * its arguments; none means every row). The callback comes on the main looper.
     */
    public static UpdateOrDeleteExecutor deleteAllAsync(Class<?> modelClass, String... conditions) {
        return new UpdateOrDeleteExecutor(DataHandler.deleteAll(modelClass, conditions));
    }
}
