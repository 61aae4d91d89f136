/*
 * Helpers for the drug-picking screens: formatting amounts, copying usage fields between drug
 * beans, marking and clearing which catalog entries were already chosen, searching by id, and
 * checking or counting medicines by their type code. Most helpers mutate the elements of the list
 * they are given and return that same list, so callers may ignore the return value. Ids are
 * compared by calling equals on the list element's id, so those ids must not be null. Type checks
 * use string codes such as "1", "2", "3", "4" and "0"; the Ant variants read getProductType where
 * the others read getChufang_type.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import android.text.TextUtils;

import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean;
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean;
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean;
import com.lorvizo.onlinehospital.widget.toast.ToastHelper;

import java.util.List;

public class MedicineUtils {

    /**
     * Drops a trailing ".0" from whole values: 3.0f becomes "3" because the cast equals the value,
     * 2.5f stays "2.5" because the cast 2 is smaller, and 0 gives "0".
     */
    public static String formatNumber(float number) {
        int num = (int) number;
        try {
            if (number == 0) {
                return "0";
            }
            if (String.valueOf(number).contains(".")) {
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
     * 填充用药信息
     * @param medicines 常用列表
     * @param selectedMedicines 选中的常用列表
     * @return
     */
    public static List<DrugInfoBean> fillUsageInfo(List<DrugInfoBean> medicines, List<MedicinesBean> selectedMedicines) {
        // For each selected medicine, every catalog drug whose product id equals its medicine id
        // gets addType 1, and that selection's time, dosage, unit, frequency and way are copied
        // into it. The scan costs the selected count times the catalog count, and if two selected
        // entries share an id, the later one's values win.
        int size = selectedMedicines.size();
        int size1 = medicines.size();
        for (int i = 0; i < size; i++) {
            String medicineId = selectedMedicines.get(i).getMedicine_id();
            for (int j = 0; j < size1; j++) {
                if (medicines.get(j).getProduct_id().equals(medicineId)) {
                    medicines.get(j).setAddType(1);
                    medicines.get(j).setUsage_time(selectedMedicines.get(i).getDrug_time());
                    medicines.get(j).setUsage_dosage(selectedMedicines.get(i).getDosage());  // 单次用药量
                    medicines.get(j).setUsage_unit(selectedMedicines.get(i).getDosage_unit());
                    medicines.get(j).setUsage_frequency(selectedMedicines.get(i).getMedicine_freq_name());
                    medicines.get(j).setUsage_way(selectedMedicines.get(i).getDrug_form());
                }
            }
        }
        return medicines;
    }

    /**
     * 把已选的药品 标记
     * @param medicines 常用列表
     * @param selectedMedicines 选中的常用列表
     * @return
     */
    public static List<MedicinesBean> markAdded(List<MedicinesBean> medicines, List<MedicinesBean> selectedMedicines) {
        // Sets addType to 1 on each entry whose id appears among the selected ones. Unmatched
        // entries keep their current addType, so call resetAddTypeMedicines first when a fresh
        // marking is needed.
        int size = selectedMedicines.size();
        int size1 = medicines.size();
        for (int i = 0; i < size; i++) {
            String medicineId = selectedMedicines.get(i).getMedicine_id();
            for (int j = 0; j < size1; j++) {
                if (medicines.get(j).getMedicine_id().equals(medicineId)) {
                    medicines.get(j).setAddType(1);
                }
            }
        }
        return medicines;
    }


    /**
     * 1.医药
     * @param drug 药品
     * @return 药品
     */
    public static MedicinesBean toMedicinesBean(DrugInfoBean drug) {
        // Builds a new MedicinesBean from a catalog drug, taking medicine_id from product_id and
        // starting the number to prescribe at "1".
        MedicinesBean medicinesBean = new MedicinesBean();
        medicinesBean.setMedicine_id(drug.getProduct_id());

        // 通用名非空为优先
        if (TextUtils.isEmpty(drug.getCn_comm_name())) {
            medicinesBean.setName(drug.getProduct_title());
        } else {
            medicinesBean.setName(drug.getCn_comm_name());
        }

        medicinesBean.setSpecification(drug.getFormat());
        medicinesBean.setDosage(drug.getUsage_dosage());    // 单次用药量
        medicinesBean.setDosage_unit(drug.getUsage_unit()); // 规格单位
        medicinesBean.setDrug_form(drug.getUsage_way());
        medicinesBean.setDrug_time(drug.getUsage_time());
        medicinesBean.setMedicine_freq_name(drug.getUsage_frequency());  // 用药频率
        medicinesBean.setNumber("1");   // 开药数量
        medicinesBean.setQuantity(drug.getQuantity());
        medicinesBean.setM_image(drug.getHead_pic());
        medicinesBean.setBusiness_name(drug.getBusiness_name());
        medicinesBean.setPrice(drug.getStore_price());  // 零售价
        medicinesBean.setCover(drug.getCover());
        medicinesBean.setChufang_type(drug.getChufang_type());      // 药品类型
        // Instructions go into both remark and instructions, so the remark that validateMedicines
        // checks for other types starts out as the drug's instructions.
        medicinesBean.setRemark(drug.getInstructions());   // 注意事项
        medicinesBean.setUsage(drug.getUsage());
        medicinesBean.setIndication(drug.getIndication());  // 适应症
        medicinesBean.setUsage_day(drug.getUsage_day());    // 用药天数
        medicinesBean.setMine_medicine(drug.getMine_medicine());
        medicinesBean.setDrug_type(drug.getDrug_type());
        medicinesBean.setInstructions(drug.getInstructions());
        medicinesBean.setStore_id(drug.getStore_id());
        return medicinesBean;
    }

    /**
     * 2.蚂蚁
     * @param drug 药品
     * @return 药品
     */
    public static AntMedicineBean toAntMedicineBean(DrugInfoBean drug) {
        // Unlike toMedicinesBean, the title is always cn_comm_name with no fallback to
        // product_title, the dosage field takes getUsage rather than getUsage_dosage, and sellNum
        // starts at 1.
        AntMedicineBean antBean = new AntMedicineBean();
        antBean.setProductId(drug.getProduct_id());
        antBean.setProductTitle(drug.getCn_comm_name());
        antBean.setGeneralName(drug.getProduct_name());
        antBean.setProductIntroFormat(drug.getFormat());
        antBean.setAntUsageDosage(drug.getUsage());
        antBean.setUsageUnit(drug.getUsage_unit()); // 规格单位
        antBean.setUsageWay(drug.getUsage_way());
        antBean.setUsageFrequency(drug.getUsage_frequency());  // 用药频率
        antBean.setSellNum(1);   // 开药数量
        antBean.setProductQuantityStoreQuantity(drug.getQuantity());
        antBean.setProductHeadPic(drug.getHead_pic());
        antBean.setBusinessName(drug.getBusiness_name());
        antBean.setProductMarketPrice(drug.getStore_price());  // 零售价
        antBean.setCover(drug.getCover());
        antBean.setProductType(drug.getChufang_type());      // 药品类型
        antBean.setRemark(drug.getInstructions());
        antBean.setUsageDay(drug.getUsage_day());
        antBean.setMineMedicine(drug.getMine_medicine());
        antBean.setStoreId(drug.getStore_id());
        antBean.setIndication(drug.getIndication());  // 适应症
        antBean.setProductCode(drug.getProduct_code());
        return antBean;
    }

    /**
     * 重置 addType字段
     * @param medicines
     * @return
     */
    public static List<DrugInfoBean> resetAddTypeDrugs(List<DrugInfoBean> medicines) {
        // Sets addType to 0 on every element; an empty list comes back unchanged.
        int size = medicines.size();
        for (int i = 0; i < size; i++) {
            medicines.get(i).setAddType(0);
        }
        return medicines;
    }

    /**
     * 重置 addType字段
     * @param medicines
     * @return
     */
    public static List<MedicinesBean> resetAddTypeMedicines(List<MedicinesBean> medicines) {
        // The same reset for MedicinesBean lists, which undoes markAdded.
        int size = medicines.size();
        for (int i = 0; i < size; i++) {
            medicines.get(i).setAddType(0);
        }
        return medicines;
    }

    /**
     * 检查已选的药品集合，是否包含某个药品id
     * @param medicines 已选的药品
     * @param medicineId 药品id
     * @return 索引
     */
    public static int indexOfMedicine(List<MedicinesBean> medicines, String medicineId) {
        // Returns the index of the first entry whose medicine id equals medicineId, or -1 when
        // none does or the list is empty.
        int index = -1;
        for (int i = 0; i < medicines.size(); i++) {
            if (medicines.get(i).getMedicine_id().equals(medicineId)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 检查已选的药品集合，是否包含某个药品id
     * @param medicines 已选的药品
     * @param medicineId 药品id
     * @return 索引
     */
    public static int indexOfDrug(List<DrugInfoBean> medicines, String medicineId) {
        // The same first-match search over catalog drugs, matching on product_id.
        int index = -1;
        for (int i = 0; i < medicines.size(); i++) {
            if (medicines.get(i).getProduct_id().equals(medicineId)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 是否包含处方类型为 3 或 0 的药品（遇到处方类型为空的药品时返回 false）
     * @param medicines 药品列表
     * @return boolean
     */
    public static boolean hasTypeThreeOrZero(List<MedicinesBean> medicines) {
        // Scans in order and stops at the first entry that has either an empty type, giving false,
        // or a "3" or "0" type, giving true. So ["1", "", "3"] gives false while ["3", ""] gives
        // true. Null or empty input gives false.
        boolean flag = false;
        if (null == medicines || medicines.size() == 0) {
            return flag;
        }

        for (int i = 0; i < medicines.size(); i++) {
            if (TextUtils.isEmpty(medicines.get(i).getChufang_type())) {
                flag = false;
                break;
            }
            if (medicines.get(i).getChufang_type().equals("3") || "0".equals(medicines.get(i).getChufang_type())) {
                flag = true;
                break;
            }
        }

        return flag;
    }

    /**
     * 是否包含 互联网处方
     * @param commonPrescribe 处方类型
     * @return boolean
     */
    public static boolean hasType4InPrescribe(CommonPrescribeBean commonPrescribe) {
        // Returns true as soon as any medicine in the prescription has type "4"; null or empty
        // medicines give false, but commonPrescribe itself must be non-null.
        List<MedicinesBean> medicines = commonPrescribe.getMedicines();
        if (null != medicines && medicines.size() > 0) {
            int size = medicines.size();
            for (int i = 0; i < size; i++) {
                String type = medicines.get(i).getChufang_type();
                if ("4".equals(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否包含 互联网处方
     * @param commonPrescribe 处方类型
     * @return boolean
     */
    public static boolean containsType4(List<MedicinesBean> commonPrescribe) {
        // The same "4" check on a bare list; calling equals on the literal keeps null types from
        // throwing.
        if (null != commonPrescribe && commonPrescribe.size() > 0) {
            int size = commonPrescribe.size();
            for (int i = 0; i < size; i++) {
                String type = commonPrescribe.get(i).getChufang_type();
                if ("4".equals(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否包含 处方、处方医嘱、互联网处方
     * @param commonPrescribe 处方类型
     * @return boolean
     */
    public static boolean containsTypes124(List<MedicinesBean> commonPrescribe) {
        // True if any entry has type "1", "2" or "4"; null or empty input gives false.
        if (null != commonPrescribe && commonPrescribe.size() > 0) {
            int size = commonPrescribe.size();
            for (int i = 0; i < size; i++) {
                String type = commonPrescribe.get(i).getChufang_type();
                if ("1".equals(type) || "2".equals(type) || "4".equals(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks entries in order and stops at the first incomplete one, showing a toast that names
     * the missing field. Types "1", "2" and "4" need a number and a dosage unit that are non-empty
     * and not "0", a frequency name, and a usage day from 1 to 90. Other types need a number that
     * is not "0" and a remark of at least 5 characters.
     */
    public static boolean validateMedicines(List<MedicinesBean> choice) {
        if (null != choice && choice.size() > 0) {
            int size = choice.size();
            for (int i = 0; i < size; i++) {
                String type = choice.get(i).getChufang_type();
                // 处方、处方医嘱、互联网处方
                if ("1".equals(type) || "2".equals(type) || "4".equals(type)) {
                    // 1.必须填写，开药数量; 2.单次用药量; 3.用药频率; 4.用药天数
                    if (TextUtils.isEmpty(choice.get(i).getNumber()) || "0".equals(choice.get(i).getNumber())) {
                        ToastHelper.show("请完善开药数量");
                        return false;
                    }
                    if (TextUtils.isEmpty(choice.get(i).getDosage_unit()) || "0".equals(choice.get(i).getDosage_unit()) || "0".equals(choice.get(i).getDosage())) {
                        ToastHelper.show("请完善单次剂量");
                        return false;
                    }
                    if (TextUtils.isEmpty(choice.get(i).getMedicine_freq_name()) || "0".equals(choice.get(i).getMedicine_freq_name())) {
                        ToastHelper.show("请完善用药频率");
                        return false;
                    }
                    // Integer.parseInt throws NumberFormatException on non-numeric text such as
                    // "7d", so usage_day must hold digits only.
                    if (TextUtils.isEmpty(choice.get(i).getUsage_day()) || Integer.parseInt(choice.get(i).getUsage_day()) < 1) {
                        ToastHelper.show("用药天数最小1天");
                        return false;
                    }
                    // Example: usage_day "91" passes the check above and fails here, while "0"
                    // fails the check above.
                    if (TextUtils.isEmpty(choice.get(i).getUsage_day()) || Integer.parseInt(choice.get(i).getUsage_day()) > 90) {
                        ToastHelper.show("用药天数最大90天");
                        return false;
                    }
                } else {
                    // 1.必须填写，开药数量
                    if (TextUtils.isEmpty(choice.get(i).getNumber()) || "0".equals(choice.get(i).getNumber())) {
                        ToastHelper.show("请完善开药数量");
                        return false;
                    }
                    // 2.请输入用药说明，且不得小于5个字
                    if (TextUtils.isEmpty(choice.get(i).getRemark())) {
                        ToastHelper.show("请输入使用说明");
                        return false;
                    }
                    // length counts characters, so "abcd" fails and any five-character remark
                    // passes.
                    if (choice.get(i).getRemark().length() < 5) {
                        ToastHelper.show("使用说明不得低于5个字");
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Counts entries of type "4"; null or empty input gives 0.
     */
    public static int countType4(List<MedicinesBean> medicines) {
        int count = 0;
        if (null == medicines || medicines.size() == 0) {
            return count;
        }

        for (int i = 0; i < medicines.size(); i++) {
            if ("4".equals(medicines.get(i).getChufang_type())) {
                count++;
            }
        }

        return count;
    }

    /**
     * The same count for Ant beans, read through getProductType.
     */
    public static int countAntType4(List<AntMedicineBean> medicines) {
        int count = 0;
        if (null == medicines || medicines.size() == 0) {
            return count;
        }

        for (int i = 0; i < medicines.size(); i++) {
            if ("4".equals(medicines.get(i).getProductType())) {
                count++;
            }
        }

        return count;
    }

    /**
     * Counts entries of type "1", "2" or "4"; for example, types ["1", "3", "4", null] give 2.
     */
    public static int countTypes124(List<MedicinesBean> medicines) {
        int count = 0;
        if (null == medicines || medicines.size() == 0) {
            return count;
        }

        for (int i = 0; i < medicines.size(); i++) {
            String type = medicines.get(i).getChufang_type();
            // 处方、处方医嘱、互联网处方
            if ("1".equals(type) || "2".equals(type) || "4".equals(type)) {
                count++;
            }
        }

        return count;
    }

    /**
     * True if any list entry has the same medicine id as medicine. The given medicine's id must be
     * non-null because equals is called on it.
     */
    public static boolean containsMedicine(MedicinesBean medicine, List<MedicinesBean> preferentialMedicine) {
        boolean flag = false;
        if (null == preferentialMedicine || preferentialMedicine.size() == 0) {
            return flag;
        }

        for (int i = 0; i < preferentialMedicine.size(); i++) {
            if (medicine.getMedicine_id().equals(preferentialMedicine.get(i).getMedicine_id())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Ant version of countTypes124, read through getProductType.
     */
    public static int countAntTypes124(List<AntMedicineBean> medicines) {
        int count = 0;
        if (null == medicines || medicines.size() == 0) {
            return count;
        }

        for (int i = 0; i < medicines.size(); i++) {
            String type = medicines.get(i).getProductType();
            // 处方、处方医嘱、互联网处方
            if ("1".equals(type) || "2".equals(type) || "4".equals(type)) {
                count++;
            }
        }

        return count;
    }


    /**
     * Ant version of containsMedicine, matching on productId.
     */
    public static boolean containsAntMedicine(AntMedicineBean medicine, List<AntMedicineBean> preferentialMedicine) {
        boolean flag = false;
        if (null == preferentialMedicine || preferentialMedicine.size() == 0) {
            return flag;
        }

        for (int i = 0; i < preferentialMedicine.size(); i++) {
            if (medicine.getProductId().equals(preferentialMedicine.get(i).getProductId())) {
                flag = true;
                break;
            }
        }
        return flag;
    }
}
