/*
 * A plain holder for a book's cover URL, title and text, which ListenFragment fills and passes to
 * BookActivity. Being Serializable, an instance can be put in an Intent or a Bundle.
 */
package com.xw.jjyy.model;

import java.io.Serializable;

/**
 * A book of the listen tab.
 */
public class BookMo implements Serializable {
    /**
     * Full image URL: the static URL plus a path, as ListenFragment builds it.
     */
    private String cover;
    private String title;
    private String content;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
