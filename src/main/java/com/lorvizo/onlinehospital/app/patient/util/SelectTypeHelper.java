/*
 * Static helpers that flip a select-type flag across whole lists of QuestionnaireBean,
 * PatientGroupName and PatientListName. Each mark method updates the objects in place and returns
 * the same list it was given, so the result and the argument are one object. Only the values 0 and
 * 1 are switched, and an element with any other value is left as it is.
 */
package com.lorvizo.onlinehospital.app.patient.util;

import com.lorvizo.onlinehospital.app.patient.entity.PatientGroupName;
import com.lorvizo.onlinehospital.app.patient.entity.PatientListName;
import com.lorvizo.onlinehospital.app.patient.entity.QuestionnaireBean;

import java.util.List;

public class SelectTypeHelper {
    
    // ========== QuestionnaireBean 选择状态方法 ==========
    
    public static List<QuestionnaireBean> markQuestionnairesSelected(List<QuestionnaireBean> list){
        // Turns every 0 into 1. The size is read once before the loop, so the list must not grow
        // or shrink while this runs.
        for (int i = 0, length = list.size(); i < length; i++) {
            QuestionnaireBean questionnaireBean = list.get(i);
            if(questionnaireBean.getSelect_type()==0){
                questionnaireBean.setSelect_type(1);
                list.set(i,questionnaireBean);
            }
        }
        return list;
    }
    
    /**
     * Does the reverse of markQuestionnairesSelected and turns every 1 into 0, so a list with
     * flags 0, 1, 2 ends as 0, 0, 2.
     */
    public static List<QuestionnaireBean> markQuestionnairesUnselected(List<QuestionnaireBean> list){
        for (int i = 0, length = list.size(); i < length; i++) {
            QuestionnaireBean questionnaireBean = list.get(i);
            if(questionnaireBean.getSelect_type()==1){
                questionnaireBean.setSelect_type(0);
                list.set(i,questionnaireBean);
            }
        }
        return list;
    }
    
    /**
     * 检查所有问卷是否都被选中
     */
    public static boolean areAllQuestionnairesSelected(List<QuestionnaireBean> list){
        // Any value other than 0 counts as selected here, and an empty list returns true because
        // the loop never finds a 0.
        for (int i = 0, length = list.size(); i < length; i++) {
            QuestionnaireBean questionnaireBean = list.get(i);
            if(questionnaireBean.getSelect_type()==0){
                return false;
            }
        }
        return true;
    }
    
    // ========== PatientGroupName 选择状态方法 ==========
    
    public static List<PatientGroupName> markPatientGroupsSelected(List<PatientGroupName> list){
        // Follows the same rule as the questionnaire version, but reads and writes the flag
        // through getSelectType and setSelectType instead of the select_type accessors.
        for (int i = 0, length = list.size(); i < length; i++) {
            PatientGroupName patientGroupName = list.get(i);
            if(patientGroupName.getSelectType()==0){
                patientGroupName.setSelectType(1);
                list.set(i,patientGroupName);
            }
        }
        return list;
    }
    
    public static List<PatientGroupName> markPatientGroupsUnselected(List<PatientGroupName> list){
        for (int i = 0, length = list.size(); i < length; i++) {
            PatientGroupName patientGroupName = list.get(i);
            if(patientGroupName.getSelectType()==1){
                patientGroupName.setSelectType(0);
                list.set(i,patientGroupName);
            }
        }
        return list;
    }
    
    // ========== PatientListName 选择状态方法 ==========
    
    public static List<PatientListName> markPatientListSelected(List<PatientListName> list){
        // Works like markPatientGroupsSelected but on PatientListName; there is no all-selected
        // check for patient groups or patient lists.
        for (int i = 0, length = list.size(); i < length; i++) {
            PatientListName patientListName = list.get(i);
            if(patientListName.getSelectType()==0){
                patientListName.setSelectType(1);
                list.set(i,patientListName);
            }
        }
        return list;
    }
    
    public static List<PatientListName> markPatientListUnselected(List<PatientListName> list){
        for (int i = 0, length = list.size(); i < length; i++) {
            PatientListName patientListName = list.get(i);
            if(patientListName.getSelectType()==1){
                patientListName.setSelectType(0);
                list.set(i,patientListName);
            }
        }
        return list;
    }
}
