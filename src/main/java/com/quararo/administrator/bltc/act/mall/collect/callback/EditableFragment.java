/*
 * Lets the activity toggle editing and delete checked entries on the current page.
 */
package com.quararo.administrator.bltc.act.mall.collect.callback;

public interface EditableFragment {

    void setEditMode(boolean editMode);

    void deleteSelected();
}
