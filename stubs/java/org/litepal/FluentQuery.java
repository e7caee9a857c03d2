/*
 * Stand-in for LitePal (org.litepal.guolindev:core, not served): a query built step by step and
 * run by find.
 */
package org.litepal;

import org.litepal.crud.DataHandler;

import java.util.List;

public class FluentQuery {

    private String orderBy;
    private String limit;

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return DataHandler.find(modelClass, orderBy, limit);
    }
}
