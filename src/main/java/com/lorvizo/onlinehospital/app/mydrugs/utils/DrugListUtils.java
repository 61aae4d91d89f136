/*
 * Helpers for the drug and medicine beans: turning a DrugInfoBean into a MedicinesBean, copying
 * usage fields across lists matched by id, setting and clearing the addType marker, finding
 * entries by id, and checking or counting entries by their chufang_type string. The list methods
 * change the beans in place and return the same list they were given. fillUsageFromMedicines and
 * markAddedMedicines set addType to 1 for matches, and the two reset methods set it back to 0, so
 * a reset clears earlier marks before marking against a new selection. validateMedicines also
 * shows a toast naming the first field that fails.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import android.text.TextUtils;

import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.widget.notification.ToastHelper;

import java.util.List;

public class DrugListUtils {
    /**
     * The cast truncates toward zero, and the decimal text is kept only when that int is smaller
     * than the value. For 2.5f, num is 2 and 2 < 2.5, so the result is "2.5". For 3.0f the text is
     * "3.0", but num 3 is not smaller, so the result is "3". Zero returns "0" directly.
     */
    public static String formatNumber(float number) {
        int num = (int) number;
        try {
            if (0.0f == number) {
                return "0";
            } else if (String.valueOf(number).contains(".")) {
                if (num < number) {
                    return String.valueOf(number);
                } else {
                    return String.valueOf(num);
                }
            } else {
                return String.valueOf(num);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return String.valueOf(num);
    }

    /**
     * For every medicine, each drug whose product_id equals the medicine_id gets the medicine's
     * time, dosage, unit, frequency name and form as its usage fields, plus addType 1. If two
     * medicines share an id, the later one overwrites the earlier. Drugs with no match keep their
     * fields and their addType.
     */
    public static List<DrugInfoBean> fillUsageFromMedicines(List<DrugInfoBean> drugs, List<MedicinesBean> medicines) {
        int medicinesSize = medicines.size();
        int drugSize = drugs.size();
        for (int i = 0; i < medicinesSize; i++) {
            String productId = medicines.get(i).getMedicine_id();
            for (int j = 0; j < drugSize; j++) {
                if (drugs.get(j).getProduct_id().equals(productId)) {
                    drugs.get(j).setAddType(1);
                    drugs.get(j).setUsage_time(medicines.get(i).getDrug_time());
                    drugs.get(j).setUsage_dosage(medicines.get(i).getDosage());
                    drugs.get(j).setUsage_unit(medicines.get(i).getDosage_unit());
                    drugs.get(j).setUsage_frequency(medicines.get(i).getMedicine_freq_name());
                    drugs.get(j).setUsage_way(medicines.get(i).getDrug_form());
                }
            }
        }
        return drugs;
    }


    /**
     * Uses the same id matching as fillUsageFromMedicines, but both lists hold MedicinesBean and
     * only addType is set to 1; no usage fields are copied.
     */
    public static List<MedicinesBean> markAddedMedicines(List<MedicinesBean> drugs, List<MedicinesBean> medicines) {
        int medicinesSize = medicines.size();
        int drugSize = drugs.size();
        for (int i = 0; i < medicinesSize; i++) {
            String productId = medicines.get(i).getMedicine_id();
            for (int j = 0; j < drugSize; j++) {
                if (drugs.get(j).getMedicine_id().equals(productId)) {
                    drugs.get(j).setAddType(1);
                }
            }
        }
        return drugs;
    }

    /**
     * The name is the common name, or the product title when the common name is null or empty. The
     * drug's instructions fill both remark and instructions.
     */
    public static MedicinesBean toMedicine(DrugInfoBean drugInfoBean) {
        MedicinesBean bean = new MedicinesBean();
        bean.setMedicine_id(drugInfoBean.getProduct_id());
        if (TextUtils.isEmpty(drugInfoBean.getCn_comm_name())) {
            bean.setName(drugInfoBean.getProduct_title());
        } else {
            bean.setName(drugInfoBean.getCn_comm_name());
        }
        bean.setSpecification(drugInfoBean.getFormat());
        bean.setDosage(drugInfoBean.getUsage_dosage());
        bean.setDosage_unit(drugInfoBean.getUsage_unit());
        bean.setDrug_form(drugInfoBean.getUsage_way());
        bean.setDrug_time(drugInfoBean.getUsage_time());
        bean.setMedicine_freq_name(drugInfoBean.getUsage_frequency());
        // Starting at "1" lets the bean pass the number check in validateMedicines, which rejects
        // an empty number or "0".
        bean.setNumber("1");
        bean.setQuantity(drugInfoBean.getQuantity());
        bean.setM_image(drugInfoBean.getHead_pic());
        bean.setBusiness_name(drugInfoBean.getBusiness_name());
        bean.setPrice(drugInfoBean.getStore_price());
        bean.setCover(drugInfoBean.getCover());
        bean.setChufang_type(drugInfoBean.getChufang_type());
        bean.setRemark(drugInfoBean.getInstructions());
        bean.setUsage(drugInfoBean.getUsage());
        bean.setIndication(drugInfoBean.getIndication());
        bean.setUsage_day(drugInfoBean.getUsage_day());
        bean.setMine_medicine(drugInfoBean.getMine_medicine());
        bean.setDrug_type(drugInfoBean.getDrug_type());
        bean.setInstructions(drugInfoBean.getInstructions());
        bean.setStore_id(drugInfoBean.getStore_id());
        return bean;
    }

    /**
     * Clears every mark, so the next fillUsageFromMedicines call starts from an unmarked list.
     */
    public static List<DrugInfoBean> resetDrugAddType(List<DrugInfoBean> drugs) {
        int size = drugs.size();
        for (int i = 0; i < size; i++) {
            drugs.get(i).setAddType(0);
        }
        return drugs;
    }

    public static List<MedicinesBean> resetMedicineAddType(List<MedicinesBean> medicines) {
        int size = medicines.size();
        for (int i = 0; i < size; i++) {
            medicines.get(i).setAddType(0);
        }
        return medicines;
    }

    /**
     * Returns the index of the first entry whose medicine_id equals productId, or -1 if none does.
     * Each entry's id is the receiver of equals, so a null id there throws.
     */
    public static int indexOfMedicine(List<MedicinesBean> data, String productId) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getMedicine_id().equals(productId)) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfDrug(List<DrugInfoBean> drugs, String productId) {
        for (int i = 0; i < drugs.size(); i++) {
            if (drugs.get(i).getProduct_id().equals(productId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 判断是否含有0或3的处方数据
     */
    public static boolean hasTypeZeroOrThree(List<MedicinesBean> medicines) {
        // Entries are checked in order and the first decisive one wins: a null or empty type
        // returns false at once, and a "3" or "0" returns true. So ["1", "", "3"] gives false,
        // while ["3", ""] gives true. A null or empty list gives false.
        if (medicines != null && medicines.size() != 0) {
            for (int i = 0; i < medicines.size(); i++) {
                if (TextUtils.isEmpty(medicines.get(i).getChufang_type())) {
                    return false;
                } else if (medicines.get(i).getChufang_type().equals("3") || "0".equals(medicines.get(i).getChufang_type())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the same check as hasType4 on the prescription's medicine list. The prescription itself
     * must not be null; a null list gives false.
     */
    public static boolean hasType4InPrescribe(CommonPrescribeBean prescribe) {
        List<MedicinesBean> medicinesBeanList = prescribe.getMedicines();
        if (medicinesBeanList != null && medicinesBeanList.size() > 0) {
            int productsSize = medicinesBeanList.size();
            for (int i = 0; i < productsSize; i++) {
                String type = medicinesBeanList.get(i).getChufang_type();
                if ("4".equals(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否含有type为4的处方数据
     */
    public static boolean hasType4(List<MedicinesBean> currentGoods) {
        if (currentGoods != null && currentGoods.size() > 0) {
            int productsSize = currentGoods.size();
            for (int i = 0; i < productsSize; i++) {
                String type = currentGoods.get(i).getChufang_type();
                if ("4".equals(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否含有type为1,2,4的处方数据
     */
    public static boolean hasType1Or2Or4(List<MedicinesBean> currentGoods) {
        if (currentGoods != null && currentGoods.size() > 0) {
            int productsSize = currentGoods.size();
            for (int i = 0; i < productsSize; i++) {
                String type = currentGoods.get(i).getChufang_type();
                if ("1".equals(type) || "2".equals(type) || "4".equals(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断关键信息是否填写完整
     */
    public static boolean validateMedicines(List<MedicinesBean> currentBean) {
        // Stops at the first entry that fails, shows the toast for that field and returns false; a
        // null or empty list counts as valid. The "0" checks compare text, so "0.0" or "00" gets
        // past them.
        if (currentBean != null && currentBean.size() > 0) {
            int productsSize = currentBean.size();
            for (int i = 0; i < productsSize; i++) {
                String type = currentBean.get(i).getChufang_type();
                // Types "1", "2" and "4" need a number, a dosage unit and dosage, a frequency name
                // and a day count from 1 to 90. Every other type, null included, needs a number
                // and a remark of at least 5 chars.
                if ("1".equals(type) || "2".equals(type) || "4".equals(type)) {
                    if (TextUtils.isEmpty(currentBean.get(i).getNumber()) || "0".equals(currentBean.get(i).getNumber())) {
                        ToastHelper.showToast("请完善开药数量");
                        return false;
                    } else if (TextUtils.isEmpty(currentBean.get(i).getDosage_unit()) || "0".equals(currentBean.get(i).getDosage_unit()) || "0".equals(currentBean.get(i).getDosage())) {
                        ToastHelper.showToast("请完善单次剂量");
                        return false;
                    } else if (TextUtils.isEmpty(currentBean.get(i).getMedicine_freq_name()) || "0".equals(currentBean.get(i).getMedicine_freq_name())) {
                        ToastHelper.showToast("请完善用药频率");
                        return false;
                    } else if (TextUtils.isEmpty(currentBean.get(i).getUsage_day()) || Integer.parseInt(currentBean.get(i).getUsage_day()) < 1) {
                        ToastHelper.showToast("用药天数最小1天");
                        return false;
                    } else if (TextUtils.isEmpty(currentBean.get(i).getUsage_day()) || Integer.parseInt(currentBean.get(i).getUsage_day()) > 90) {
                        ToastHelper.showToast("用药天数最大90天");
                        return false;
                    }
                } else {
                    if (TextUtils.isEmpty(currentBean.get(i).getNumber()) || "0".equals(currentBean.get(i).getNumber())) {
                        ToastHelper.showToast("请完善开药数量");
                        return false;
                    } else if (TextUtils.isEmpty(currentBean.get(i).getRemark())) {
                        ToastHelper.showToast("请输入使用说明");
                        return false;
                    } else if (currentBean.get(i).getRemark().length() < 5) {
                        ToastHelper.showToast("使用说明不得低于5个字");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Null types never match, because the literal is the receiver of equals.
     */
    public static int countType4(List<MedicinesBean> currentGoods) {
        int count = 0;
        if (currentGoods == null || currentGoods.size() == 0) {
            return 0;
        }
        for (int i = 0; i < currentGoods.size(); i++) {
            if ("4".equals(currentGoods.get(i).getChufang_type())) {
                count++;
            }
        }
        return count;
    }

    /**
     * These are the same types that validateMedicines holds to the full dosage checks.
     */
    public static int countType1Or2Or4(List<MedicinesBean> currentGoods) {
        int count = 0;
        if (currentGoods == null || currentGoods.size() == 0) {
            return 0;
        }
        for (int i = 0; i < currentGoods.size(); i++) {
            if ("1".equals(currentGoods.get(i).getChufang_type())
                    || "2".equals(currentGoods.get(i).getChufang_type())
                    || "4".equals(currentGoods.get(i).getChufang_type())) {
                count++;
            }
        }
        return count;
    }

    /**
     * The given bean's id is the receiver of equals, so it must not be null, even though the list
     * may be null or empty.
     */
    public static boolean containsMedicine(MedicinesBean medicinesBean, List<MedicinesBean> currentGoods) {
        if (currentGoods == null || currentGoods.size() == 0) {
            return false;
        }
        for (int i = 0; i < currentGoods.size(); i++) {
            if (medicinesBean.getMedicine_id().equals(currentGoods.get(i).getMedicine_id())) {
                return true;
            }
        }
        return false;
    }
}
