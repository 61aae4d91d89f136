/*
 * Callback that MedicineCache invokes after add, remove, replace or clear.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

/**
 * 药品缓存监听
 */
public interface MedicineCacheListener {
    void onDataChanged();
}
