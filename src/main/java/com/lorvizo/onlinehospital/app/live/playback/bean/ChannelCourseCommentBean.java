/*
 * Holds one page of course comments as the fields a response maps onto: a total kept as text and a
 * list of nested comment entries. The outer type has getters only, while each entry also has
 * setters, so a caller can change a comment after it is loaded.
 */
package com.lorvizo.onlinehospital.app.live.playback.bean;

import java.util.List;

/**
 * One page of a course's comments (getCourseComments): the comments and the total count as text.
 */
public class ChannelCourseCommentBean {
    /**
     * Text rather than a number, so parse it before any arithmetic; null until set by the
     * response.
     */
    private String total;
    private List<CourseCommentListBean> data;

    public String getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, not a copy, so edits to it change this bean; null when the
     * response carried no data.
     */
    public List<CourseCommentListBean> getData() {
        return data;
    }

    /** A comment: who wrote it, when (seconds, as text) and what. */
    public static class CourseCommentListBean {
        /**
         * Every field starts null and stays so until a setter or the response fills it.
         */
        private String id;
        private String user_id;
        private String username;
        private String user_avatar;
        private String create_at;
        private String comment;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getCreate_at() {
            return create_at;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
