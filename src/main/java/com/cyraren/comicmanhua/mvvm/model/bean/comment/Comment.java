package com.cyraren.comicmanhua.mvvm.model.bean.comment;

/** A comment on a comic: who wrote what and when, its likes and its replies' count. */
public class Comment {
    private String id;
    private String username;
    private String thumb;
    private String content;
    private String time;
    /** 1 when the signed-in user likes it. */
    private int isLike;
    /**
     * Both counts are 0 until set. Their setters let a screen update them in place.
     */
    private int likeCount;
    private int count;

    public String getId() { return id; }
    public String getUsername() { return username; }
    public String getThumb() { return thumb; }
    public String getContent() { return content; }
    public String getTime() { return time; }
    public int getIsLike() { return isLike; }
    /**
     * Takes 1 to mark the comment as liked by the signed-in user.
     */
    public void setLike(int isLike) { this.isLike = isLike; }
    public int getLikeCount() { return likeCount; }
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
