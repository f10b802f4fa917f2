/*
 * A Realm record keyed by id that is also Serializable, so an instance can be put in an Intent or
 * a Bundle. id, img, tCn and dN can be read and written; the other fields have getters only.
 */
package com.xw.jjyy.model;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A movie, book or song. Field names are the keys of the movie API's JSON.
 */
public class HomeMo extends RealmObject implements Serializable {
    @PrimaryKey
    private long id;
    private String img;
    private String tCn;
    private String dN;
    private String movieType;
    private int d;
    private String rd;
    private double r;
    private String actors;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * The accessor names follow the field names tCn and dN, keeping the first letter lowercase.
     */
    public String gettCn() {
        return tCn;
    }

    public void settCn(String tCn) {
        this.tCn = tCn;
    }

    public String getdN() {
        return dN;
    }

    public void setdN(String dN) {
        this.dN = dN;
    }

    public String getMovieType() {
        return movieType;
    }

    public int getD() {
        return d;
    }

    public String getRd() {
        return rd;
    }

    public double getR() {
        return r;
    }

    public String getActors() {
        return actors;
    }
}
