/*
 * Wraps one inflated activity_new_my_income_layout tree and exposes twenty-three required child
 * views as typed final fields, among them a LineChart from the imported charting library, a
 * ListView and four RadioButtons. Both inflate overloads end in bind, which looks the children up
 * in a fixed order and either builds the binding or throws for the first one missing. Of the
 * twenty-three ids, fifteen are read from the other package's R class and eight from this
 * package's R, interleaved through the lookups, so each lookup depends on its own R class agreeing
 * with the inflated layout.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lorvizo.onlinehospital.R;

/**
 * Built only by bind; the private constructor and final fields mean a binding never switches to
 * another view tree.
 */
public final class ActivityNewMyIncomeLayoutBinding implements ViewBinding {
    /**
     * Cast to LinearLayout in bind, after all child lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Its id is read from the other package's R, unlike charIncome below.
     */
    @NonNull
    public final RadioGroup butRodioGroup;

    /**
     * The only field whose type comes from outside the platform; bind casts to LineChart, so a
     * view of another class with this id throws ClassCastException.
     */
    @NonNull
    public final LineChart charIncome;

    /**
     * The four radio buttons draw ids alternately: checkButton1 and checkButton3 from the other
     * package's R, checkButton2 and checkButton4 from this one.
     */
    @NonNull
    public final RadioButton checkButton1;

    @NonNull
    public final RadioButton checkButton2;

    @NonNull
    public final RadioButton checkButton3;

    @NonNull
    public final RadioButton checkButton4;

    @NonNull
    public final Button dataSelectBut;

    @NonNull
    public final Button idMyBankCard;

    /**
     * Typed as TextView, so the cast in bind also accepts any TextView subclass, Button included.
     */
    @NonNull
    public final TextView incomeDetailBut;

    @NonNull
    public final ImageView incomeShow;

    /**
     * Plain View: bind does no cast for it, so any view class with this id passes.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final ImageView platformImg;

    @NonNull
    public final TextView ruleDescription;

    /**
     * The only ListView here; bind fails with ClassCastException if the view under
     * source_income_list is another class.
     */
    @NonNull
    public final ListView sourceIncomeList;

    @NonNull
    public final TextView startEndDate;

    @NonNull
    public final Button toUnderstand;

    @NonNull
    public final TextView totalIncomeNum;

    @NonNull
    public final TextView txtBalanceNum;

    /**
     * txtFrozenAmount and txtPaymentAmount take ids from this package's R, while their Num
     * partners below take ids from the other R, so each of a pair can fail on its own.
     */
    @NonNull
    public final TextView txtFrozenAmount;

    @NonNull
    public final TextView txtFrozenAmountNum;

    @NonNull
    public final TextView txtPaymentAmount;

    @NonNull
    public final TextView txtPaymentAmountNum;

    @NonNull
    public final TextView txtTotalRevenueNum;

    /**
     * Stores the views in the order bind passes them; the argument list must line up with that
     * call, since several neighbours share a type and a swap would still compile.
     */
    private ActivityNewMyIncomeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RadioGroup butRodioGroup, @NonNull LineChart charIncome,
            @NonNull RadioButton checkButton1, @NonNull RadioButton checkButton2,
            @NonNull RadioButton checkButton3, @NonNull RadioButton checkButton4,
            @NonNull Button dataSelectBut, @NonNull Button idMyBankCard,
            @NonNull TextView incomeDetailBut, @NonNull ImageView incomeShow,
            @NonNull View lineView, @NonNull ImageView platformImg, @NonNull TextView ruleDescription,
            @NonNull ListView sourceIncomeList, @NonNull TextView startEndDate,
            @NonNull Button toUnderstand, @NonNull TextView totalIncomeNum,
            @NonNull TextView txtBalanceNum, @NonNull TextView txtFrozenAmount,
            @NonNull TextView txtFrozenAmountNum, @NonNull TextView txtPaymentAmount,
            @NonNull TextView txtPaymentAmountNum, @NonNull TextView txtTotalRevenueNum) {
        this.rootView = rootView;
        this.butRodioGroup = butRodioGroup;
        this.charIncome = charIncome;
        this.checkButton1 = checkButton1;
        this.checkButton2 = checkButton2;
        this.checkButton3 = checkButton3;
        this.checkButton4 = checkButton4;
        this.dataSelectBut = dataSelectBut;
        this.idMyBankCard = idMyBankCard;
        this.incomeDetailBut = incomeDetailBut;
        this.incomeShow = incomeShow;
        this.lineView = lineView;
        this.platformImg = platformImg;
        this.ruleDescription = ruleDescription;
        this.sourceIncomeList = sourceIncomeList;
        this.startEndDate = startEndDate;
        this.toUnderstand = toUnderstand;
        this.totalIncomeNum = totalIncomeNum;
        this.txtBalanceNum = txtBalanceNum;
        this.txtFrozenAmount = txtFrozenAmount;
        this.txtFrozenAmountNum = txtFrozenAmountNum;
        this.txtPaymentAmount = txtPaymentAmount;
        this.txtPaymentAmountNum = txtPaymentAmountNum;
        this.txtTotalRevenueNum = txtTotalRevenueNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewMyIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewMyIncomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; the root is attached by hand below, at most
        // once.
        View root = inflater.inflate(R.layout.activity_new_my_income_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // Attachment comes first, so a missing child throws with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityNewMyIncomeLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records the name of the view it needs, for the error message.
        // Some ids come from the com.selrero.perfectdoctor resource class.
        int id;
        // Overwritten before each of the twenty-three lookups, so after a break it holds the name
        // of the first missing view.
        String missingId;
        // A break from any check skips the return and lands on the throw; the return runs only
        // after all twenty-three checks pass.
        missingId: {
            // This id is read from com.selrero.perfectdoctor.R, while the layout comes from this
            // package's R. The lookup succeeds only if the inflated layout carries that same
            // integer id.
            id = com.selrero.perfectdoctor.R.id.but_rodio_group;
            missingId = "butRodioGroup";
            RadioGroup butRodioGroup = (RadioGroup) rootView.findViewById(id);
            if (butRodioGroup == null) {
                break missingId;
            }

            // charIncome's id comes from this package's R, the same class that supplies the layout
            // being inflated.
            id = R.id.char_income;
            missingId = "charIncome";
            // A view with this id that is not a LineChart throws ClassCastException before the
            // null check.
            LineChart charIncome = (LineChart) rootView.findViewById(id);
            if (charIncome == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.check_button1;
            missingId = "checkButton1";
            RadioButton checkButton1 = (RadioButton) rootView.findViewById(id);
            if (checkButton1 == null) {
                break missingId;
            }

            // Between checkButton1 and checkButton3, which use the other R, this one reads its id
            // from this package's R.
            id = R.id.check_button2;
            missingId = "checkButton2";
            RadioButton checkButton2 = (RadioButton) rootView.findViewById(id);
            if (checkButton2 == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.check_button3;
            missingId = "checkButton3";
            RadioButton checkButton3 = (RadioButton) rootView.findViewById(id);
            if (checkButton3 == null) {
                break missingId;
            }

            id = R.id.check_button4;
            missingId = "checkButton4";
            RadioButton checkButton4 = (RadioButton) rootView.findViewById(id);
            if (checkButton4 == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.data_select_but;
            missingId = "dataSelectBut";
            Button dataSelectBut = (Button) rootView.findViewById(id);
            if (dataSelectBut == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.id_my_bank_card;
            missingId = "idMyBankCard";
            Button idMyBankCard = (Button) rootView.findViewById(id);
            if (idMyBankCard == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.income_detail_but;
            missingId = "incomeDetailBut";
            TextView incomeDetailBut = (TextView) rootView.findViewById(id);
            if (incomeDetailBut == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.income_show;
            missingId = "incomeShow";
            ImageView incomeShow = (ImageView) rootView.findViewById(id);
            if (incomeShow == null) {
                break missingId;
            }

            // No cast, so only absence of the id can fail this lookup.
            id = R.id.line_view;
            missingId = "lineView";
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.platform_img;
            missingId = "platformImg";
            ImageView platformImg = (ImageView) rootView.findViewById(id);
            if (platformImg == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.rule_description;
            missingId = "ruleDescription";
            TextView ruleDescription = (TextView) rootView.findViewById(id);
            if (ruleDescription == null) {
                break missingId;
            }

            id = R.id.source_income_list;
            missingId = "sourceIncomeList";
            ListView sourceIncomeList = (ListView) rootView.findViewById(id);
            if (sourceIncomeList == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.start_end_date;
            missingId = "startEndDate";
            TextView startEndDate = (TextView) rootView.findViewById(id);
            if (startEndDate == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.to_understand;
            missingId = "toUnderstand";
            Button toUnderstand = (Button) rootView.findViewById(id);
            if (toUnderstand == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.total_income_num;
            missingId = "totalIncomeNum";
            TextView totalIncomeNum = (TextView) rootView.findViewById(id);
            if (totalIncomeNum == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.txt_balance_num;
            missingId = "txtBalanceNum";
            TextView txtBalanceNum = (TextView) rootView.findViewById(id);
            if (txtBalanceNum == null) {
                break missingId;
            }

            // This package's R again; the matching txt_frozen_amount_num lookup below switches
            // back to the other R.
            id = R.id.txt_frozen_amount;
            missingId = "txtFrozenAmount";
            TextView txtFrozenAmount = (TextView) rootView.findViewById(id);
            if (txtFrozenAmount == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.txt_frozen_amount_num;
            missingId = "txtFrozenAmountNum";
            TextView txtFrozenAmountNum = (TextView) rootView.findViewById(id);
            if (txtFrozenAmountNum == null) {
                break missingId;
            }

            // Same split as txt_frozen_amount: this id comes from this package's R, and the Num id
            // that follows comes from the other R.
            id = R.id.txt_payment_amount;
            missingId = "txtPaymentAmount";
            TextView txtPaymentAmount = (TextView) rootView.findViewById(id);
            if (txtPaymentAmount == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.txt_payment_amount_num;
            missingId = "txtPaymentAmountNum";
            TextView txtPaymentAmountNum = (TextView) rootView.findViewById(id);
            if (txtPaymentAmountNum == null) {
                break missingId;
            }

            id = com.selrero.perfectdoctor.R.id.txt_total_revenue_num;
            missingId = "txtTotalRevenueNum";
            TextView txtTotalRevenueNum = (TextView) rootView.findViewById(id);
            if (txtTotalRevenueNum == null) {
                break missingId;
            }

            // Reached only with all twenty-three views non-null; the root is cast to LinearLayout
            // last, so a wrong root class fails only after every child lookup.
            return new ActivityNewMyIncomeLayoutBinding((LinearLayout) rootView, butRodioGroup,
                    charIncome, checkButton1, checkButton2, checkButton3, checkButton4,
                    dataSelectBut, idMyBankCard, incomeDetailBut, incomeShow, lineView, platformImg,
                    ruleDescription, sourceIncomeList, startEndDate, toUnderstand, totalIncomeNum,
                    txtBalanceNum, txtFrozenAmount, txtFrozenAmountNum, txtPaymentAmount,
                    txtPaymentAmountNum, txtTotalRevenueNum);
        }
        // For example, if every view through incomeShow is found but line_view is not, the message
        // is "Missing required view with ID: lineView" and the twelve later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
