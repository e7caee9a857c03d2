/*
 * Lazily created shared event sink whose send writes the sender tag and event name to the debug
 * log.
 */
package com.example.administrator.shawbevframe.message;

import com.example.administrator.shawbevframe.log.Logger;

/**
 * 事件中心：记录界面发出的事件
 */
public class MessageCenter {
    private static MessageCenter instance;

    private MessageCenter() {
    }

    public static synchronized MessageCenter getInstance() {
        if (instance == null) {
            instance = new MessageCenter();
        }
        return instance;
    }

    /**
     * 发送事件
     *
     * @param tag       发送者
     * @param eventName 事件名
     */
    public void send(String tag, String eventName) {
        // Goes through Logger, so events leave no trace once debug output is disabled.
        Logger.getInstance().log(tag, "event: " + eventName);
    }
}
