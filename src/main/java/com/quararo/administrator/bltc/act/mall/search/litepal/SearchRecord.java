/*
 * LitePal model for a search history entry, with the same fields and constraints as
 * NearbySearchRecord; as a separate model class, LitePal maps it to its own table.
 */
package com.quararo.administrator.bltc.act.mall.search.litepal;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class SearchRecord extends LitePalSupport {

    @Column(unique = true, defaultValue = "unknown")
    private String searchText;
    private Long searchTime;


    public String getSearchText() {

        return searchText;

    }


    public Long getSearchTime() {

        return searchTime;

    }


    public void setSearchText(String searchText) {

        this.searchText = searchText;

    }


    public void setSearchTime(Long searchTime) {

        this.searchTime = searchTime;

    }

}
