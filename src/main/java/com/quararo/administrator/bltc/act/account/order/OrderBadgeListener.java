package com.quararo.administrator.bltc.act.account.order;

/**
 * Implemented by MyOrderActivity; index must be a valid tab index.
 */
public interface OrderBadgeListener {

    /**
     * update badge
     * @param index tab index
     * @param count badge number
     */
    void updateBadge(int index, int count);
}
