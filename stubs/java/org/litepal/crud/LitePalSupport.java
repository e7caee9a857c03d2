/*
 * Stand-in for LitePal (org.litepal.guolindev:core, not served): base class of the model classes;
 * each model class is one table whose columns are the model's fields.
 */
package org.litepal.crud;

import org.litepal.crud.async.SaveExecutor;

public class LitePalSupport {

    /** Row id of this object, 0 while it has not been saved. */
    long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    /**
     * Updates the rows matching the conditions (a where clause followed by its arguments) with this
     * object's values, or inserts this object when no row matches. The callback comes on the main
     * looper.
     */
    public SaveExecutor saveOrUpdateAsync(String... conditions) {
        return new SaveExecutor(DataHandler.saveOrUpdate(this, conditions));
    }
}
