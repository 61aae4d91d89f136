package com.lorvizo.onlinehospital.app.home.order.bean;

import java.util.List;

/**
 * One page of the messages patients left for the doctor, with their total count.
 */
public class PatientMessageBean {

    private String totalcount;
    private List<PatientMessageListBean> list;

    public String getTotalcount() {
        return totalcount;
    }

    public List<PatientMessageListBean> getList() {
        return list;
    }

    /**
     * One message. created_at is in Unix seconds; type tells which service the patient asks for.
     */
    public static class PatientMessageListBean {

        private String type;
        private String nickname;
        private String location;
        private String content;
        private String created_at;

        public String getType() {
            return type;
        }

        public String getNickname() {
            return nickname;
        }

        public String getLocation() {
            return location;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
