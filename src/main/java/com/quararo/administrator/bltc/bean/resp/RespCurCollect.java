/*
 * Reads the "collectId" that the response returns alongside BaseResp's fields; the boxed Long is
 * null rather than 0 when no id is sent.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

/*
 * 该类的功能描述 : (添加收藏)
 */
public class RespCurCollect extends BaseResp {
    @Expose
    @SerializedName("collectId")
    private Long collectId;

    public Long getCollectId() {
        return collectId;
    }

    public void setCollectId(Long collectId) {
        this.collectId = collectId;
    }
}
