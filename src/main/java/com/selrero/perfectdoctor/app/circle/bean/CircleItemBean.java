/*
 * Holds one circle post row as MyCreatedActivity parses it. Ids, content, post count and creation
 * time are kept as the server's strings, vote_count is an int and zanStatus is a boolean.
 */
package com.selrero.perfectdoctor.app.circle.bean;

public class CircleItemBean {
    private String tid;
    private String circle_id;
    private String content;
    private String post_count;
    private String created_time;
    /**
     * Stays 0 unless set; the parser stores 0 when the server value is missing or not numeric.
     */
    private int vote_count;
    /**
     * The parser sets this to true only when the server sent "1".
     */
    private boolean zanStatus;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPost_count() {
        return post_count;
    }

    public void setPost_count(String post_count) {
        this.post_count = post_count;
    }

    public int getVote_count() {
        return vote_count;
    }

    public void setVote_count(int vote_count) {
        this.vote_count = vote_count;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public boolean isZanStatus() {
        return zanStatus;
    }

    public void setZanStatus(boolean zanStatus) {
        this.zanStatus = zanStatus;
    }
}
