/*
 * Holds decoded call details in public fields with no accessors: consult id, status, number,
 * duration and consume, plus doctor, patient and call-log records.
 */
package com.lorvizo.onlinehospital.app.home.order.bean;

public class CallDetailsBean {

    public String consult_id;
    public String status;
    public int consume;
    public String number;
    public int duration;
    public DoctorInfoBean doctorInfo;
    public PatientInfoBean patientInfo;
    public CallLogBean callLog;


    public class DoctorInfoBean {

        public String id;
        public String name;
        public String avatar;
        public String mobile;
    }

    public class PatientInfoBean {

        public String name;
        public String avatar;
        public String mobile;
    }

    public class CallLogBean {

        public String party_type;
        public String code;
        public String status;
        public String desc;
        /**
         * consume is a String here, but an int on the outer bean and in CallLastDetailsBean.
         */
        public String consume;
        public String codeDesc;
    }
}
