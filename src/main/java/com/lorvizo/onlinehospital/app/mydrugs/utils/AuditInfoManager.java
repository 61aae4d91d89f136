/*
 * Holds one process-wide list of prescription audit warnings, at most one entry per medicine id,
 * behind a lazily created singleton. Callers read, replace, upsert or empty it. The accessors hand
 * out the live list rather than a copy, so edits made through a returned list are seen by every
 * other caller. After clearAll, the next getInstance builds a fresh, empty manager.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineCheckReasonable;

import java.util.ArrayList;
import java.util.List;

public class AuditInfoManager {

    private static AuditInfoManager instance;
    private List<MedicineCheckReasonable.MedicineAuditInfo> auditInfos = new ArrayList<>();

    private AuditInfoManager() {

    }

    public static AuditInfoManager getInstance() {
        if (instance == null) {
            synchronized (AuditInfoManager.class) {
                if (instance == null) {
                    instance = new AuditInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取审方警告内容
     */
    public List<MedicineCheckReasonable.MedicineAuditInfo> getAuditInfos() {
        // The list is null only after clearAll; it is recreated so that a caller still holding the
        // old instance gets a usable list.
        if (auditInfos == null) {
            auditInfos = new ArrayList<>();
        }
        return auditInfos;
    }

    /**
     * 设置审方警告内容
     */
    public List<MedicineCheckReasonable.MedicineAuditInfo> setAuditInfos(List<MedicineCheckReasonable.MedicineAuditInfo> auditInfos) {
        // A null argument is ignored and the current list is returned; otherwise the caller's own
        // list object becomes the store.
        if (auditInfos != null) {
            this.auditInfos = auditInfos;
        }
        return this.auditInfos;
    }

    /**
     * 保存单个药品的审方警告内容
     */
    public List<MedicineCheckReasonable.MedicineAuditInfo> addOrUpdateAuditInfo(MedicineCheckReasonable.MedicineAuditInfo auditInfo) {
        // Upserts by medicine id: the first matching entry is replaced at its index, and an
        // unknown id is appended. The incoming id must be non-null because equals is called on it.
        if(auditInfos != null) {
            for(int i =0; i<auditInfos.size(); i++) {
                if(auditInfo.getMedicineId().equals(auditInfos.get(i).getMedicineId())) {
                    auditInfos.set(i, auditInfo);
                    return auditInfos;
                }
            }
            auditInfos.add(auditInfo);
        }
        return auditInfos;
    }

    /**
     * 清除所有的数据
     */
    public void clearAuditInfos(){
        auditInfos = new ArrayList<>();
    }

    public void clearAll() {
        auditInfos = null;
        instance = null;
    }

}
