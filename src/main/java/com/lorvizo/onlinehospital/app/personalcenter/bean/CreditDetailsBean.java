/*
 * Holds the bean balance and the amount about to expire, both kept as strings, plus the list of
 * log entries. A number must be parsed from these strings and null must be handled.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean;

import java.util.List;

/**
 * Bean (credit) balance, the part about to expire and the log of changes.
 */
public class CreditDetailsBean {

    private String jf_sum;
    private String past_jf;
    private List<LogBean> log;

    public String getJf_sum() {
        return jf_sum;
    }

    public String getPast_jf() {
        return past_jf;
    }

    public List<LogBean> getLog() {
        return log;
    }

    /**
     * The sign and the amount come as separate strings. created_time is a primitive long, so it
     * reads 0 when missing.
     */
    public static class LogBean {
        private String symbol;
        private String number;
        private String content;
        private long created_time;

        public String getSymbol() {
            return symbol;
        }

        public String getNumber() {
            return number;
        }

        public String getContent() {
            return content;
        }

        public long getCreated_time() {
            return created_time;
        }

    }

}
