package com.xw.jjyy.model;

/**
 * The init data: staticUrl is the base of every image path; backState 1 asks for the update dialog.
 */
public class LoadDataResponse {
    private String staticUrl;
    private int backState;

    public String getStaticUrl() {
        return staticUrl;
    }

    public int getBackState() {
        return backState;
    }
}
