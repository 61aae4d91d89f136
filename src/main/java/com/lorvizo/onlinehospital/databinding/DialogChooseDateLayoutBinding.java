/*
 * Binds the views of dialog_choose_date_layout into one object with a final reference per view.
 * The root is a LinearLayout holding three background images, three range buttons, a
 * month-selection layout, two date edit fields, and cancel and sure texts. inflate creates the
 * tree and hands it to bind, which resolves eleven IDs in sequence and either returns the binding
 * or throws a NullPointerException naming the first ID not found. Field names differ from the
 * layout IDs, so names in error messages follow the IDs, not the fields.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

/**
 * Instances come only from bind, through the private constructor, and none of the references can
 * be reassigned.
 */
public final class DialogChooseDateLayoutBinding implements ViewBinding {
    public final Button lastMonthButton;
    public final Button lastThreeMonthsButton;
    public final Button lastYearButton;
    public final TextView cancelText;
    public final EditText endDateEdit;
    public final ImageView firstTopBgIcon;
    public final EditText startDateEdit;
    private final LinearLayout rootView;
    public final LinearLayout selectMonthLayout;
    public final TextView sureText;
    public final ImageView secondTopBgIcon;
    public final ImageView thirdTopBgIcon;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootView();
    }

    /**
     * Constructor parameters keep the layout-ID-style names while the fields use descriptive ones.
     * endDateEdit and startDateEdit receive EditText views even though their IDs carry a tv_
     * prefix.
     */
    private DialogChooseDateLayoutBinding(LinearLayout rootView, ImageView ivFirstTopBg,
                                          ImageView ivSecondTopBg, ImageView ivThreeTopBg,
                                          Button lastMonthBut, Button lastThreeMonthsBut,
                                          Button lastYearBut, LinearLayout selectMonthLayout, TextView cancelText,
                                          EditText tvEndDate, EditText tvStartDate,
                                          TextView tvSure) {
        this.rootView = rootView;
        this.firstTopBgIcon = ivFirstTopBg;
        this.secondTopBgIcon = ivSecondTopBg;
        this.thirdTopBgIcon = ivThreeTopBg;
        this.lastMonthButton = lastMonthBut;
        this.lastThreeMonthsButton = lastThreeMonthsBut;
        this.lastYearButton = lastYearBut;
        this.selectMonthLayout = selectMonthLayout;
        this.cancelText = cancelText;
        this.endDateEdit = tvEndDate;
        this.startDateEdit = tvStartDate;
        this.sureText = tvSure;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Without a parent the inflater has nothing to build layout params from, so the root's XML
     * layout attributes are not applied when inflating this way.
     */
    public static DialogChooseDateLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params, with attaching switched off.
     * addView then attaches the root by hand, so a null parent with attachToParent true fails
     * there.
     */
    public static DialogChooseDateLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_choose_date_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nested checks stop at the first null lookup, so exactly one ID is reported even if several
     * are absent, and the views after it are never searched for.
     */
    public static DialogChooseDateLayoutBinding bind(View rootView) {
        String missingId;
        ImageView ivFirstTopBg = (ImageView) rootView.findViewById(R.id.iv_first_top_bg);
        if (ivFirstTopBg == null) {
            missingId = "ivFirstTopBg";
        } else {
            ImageView ivSecondTopBg = (ImageView) rootView.findViewById(R.id.iv_second_top_bg);
            if (ivSecondTopBg == null) {
                missingId = "ivSecondTopBg";
            } else {
                ImageView ivThreeTopBg = (ImageView) rootView.findViewById(R.id.iv_three_top_bg);
                if (ivThreeTopBg == null) {
                    missingId = "ivThreeTopBg";
                } else {
                    Button lastMonthBut = (Button) rootView.findViewById(R.id.last_month_but);
                    if (lastMonthBut == null) {
                        missingId = "lastMonthBut";
                    } else {
                        Button lastThreeMonthsBut = (Button) rootView.findViewById(R.id.last_three_months_but);
                        if (lastThreeMonthsBut == null) {
                            missingId = "lastThreeMonthsBut";
                        } else {
                            Button lastYearBut = (Button) rootView.findViewById(R.id.last_year_but);
                            if (lastYearBut == null) {
                                missingId = "lastYearBut";
                            } else {
                                LinearLayout selectMonthLayout = (LinearLayout) rootView.findViewById(R.id.select_month_layout);
                                if (selectMonthLayout == null) {
                                    missingId = "selectMonthLayout";
                                } else {
                                    // From here the reported names take the tv prefix of the
                                    // layout IDs (tvCancel, tvEndDate, tvStartDate, tvSure) rather
                                    // than the field names cancelText, endDateEdit, startDateEdit
                                    // and sureText.
                                    TextView cancelText = (TextView) rootView.findViewById(R.id.tv_cancel);
                                    if (cancelText == null) {
                                        missingId = "tvCancel";
                                    } else {
                                        EditText endDateEdit = (EditText) rootView.findViewById(R.id.tv_end_date);
                                        if (endDateEdit == null) {
                                            missingId = "tvEndDate";
                                        } else {
                                            EditText startDateEdit = (EditText) rootView.findViewById(R.id.tv_start_date);
                                            if (startDateEdit == null) {
                                                missingId = "tvStartDate";
                                            } else {
                                                TextView sureText = (TextView) rootView.findViewById(R.id.tvSure);
                                                if (sureText == null) {
                                                    missingId = "tvSure";
                                                } else {
                                                    // All eleven views were found. The root is cast to
                                                    // LinearLayout, so a different root type in the
                                                    // layout would throw ClassCastException here.
                                                    return new DialogChooseDateLayoutBinding((LinearLayout) rootView, ivFirstTopBg, ivSecondTopBg, ivThreeTopBg, lastMonthBut, lastThreeMonthsBut, lastYearBut, selectMonthLayout, cancelText, endDateEdit, startDateEdit, sureText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout missing only last_year_but yields "Missing required view with ID:
        // lastYearBut".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
