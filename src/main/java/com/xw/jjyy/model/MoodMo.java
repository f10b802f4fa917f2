/*
 * A Realm record of one user's mood entry: homeMoId points to a HomeMo, content holds the text,
 * follow and like are flags, and recommend holds a choice code. type has a setter but no getter
 * here.
 */
package com.xw.jjyy.model;

import io.realm.RealmObject;

/**
 * A user's mood about a movie, book or song. recommend: 1 like, 2 so-so, 3 dislike.
 */
public class MoodMo extends RealmObject {
    private long id;
    private long userId;
    /**
     * Holds a HomeMo id, which is the primary key there.
     */
    private long homeMoId;
    private String content;
    private boolean follow;
    private boolean like;
    /**
     * An int that was never set reads as 0, a value outside the three codes.
     */
    private int recommend;
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getHomeMoId() {
        return homeMoId;
    }

    public void setHomeMoId(long homeMoId) {
        this.homeMoId = homeMoId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setType(int type) {
        this.type = type;
    }
}
