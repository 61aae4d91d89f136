/*
 * Moves medicines that cannot be prescribed to the end of the given list, keeps the order within
 * each group, and returns that same list; a null or empty input returns a new empty list instead.
 * An entry is unusable when its stock is empty or "0", is_exist is "0", line_status is "-1", or
 * its number exceeds the stock.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import android.text.TextUtils;

import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MedicineListFilter {
    /**
     * 不可开药的放在最下面
     */
    public static List<MedicinesBean> removeInvalidMedicines(List<MedicinesBean> products) {
        List<MedicinesBean> invalidProducts = new ArrayList<>();
        if (products == null || products.size() == 0) {
            return new ArrayList<>();
        }
        if (products != null && products.size() > 0) {
            int currentQuantity = 0;
            int quantity = 0;
            Iterator<MedicinesBean> iterator = products.iterator();
            while (iterator.hasNext()) {
                MedicinesBean bean = iterator.next();
                // If parsing fails, the counts stay at zero for this entry.
                currentQuantity = 0;
                quantity = 0;
                try {
                    currentQuantity = Integer.parseInt(bean.getQuantity());
                    // If the stock parses but the number does not, the stock keeps its value. With
                    // quantity "5" and number "8", 8 > 5, so the entry is moved.
                    quantity = Integer.parseInt(bean.getNumber());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //如果没有库存或者不可使用状态
                if (TextUtils.isEmpty(bean.getQuantity())
                        || "0".equals(bean.getQuantity())
                        || "0".equals(bean.is_exist())
                        || "-1".equals(bean.getLine_status())
                        || quantity > currentQuantity) {
                    iterator.remove();
                    invalidProducts.add(bean);
                }
            }
            products.addAll(invalidProducts);
        }
        return products;
    }
}
