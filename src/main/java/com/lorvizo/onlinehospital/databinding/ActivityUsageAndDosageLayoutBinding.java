/*
 * Binds the views of the activity_usage_and_dosage_layout resource to typed, non-null fields, so
 * callers can reach them without their own lookups. Either inflate overload inflates that layout
 * and hands the resulting root to bind. bind finds 29 required child views by id in a fixed order
 * and passes them, with the root, to the private constructor. If any lookup returns null, bind
 * throws instead of building a partial object, so every field of a returned instance is set.
 * getRoot and getRootLayout return the same root, typed as View for the ViewBinding interface and
 * as RelativeLayout for direct use.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, since the constructor is private. The view fields are final, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class ActivityUsageAndDosageLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRootLayout and getRoot; it is the same object bind
     * received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final EditText edtDay;
    @NonNull
    public final EditText edtDosage;
    @NonNull
    public final EditText edtNum;
    @NonNull
    public final EditText edtRemark;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivDayAdd;
    @NonNull
    public final ImageView ivDayReduce;
    @NonNull
    public final ImageView ivDoseAdd;
    @NonNull
    public final ImageView ivDoseReduce;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivReduce;
    @NonNull
    public final ImageView ivRule;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llDosageUnit;
    @NonNull
    public final LinearLayout llJiliang;
    @NonNull
    public final LinearLayout llNumUnit;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final LinearLayout llUsage;
    /**
     * Typed as the app's own TagFlowLayout widget, so the layout must declare that class or a
     * subclass at this id, or the cast in bind fails.
     */
    @NonNull
    public final TagFlowLayout tagFlow;
    /**
     * Declared as plain View, so bind applies no cast and accepts a view of any type at this id.
     */
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView tvDosageUnit;
    @NonNull
    public final TextView tvJiliang;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvRuleUsage;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView tvUsage;

    private ActivityUsageAndDosageLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull EditText edtDay, @NonNull EditText edtDosage, @NonNull EditText edtNum, @NonNull EditText edtRemark, @NonNull ImageView ivAdd, @NonNull ImageView ivDayAdd, @NonNull ImageView ivDayReduce, @NonNull ImageView ivDoseAdd, @NonNull ImageView ivDoseReduce, @NonNull ImageView ivIcon, @NonNull ImageView ivReduce, @NonNull ImageView ivRule, @NonNull LinearLayout llBottom, @NonNull LinearLayout llDosageUnit, @NonNull LinearLayout llJiliang, @NonNull LinearLayout llNumUnit, @NonNull LinearLayout llOrder, @NonNull LinearLayout llUsage, @NonNull TagFlowLayout tagFlow, @NonNull View topLine, @NonNull TextView tvDosageUnit, @NonNull TextView tvJiliang, @NonNull TextView tvName, @NonNull TextView tvOk, @NonNull TextView tvOrder, @NonNull TextView tvRuleUsage, @NonNull TextView tvSpec, @NonNull TextView tvUnit, @NonNull TextView tvUsage) {
        this.rootLayout = rootLayout;
        this.edtDay = edtDay;
        this.edtDosage = edtDosage;
        this.edtNum = edtNum;
        this.edtRemark = edtRemark;
        this.ivAdd = ivAdd;
        this.ivDayAdd = ivDayAdd;
        this.ivDayReduce = ivDayReduce;
        this.ivDoseAdd = ivDoseAdd;
        this.ivDoseReduce = ivDoseReduce;
        this.ivIcon = ivIcon;
        this.ivReduce = ivReduce;
        this.ivRule = ivRule;
        this.llBottom = llBottom;
        this.llDosageUnit = llDosageUnit;
        this.llJiliang = llJiliang;
        this.llNumUnit = llNumUnit;
        this.llOrder = llOrder;
        this.llUsage = llUsage;
        this.tagFlow = tagFlow;
        this.topLine = topLine;
        this.tvDosageUnit = tvDosageUnit;
        this.tvJiliang = tvJiliang;
        this.tvName = tvName;
        this.tvOk = tvOk;
        this.tvOrder = tvOrder;
        this.tvRuleUsage = tvRuleUsage;
        this.tvSpec = tvSpec;
        this.tvUnit = tvUnit;
        this.tvUsage = tvUsage;
    }

    /**
     * Satisfies ViewBinding by delegating to getRootLayout, so both return the same instance; the
     * View type lets code that only knows the interface place the layout on screen.
     */
    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Equivalent to the three-argument overload with no parent and no attaching, so the root gets
     * no layout parameters from a parent and the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityUsageAndDosageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or the addView call
     * throws NullPointerException. parent is still passed to the inflater when not attaching, so
     * the root gets layout parameters suited to that parent.
     */
    @NonNull
    public static ActivityUsageAndDosageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attach set it would return the
        // parent instead of the layout root, and bind needs the root itself; attaching is done by
        // hand just below.
        View root = inflater.inflate(R.layout.activity_usage_and_dosage_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs on the root whether or not it was attached, so if bind throws after addView, the
        // inflated view stays inside parent.
        return bind(root);
    }

    /**
     * Also wraps a view tree that came from elsewhere, such as one already inflated. rootView must
     * be a RelativeLayout and must contain every id checked below; findViewById searches rootView
     * and all its descendants, and if an id occurs more than once only the first view found is
     * bound.
     */
    @NonNull
    public static ActivityUsageAndDosageLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        int id;
        String missingName;
        // Reaching the return at the end of the block skips the throw entirely; only a break falls
        // through to it.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so when several views
            // are missing only the earliest is reported. Example: if both edt_day and tv_usage are
            // absent, the message ends with activityUsageAndDosageEdtDay and tv_usage is never
            // looked up.
            id = R.id.activity_usage_and_dosage_edt_day;
            // missingName is the camel-case form of the full resource id, not the field name
            // edtDay, so a failure message should be matched against the layout's ids.
            missingName = "activityUsageAndDosageEdtDay";
            // The cast runs before the null check, so a view that exists at this id but is not an
            // EditText fails with ClassCastException rather than with the NullPointerException
            // below.
            EditText edtDay = (EditText) rootView.findViewById(id);
            if (edtDay == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_edt_dosage;
            missingName = "activityUsageAndDosageEdtDosage";
            EditText edtDosage = (EditText) rootView.findViewById(id);
            if (edtDosage == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_edt_num;
            missingName = "activityUsageAndDosageEdtNum";
            EditText edtNum = (EditText) rootView.findViewById(id);
            if (edtNum == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_edt_remark;
            missingName = "activityUsageAndDosageEdtRemark";
            EditText edtRemark = (EditText) rootView.findViewById(id);
            if (edtRemark == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_iv_add;
            missingName = "activityUsageAndDosageIvAdd";
            ImageView ivAdd = (ImageView) rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_iv_day_add;
            missingName = "activityUsageAndDosageIvDayAdd";
            ImageView ivDayAdd = (ImageView) rootView.findViewById(id);
            if (ivDayAdd == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_iv_day_reduce;
            missingName = "activityUsageAndDosageIvDayReduce";
            ImageView ivDayReduce = (ImageView) rootView.findViewById(id);
            if (ivDayReduce == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_iv_dose_add;
            missingName = "activityUsageAndDosageIvDoseAdd";
            ImageView ivDoseAdd = (ImageView) rootView.findViewById(id);
            if (ivDoseAdd == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_iv_dose_reduce;
            missingName = "activityUsageAndDosageIvDoseReduce";
            ImageView ivDoseReduce = (ImageView) rootView.findViewById(id);
            if (ivDoseReduce == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_iv_icon;
            missingName = "activityUsageAndDosageIvIcon";
            ImageView ivIcon = (ImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_iv_reduce;
            missingName = "activityUsageAndDosageIvReduce";
            ImageView ivReduce = (ImageView) rootView.findViewById(id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_iv_rule;
            missingName = "activityUsageAndDosageIvRule";
            ImageView ivRule = (ImageView) rootView.findViewById(id);
            if (ivRule == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_ll_bottom;
            missingName = "activityUsageAndDosageLlBottom";
            LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_ll_dosage_unit;
            missingName = "activityUsageAndDosageLlDosageUnit";
            LinearLayout llDosageUnit = (LinearLayout) rootView.findViewById(id);
            if (llDosageUnit == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_ll_jiliang;
            missingName = "activityUsageAndDosageLlJiliang";
            LinearLayout llJiliang = (LinearLayout) rootView.findViewById(id);
            if (llJiliang == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_ll_num_unit;
            missingName = "activityUsageAndDosageLlNumUnit";
            LinearLayout llNumUnit = (LinearLayout) rootView.findViewById(id);
            if (llNumUnit == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_ll_order;
            missingName = "activityUsageAndDosageLlOrder";
            LinearLayout llOrder = (LinearLayout) rootView.findViewById(id);
            if (llOrder == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_ll_usage;
            missingName = "activityUsageAndDosageLlUsage";
            LinearLayout llUsage = (LinearLayout) rootView.findViewById(id);
            if (llUsage == null) {
                break missingId;
            }

            // The resource id ends in tagflow with no underscore or capital, while the field is
            // tagFlow; searches in the layout must use the id's form.
            id = R.id.activity_usage_and_dosage_tagflow;
            missingName = "activityUsageAndDosageTagflow";
            TagFlowLayout tagFlow = (TagFlowLayout) rootView.findViewById(id);
            if (tagFlow == null) {
                break missingId;
            }

            // This id keeps its camel-case part, so a failure here reports
            // activityUsageAndDosageTopLine.
            id = R.id.activity_usage_and_dosage_topLine;
            missingName = "activityUsageAndDosageTopLine";
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_tv_dosage_unit;
            missingName = "activityUsageAndDosageTvDosageUnit";
            TextView tvDosageUnit = (TextView) rootView.findViewById(id);
            if (tvDosageUnit == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_tv_jiliang;
            missingName = "activityUsageAndDosageTvJiliang";
            TextView tvJiliang = (TextView) rootView.findViewById(id);
            if (tvJiliang == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_tv_name;
            missingName = "activityUsageAndDosageTvName";
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_tv_ok;
            missingName = "activityUsageAndDosageTvOk";
            TextView tvOk = (TextView) rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_tv_order;
            missingName = "activityUsageAndDosageTvOrder";
            TextView tvOrder = (TextView) rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_tv_rule_usage;
            missingName = "activityUsageAndDosageTvRuleUsage";
            TextView tvRuleUsage = (TextView) rootView.findViewById(id);
            if (tvRuleUsage == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_tv_spec;
            missingName = "activityUsageAndDosageTvSpec";
            TextView tvSpec = (TextView) rootView.findViewById(id);
            if (tvSpec == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_tv_unit;
            missingName = "activityUsageAndDosageTvUnit";
            TextView tvUnit = (TextView) rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.activity_usage_and_dosage_tv_usage;
            missingName = "activityUsageAndDosageTvUsage";
            TextView tvUsage = (TextView) rootView.findViewById(id);
            if (tvUsage == null) {
                break missingId;
            }

            // Reached only when all 29 lookups succeeded. The root cast throws ClassCastException
            // if the layout's top element is not a RelativeLayout, even though every child was
            // found.
            return new ActivityUsageAndDosageLayoutBinding((RelativeLayout) rootView, edtDay,
                    edtDosage, edtNum, edtRemark, ivAdd, ivDayAdd, ivDayReduce, ivDoseAdd,
                    ivDoseReduce, ivIcon, ivReduce, ivRule, llBottom, llDosageUnit, llJiliang,
                    llNumUnit, llOrder, llUsage, tagFlow, topLine, tvDosageUnit, tvJiliang, tvName,
                    tvOk, tvOrder, tvRuleUsage, tvSpec, tvUnit, tvUsage);
        }
        // Reached only through a break, so missingName holds the name of the lookup that returned
        // null. For example, a layout lacking tv_ok, with all earlier ids present, gives "Missing
        // required view with ID: activityUsageAndDosageTvOk".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
