/*
 * A Realm record heading one conversation. MsgFragment queries it by userId and opens ChatActivity
 * with toUserId, while lastChatId names the ChatModel that is the latest message.
 */
package com.xw.jjyy.model;

import io.realm.RealmObject;

/**
 * The header of a conversation between userId and toUserId; lastChatId is its newest ChatModel.
 */
public class MessageModel extends RealmObject {
    /**
     * Not a Realm primary key; the ChatModel rows of this conversation carry this value as chatId.
     */
    private long id;
    /**
     * MsgFragment queries by the field name "userId", so renaming the field breaks that query.
     */
    private long userId;
    private long toUserId;
    private long createTime;
    private long lastChatId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getLastChatId() {
        return lastChatId;
    }

    public void setLastChatId(long lastChatId) {
        this.lastChatId = lastChatId;
    }
}
