/*
 * Reorders a medicine list so that deliverable entries come first and unavailable ones move to the
 * end, keeping the relative order within each group. It works in place on the given list, which
 * must therefore be modifiable, and returns that list.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import android.text.TextUtils;

import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MedicineListUtils {


    /**
     * 可配送的排在前面，不可配送（包含无库存）的移到末尾
     * @param arrayList 药品列表
     * @return list
     */
    public static List<MedicinesBean> removeUnavailable(List<MedicinesBean> arrayList) {
        List<MedicinesBean> removedList = new ArrayList<>();
        // Null or empty input returns a new empty list rather than the argument.
        if (null == arrayList || arrayList.size() == 0) {
            arrayList = new ArrayList<>();
            return arrayList;
        }
        if (null != arrayList && arrayList.size() > 0) {
            Iterator<MedicinesBean> iterator = arrayList.iterator();
            // Declared outside the loop and reset for each item, so when parsing fails for an
            // item, the comparison uses 0 for the value that could not be parsed.
            int number = 0;
            int stock = 0;

            while (iterator.hasNext()) {
                MedicinesBean next = iterator.next();
                stock = 0;
                number = 0;
                try {
                    stock = Integer.parseInt(next.getQuantity());
                    number = Integer.parseInt(next.getNumber());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An entry moves when its quantity is empty or "0", is_exist is "0", line_status
                // is "-1", or the number to prescribe exceeds stock. For example, [A ok, B
                // quantity "0", C ok] becomes [A, C, B].
                if (TextUtils.isEmpty(next.getQuantity()) || "0".equals(next.getQuantity()) ||
                        "0".equals(next.is_exist()) || "-1".equals(next.getLine_status()) || number > stock) {
                    iterator.remove();
                    removedList.add(next);
                }
            }
            arrayList.addAll(removedList);
        }
        return arrayList;
    }
}
