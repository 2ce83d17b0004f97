package com.talnovan.health.doctor.data.event;

/**
 * 消息列表模式: 1 编辑, 2 正常, 3 全选, 4 不选
 */
public class MessageEvent {

    /**
     * Values outside 1 to 4 are accepted without any check.
     */
    private int type;

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
