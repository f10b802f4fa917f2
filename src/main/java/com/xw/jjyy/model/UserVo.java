/*
 * A plain Gson target for one element of the user-list JSON array. Gson fills the fields by
 * reflection, so there are no setters.
 */
package com.xw.jjyy.model;

/**
 * One user of the user-list API.
 */
public class UserVo {
    private long userId;
    private String nick;
    private String face;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }
}
