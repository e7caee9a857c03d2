/*
 * Holds a group record as Gson decodes it: its groupNum, the member list, overNum, overTime and
 * the related product activity id. Getters return the stored values and the list reference exactly
 * as held, with no defaults. Each one can therefore be null when its key is absent.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 拼团会员Bean
 */

public class FightGroupMember {

    @SerializedName("groupNum")
    @Expose
    private Long groupNum;
    @SerializedName("memberInList")
    @Expose
    private List<MemberBean> memberInList;
    /**
     * overNum is a boxed Integer, so unboxing it for arithmetic throws NullPointerException if the
     * key was missing.
     */
    @SerializedName("overNum")
    @Expose
    private Integer overNum;
    @SerializedName("overTime")
    @Expose
    private Long overTime;
    @SerializedName("productActivityId")
    @Expose
    private Long productActivityId;

    public Long getGroupNum() {
        return groupNum;
    }

    public List<MemberBean> getMemberInList() {
        return memberInList;
    }

    public Integer getOverNum() {
        return overNum;
    }

    public Long getOverTime() {
        return overTime;
    }

    public Long getProductActivityId() {
        return productActivityId;
    }

    public void setGroupNum(Long groupNum) {
        this.groupNum = groupNum;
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

    public void setProductActivityId(Long productActivityId) {
        this.productActivityId = productActivityId;
    }
}
