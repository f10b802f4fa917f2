/*
 * A Realm record for one message in a conversation: chatId links it to a MessageModel, userId is
 * the sender, and type chooses whether content or img holds the payload. Being a RealmObject, an
 * instance lives in a Realm and is written only inside a transaction.
 */
package com.xw.jjyy.model;

import io.realm.RealmObject;

/**
 * One chat row of the conversation whose MessageModel id is chatId. type: 1 text, 2 image.
 */
public class ChatModel extends RealmObject {
    private long id;
    private long chatId;
    private long userId;
    private int type;
    private String content;
    private String img;
    private long createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
