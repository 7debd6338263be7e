/*
 * Holds one reading-history row, which DtoComicHistoryDao maps column by column in this field
 * order. readEntity creates a row with the no-argument constructor and then fills it through the
 * setters. ComicReadActivityV2 builds new rows with the full constructor, passing a null id so
 * that the insert assigns one.
 */
package com.cyraren.comicmanhua.mvvm.model.bean.dto;

/**
 * One row of the reading history: the chapter of a comic that a user (uid; "" signed out) last
 * read, and when.
 */
public class DtoComicHistory {
    /**
     * Boxed, so that null can mean the row is not stored yet. updateKeyAfterInsert sets it to the
     * new row id.
     */
    private Long id;
    private String uid;
    private String workId;
    private String chapterId;
    private String title;
    private String chapterTitle;
    private String cover;
    /**
     * Milliseconds from System.currentTimeMillis at save time. Because it is a primitive, its
     * column is NOT NULL and is read without a null check.
     */
    private long updateTime;

    public DtoComicHistory() {
    }

    public DtoComicHistory(Long id, String uid, String workId, String chapterId, String title,
                           String chapterTitle, String cover, long updateTime) {
        this.id = id;
        this.uid = uid;
        this.workId = workId;
        this.chapterId = chapterId;
        this.title = title;
        this.chapterTitle = chapterTitle;
        this.cover = cover;
        this.updateTime = updateTime;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getWorkId() { return workId; }
    public void setWorkId(String workId) { this.workId = workId; }
    public String getChapterId() { return chapterId; }
    public void setChapterId(String chapterId) { this.chapterId = chapterId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getChapterTitle() { return chapterTitle; }
    public void setChapterTitle(String chapterTitle) { this.chapterTitle = chapterTitle; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
}
