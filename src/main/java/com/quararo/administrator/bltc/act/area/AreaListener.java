/*
 * Host callbacks for recording area picks, reading the depth limit and finishing.
 */
package com.quararo.administrator.bltc.act.area;

import com.quararo.administrator.bltc.bean.AreaBean;

public interface AreaListener {

    void addArea(AreaBean area);

    int getLevel();

    void returnResult();

    void removeLast();
}
