/*
 * Serializable wrapper whose one field is the list of sent messages. Each MassMessageList entry is
 * a flat row of strings with no logic. Recipients are not parsed here: receive_user_10_json stays
 * raw JSON text whose elements map to MassMessageHistoryUserBean.
 */
package com.lorvizo.onlinehospital.app.patient.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Page of the doctor's sent mass messages (PatientApi.getMassMessageHistory).
 */
public class MassMessageHistoryBean implements Serializable {

    /**
     * Null until set, so check it before iterating.
     */
    private List<MassMessageList> list;

    public List<MassMessageList> getList() {
        return list;
    }

    public void setList(List<MassMessageList> list) {
        this.list = list;
    }

    public static class MassMessageList implements Serializable {

        /**
         * Text as the server wrote it, unlike the long seconds in AskRecordBean, so it must be
         * parsed before it can be compared or sorted as a time.
         */
        private String created_at;
        private String send_user_name;
        private String send_content;
        /**
         * A JSON array held as one string. It must be parsed into MassMessageHistoryUserBean items
         * before recipient names can be shown.
         */
        private String receive_user_10_json;
        private String audit_state_desc;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getSend_user_name() {
            return send_user_name;
        }

        public void setSend_user_name(String send_user_name) {
            this.send_user_name = send_user_name;
        }

        public String getSend_content() {
            return send_content;
        }

        public void setSend_content(String send_content) {
            this.send_content = send_content;
        }

        public String getReceive_user_10_json() {
            return receive_user_10_json;
        }

        public void setReceive_user_10_json(String receive_user_10_json) {
            this.receive_user_10_json = receive_user_10_json;
        }

        public String getAudit_state_desc() {
            return audit_state_desc;
        }

        public void setAudit_state_desc(String audit_state_desc) {
            this.audit_state_desc = audit_state_desc;
        }
    }
}
