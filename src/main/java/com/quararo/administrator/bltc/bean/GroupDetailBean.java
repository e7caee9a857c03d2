/*
 * Wraps a list of GroupBean entries and an Integer groupNum taken from JSON keys of the same
 * names.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupDetailBean {

    @SerializedName("groupList")
    @Expose
    private List<GroupBean> groupList;
    @SerializedName("groupNum")
    @Expose
    private Integer groupNum;

    /**
     * Returns the list as held, which stays null when the JSON has no groupList key.
     */
    public List<GroupBean> getGroupList() {
        return groupList;
    }

    public Integer getGroupNum() {
        return groupNum;
    }

    public void setGroupList(List<GroupBean> groupList) {
        this.groupList = groupList;
    }

    public void setGroupNum(Integer groupNum) {
        this.groupNum = groupNum;
    }
}
