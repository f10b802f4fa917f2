/*
 * A user record kept in two places: as a RealmObject it can live in Realm, and AppUtil also writes
 * it to preferences as Gson JSON under the key "user". A new field therefore shows up in both the
 * Realm model and the saved JSON.
 */
package com.xw.jjyy.model;

import java.io.Serializable;

import io.realm.RealmObject;

/**
 * The signed-up user (kept by AppUtil) and the other users met in moods and chats (kept in Realm).
 */
public class User extends RealmObject implements Serializable {
    private long userId;
    private String nick;
    private String face;
    private String background;
    /**
     * This field is part of the JSON AppUtil saves. Before any saveUser, getUser gives false here
     * and 0 for userId.
     */
    private boolean login;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
