/*
 * Gson decodes a response into this class: two text fields, a ContactBean and a list of strings,
 * each read from the JSON key named in its @SerializedName, on top of whatever BaseResp adds. No
 * getter supplies a default, so any of them returns null when its key is missing.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.ContactBean;

import java.util.List;

public class RespAboutUs extends BaseResp {
    @Expose
    @SerializedName("aboutUs")
    private String aboutUs;
    @Expose
    @SerializedName("contact")
    private ContactBean contact;
    @Expose
    @SerializedName("objective")
    private String objective;
    @Expose
    @SerializedName("subsidiary")
    private List<String> subsidiary;

    public String getAboutUs() {
        return aboutUs;
    }

    public ContactBean getContact() {
        return contact;
    }

    public String getObjective() {
        return objective;
    }

    /**
     * Null, not empty, when the key is absent, so callers that loop over it should check first.
     * The field itself is returned, so a caller's changes to the list show up in this object.
     */
    public List<String> getSubsidiary() {
        return subsidiary;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public void setContact(ContactBean contact) {
        this.contact = contact;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public void setSubsidiary(List<String> subsidiary) {
        this.subsidiary = subsidiary;
    }
}
