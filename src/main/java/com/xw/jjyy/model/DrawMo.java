/*
 * A Realm record of one published drawing, which DrawReleaseActivity creates with id, userId and
 * img. follow and like have getters but no setters here, so they stay false on every DrawMo that
 * DrawReleaseActivity creates.
 */
package com.xw.jjyy.model;

import io.realm.RealmObject;

/**
 * A drawing published by userId; img is the picture's path.
 */
public class DrawMo extends RealmObject {
    /**
     * Not a primary key; DrawReleaseActivity fills it from the clock.
     */
    private long id;
    private long userId;
    private String img;
    private boolean follow;
    private boolean like;

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean isLike() {
        return like;
    }
}
