/*
 * Holds a comic's fields, read through getters. Only the id, thumbnail, title and follow flag have
 * setters, so those are the only fields other code can change after building one.
 * ComicReadActivityV2 fills the first three to pass a comic on, and ComicDetailsActivity flips the
 * follow flag.
 */
package com.cyraren.comicmanhua.mvvm.model.bean;

import java.util.List;

/** A comic as the lists and its details show it. */
public class Comic {
    private String id;
    private String hThumb;
    private String title;
    /**
     * May be null. ComicDetailsActivity joins the entries with spaces and, when the list is null,
     * sets null as the text.
     */
    private List<String> categories;
    private int heat;
    private String describe;
    private String author;
    /** 1 when the signed-in user follows it. */
    private int isFollow;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String gethThumb() { return hThumb; }
    public void sethThumb(String hThumb) { this.hThumb = hThumb; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<String> getCategories() { return categories; }
    public int getHeat() { return heat; }
    public String getDescribe() { return describe; }
    public String getAuthor() { return author; }
    public int getIsFollow() { return isFollow; }
    public void setIsFollow(int isFollow) { this.isFollow = isFollow; }
}
