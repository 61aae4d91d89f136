/*
 * Keeps the drug cart as one shared list of medicine beans keyed by medicine id, and tells
 * registered DrugChangeListener objects when it changes. Mutators edit the live list in place or
 * swap it, then call notifyListeners, which invokes modifyDrug on each listener in registration
 * order. The getters return the live list, not a copy. clearAll drops the list, the listeners and
 * the singleton, so the next getInstance starts empty.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 购物车中药品Bean集合管理类
 */
public class DrugCartManager {

    private static DrugCartManager instance;
    private List<MedicinesBean> medicines = new ArrayList<>();

    private List<DrugChangeListener> listeners = new ArrayList<>();

    private DrugCartManager() {

    }

    public static DrugCartManager getInstance() {
        if (instance == null) {
            synchronized (DrugCartManager.class) {
                if (instance == null) {
                    instance = new DrugCartManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取购物车中的药品集合
     */
    public List<MedicinesBean> getMedicines() {
        if (medicines == null) {
            medicines = new ArrayList<>();
        }
        return medicines;
    }

    /**
     * 设置购物车中的药品集合
     */
    public List<MedicinesBean> setMedicines(List<MedicinesBean> medicines) {
        // A null argument is ignored and sends no notification; otherwise the caller's list object
        // becomes the cart.
        if (medicines != null) {
            this.medicines = medicines;
            notifyListeners();
        }
        return this.medicines;
    }

    /**
     * 添加或更新单项药品属性
     */
    public List<MedicinesBean> addOrUpdateMedicine(MedicinesBean medicine) {
        // Upserts by medicine id: a match is replaced at its index, otherwise the bean is
        // appended. Either path notifies once. The incoming id must be non-null since equals is
        // called on it.
        if (medicines != null) {
            for (int i = 0; i < medicines.size(); i++) {
                if (medicine.getMedicine_id().equals(medicines.get(i).getMedicine_id())) {//更新药品集合
                    medicines.set(i, medicine);
                    notifyListeners();
                    return medicines;
                }
            }
            medicines.add(medicine);
            notifyListeners();
        }
        return medicines;
    }

    /**
     * 删除单项药品属性
     */
    public List<MedicinesBean> removeMedicine(String id) {
        // Removing through the iterator avoids ConcurrentModificationException. Every entry with
        // the id is removed, and listeners are notified once per removed entry, so two duplicates
        // give two callbacks. An unknown id changes nothing and notifies no one.
        if (medicines != null && medicines.size() > 0) {
            Iterator<MedicinesBean> iterator = medicines.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getMedicine_id().equals(id)) {
                    iterator.remove();
                    notifyListeners();
                }
            }

        }
        return medicines;
    }

    /**
     * 更新单项药品属性
     */
    public List<MedicinesBean> updateMedicine(MedicinesBean medicine) {
        // Unlike addOrUpdateMedicine, every matching entry is replaced and nothing is appended.
        // Listeners are notified whenever the cart is non-empty, even if no id matched.
        if (medicines != null && medicines.size() > 0) {
            for (int i = 0; i < medicines.size(); i++) {
                if (medicine.getMedicine_id().equals(medicines.get(i).getMedicine_id())) {
                    medicines.set(i, medicine);
                }
            }
            notifyListeners();
        }
        return medicines;
    }

    public void addListener(DrugChangeListener listener) {
        // listeners is null only after clearAll; a registration made then is silently dropped.
        if (listeners == null) {
            return;
        }
        // 避免同一个Listener被添加多次
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // 消息分发
    private void notifyListeners() {
        if (listeners == null) {
            return;
        }
        final int N = listeners.size();
        for (int i = 0; i < N; i++) {
            listeners.get(i).modifyDrug();
        }
    }

    public void removeListener(DrugChangeListener listener) {
        if (listeners == null) {
            return;
        }
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Swaps in a fresh empty list rather than clearing the old one, so lists already returned to
     * callers keep their contents.
     */
    public void clearMedicines() {
        medicines = new ArrayList<>();
        notifyListeners();
    }

    public void clearAll() {
        medicines = null;
        instance = null;
        listeners = null;
    }
}
