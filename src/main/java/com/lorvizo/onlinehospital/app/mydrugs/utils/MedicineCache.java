/*
 * Keeps one process-wide list of selected MedicinesBean entries and the listeners watching it.
 * Adding, removing, replacing and clearing entries each call every registered listener
 * synchronously, on the calling thread, in registration order. setMedicines swaps the list without
 * notifying anyone. The getters return the live list, so edits made through it bypass
 * notification. release drops the list, the listeners and the static instance, and the next
 * getInstance call starts a fresh cache.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 药品缓存
 */
public class MedicineCache {

    private static MedicineCache instance;

    private List<MedicinesBean> medicines = new ArrayList<>();

    private List<MedicineCacheListener> listeners = new ArrayList<>();

    private MedicineCache() {
    }

    /**
     * The lock is only taken while instance is still null, so calls after the first creation skip
     * it.
     */
    public static MedicineCache getInstance() {
        if (instance == null) {
            synchronized (MedicineCache.class) {
                if (instance == null) {
                    instance = new MedicineCache();
                }
            }
        }
        return instance;
    }

    /**
     * 获取数据
     *
     * @return
     */
    public List<MedicinesBean> getMedicines() {
        // release nulls this field; a caller still holding the old instance gets a new empty list
        // here.
        if (medicines == null) {
            medicines = new ArrayList<>();
        }
        return medicines;
    }

    /**
     * 设置新的数据
     * @param newlist
     * @return
     */
    public List<MedicinesBean> setMedicines(List<MedicinesBean> newlist) {
        // A null argument is ignored and the current list is kept. A non-null list is adopted by
        // reference.
        if (newlist != null) {
            medicines = newlist;
        }
        return medicines;
    }

    /**
     * 添加药品
     */
    public List<MedicinesBean> addMedicine(MedicinesBean medicine) {
        // Duplicates are appended too. If release has run, the call does nothing.
        if (medicines != null) {
            medicines.add(medicine);
            notifyListeners();
        }
        return medicines;
    }

    /**
     * 移除药品
     */
    public List<MedicinesBean> removeMedicine(String medicineId) {
        // Removes every entry with that id, through the iterator to avoid
        // ConcurrentModificationException. Listeners are notified once per removed entry, so two
        // matches mean two onDataChanged calls.
        if (medicines != null && medicines.size() > 0) {
            for (Iterator<MedicinesBean> iterator = medicines.iterator(); iterator.hasNext(); ) {
                MedicinesBean medicine = iterator.next();
                if (medicine.getMedicine_id().equals(medicineId)) {
                    iterator.remove();
                    notifyListeners();
                }
            }
        }
        return medicines;
    }

    /**
     * 替换药品
     */
    public List<MedicinesBean> replaceMedicine(int index, MedicinesBean medicine) {
        if (medicines != null) {
            // The index must lie in 0..size-1, or List.set throws IndexOutOfBoundsException.
            medicines.set(index, medicine);
            notifyListeners();
        }
        return medicines;
    }

    /**
     * 添加监听
     */
    public void addListener(MedicineCacheListener listener) {
        // A listener equal to one already registered is not added twice.
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 提醒监听者
     */
    private void notifyListeners() {
        if (listeners != null) {
            // A copy of the list is iterated, so a listener may remove itself during
            // onDataChanged.
            List<MedicineCacheListener> snapshot = new ArrayList<>(listeners);
            for (int i = 0, len = snapshot.size(); i < len; ++i) {
                snapshot.get(i).onDataChanged();
            }
        }
    }

    /**
     * 移除监听
     */
    public void removeListener(MedicineCacheListener listener) {
        if (listeners != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * 清除所有药品
     */
    public void clearMedicines() {
        // Listeners are notified even when the list was already empty.
        medicines.clear();
        notifyListeners();
    }

    /**
     * Registered listeners are discarded without being notified.
     */
    public void release() {
        medicines = null;
        instance = null;
        listeners = null;
    }
}
