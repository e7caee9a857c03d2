/*
 * Carries the list of MemberBean entries for a group plus the overNum count and overTime value
 * read from JSON.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupMemberBean {

    @SerializedName("memberInList")
    @Expose
    private List<MemberBean> memberInList;
    @SerializedName("overNum")
    @Expose
    private Integer overNum;
    @SerializedName("overTime")
    @Expose
    private Long overTime;

    public List<MemberBean> getMemberInList() {
        return memberInList;
    }

    public Integer getOverNum() {
        return overNum==null?0:overNum;
    }

    /**
     * Unlike getOverNum, which turns null into 0, this returns the raw Long, so unboxing it to
     * long throws NullPointerException when overTime was absent.
     */
    public Long getOverTime() {
        return overTime;
    }

    public void setMemberInList(List<MemberBean> memberInList) {
        this.memberInList = memberInList;
    }

    public void setOverNum(Integer overNum) {
        this.overNum = overNum;
    }

    public void setOverTime(Long overTime) {
        this.overTime = overTime;
    }
}
