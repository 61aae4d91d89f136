/*
 * Carries one patient case entry for a list: ids, title, case type, counts and the current user's
 * like and collect states, nearly all kept as strings. Besides plain accessors it derives display
 * values. The like, collect and view counts are parsed to int and shortened with the 万 unit once
 * they reach 10000. The case type name gets a ·案例 suffix, and status strings are turned into
 * booleans by exact comparison.
 */
package com.lorvizo.onlinehospital.app.mydata.bean;

import android.text.TextUtils;

import com.lorvizo.onlinehospital.app.mydata.bean.patientcase.PatientCaseType;

import java.io.Serializable;
import java.text.DecimalFormat;

public class PatientCaseBean implements Serializable {

    private String id;
    private PatientCaseType case_content;
    private String media_summary;
    private String thumb_up_num;
    private String collection_num;
    /**
     * Public and preset to 1, so it can be read or changed directly as well as through getType and
     * setType.
     */
    public int type = 1;
    private String user_id;
    private String user_type;
    private String case_type_id;
    private String case_type_name;
    private String hash_id;
    private String title;
    private String is_handpick;
    private String view_num;
    private String comment_num;
    private String virtual_num;
    private String real_virtual_view_num;
    private String handpick_label;
    /**
     * Defaults to false and changes only through setFooter.
     */
    private boolean isFooter;

    private String collection_status;
    private String thumbup_status;

    public String getReal_virtual_view_num() {
        return real_virtual_view_num;
    }

    public void setReal_virtual_view_num(String real_virtual_view_num) {
        this.real_virtual_view_num = real_virtual_view_num;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public void setFooter(boolean footer) {
        isFooter = footer;
    }

    public String getCollection_num() {
        return collection_num;
    }

    public void setCollection_num(String collection_num) {
        this.collection_num = collection_num;
    }

    public String getIs_handpick() {
        return is_handpick;
    }

    public void setIs_handpick(String is_handpick) {
        this.is_handpick = is_handpick;
    }

    /**
     * True only when collection_status is exactly "collectioned"; any other value, including one
     * in different letter case, reads as not collected.
     */
    public boolean isCollected() {
        return collection_status.equals("collectioned");
    }

    public boolean isHandPick() {
        return is_handpick.equals("1");
    }

    /**
     * Same exact-match rule as isCollected, against "thumbuped".
     */
    public boolean isLike() {
        return thumbup_status.equals("thumbuped");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public PatientCaseType getCase_content() {
        return case_content;
    }

    public void setCase_content(PatientCaseType case_content) {
        this.case_content = case_content;
    }

    public String getMedia_summary() {
        return media_summary;
    }

    public void setMedia_summary(String media_summary) {
        this.media_summary = media_summary;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getThumb_up_num() {
        return thumb_up_num;
    }

    public void setThumb_up_num(String thumb_up_num) {
        this.thumb_up_num = thumb_up_num;
    }

    /**
     * True only when user_type is exactly the string "2".
     */
    public boolean getUserIsDoctor() {
        return user_type.equals("2");
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getCase_type_id() {
        return case_type_id;
    }

    public void setCase_type_id(String case_type_id) {
        this.case_type_id = case_type_id;
    }

    public String getCase_type_name() {
        return case_type_name;
    }

    /**
     * Returns the bare 案例 label when no type name is set. Otherwise it makes sure the ·案例 suffix
     * appears once, so "Surgery" becomes "Surgery·案例" while a name that already contains the
     * suffix is returned unchanged.
     */
    public String getRealCaseTypeName() {
        if (TextUtils.isEmpty(case_type_name)) {
            return "案例";
        }
        if (case_type_name.contains("·案例")) {
            return case_type_name;
        }
        return case_type_name + "·案例";
    }

    public void setCase_type_name(String case_type_name) {
        this.case_type_name = case_type_name;
    }

    public String getHash_id() {
        return hash_id;
    }

    public void setHash_id(String hash_id) {
        this.hash_id = hash_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getView_num() {
        return view_num;
    }

    /**
     * Any value Integer.parseInt rejects, such as null, an empty string or "12k", leaves the count
     * at 0, so the method shows "0" instead of throwing.
     */
    public String getLikeNum() {
        int likeNum = 0;
        try {
            likeNum = Integer.parseInt(thumb_up_num);
        } catch (Exception e) {
        }
        return calculateNum(likeNum);
    }

    /**
     * Same parse-or-zero rule as getLikeNum, applied to collection_num.
     */
    public String getCollectNum() {
        int like = 0;
        try {
            like = Integer.parseInt(collection_num);
        } catch (Exception e) {
        }
        return calculateNum(like);
    }

    /**
     * The shown count comes from real_virtual_view_num, not from view_num or virtual_num.
     */
    public String getShowViewNum() {
        int view = 0;
        try {
            view = Integer.parseInt(real_virtual_view_num);
        } catch (Exception e) {
        }
        return calculateNum(view);
    }

    /**
     * Values under 10000, including negatives, are returned as plain digits. Exact multiples of
     * 10000 become whole 万 counts, so 20000 gives "2万". Other values are truncated to thousands
     * and shown with one decimal. 15600 gives mm = 15 and "1.5万". 10999 gives mm = 10, and because
     * mm % 10 is 0 it shows "1万" rather than "1.0万".
     */
    private String calculateNum(int im) {
        if (im < 10000) {
            return String.valueOf(im);
        }
        String result = "0";
        try {
            if (im % 10000 == 0) {
                return String.valueOf(im / 10000) + "万";
            }
            if (im > 10000) {
                int mm = im / 1000;
                if (mm % 10 == 0) {
                    return String.valueOf(mm / 10) + "万";
                }
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                return decimalFormat.format(mm / 10.0) + "万";
            }
            result = "";
        } catch (Exception e) {

        }
        return result;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getVirtual_num() {
        return virtual_num;
    }

    public void setVirtual_num(String virtual_num) {
        this.virtual_num = virtual_num;
    }

    public String getHandpick_label() {
        return handpick_label;
    }

    public void setHandpick_label(String handpick_label) {
        this.handpick_label = handpick_label;
    }


    public String getCollection_status() {
        return collection_status;
    }

    public void setCollection_status(String collection_status) {
        this.collection_status = collection_status;
    }

    public String getThumbup_status() {
        return thumbup_status;
    }

    public void setThumbup_status(String thumbup_status) {
        this.thumbup_status = thumbup_status;
    }
}
