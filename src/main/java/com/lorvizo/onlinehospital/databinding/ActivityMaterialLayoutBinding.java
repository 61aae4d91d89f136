/*
 * Binds the material screen layout, whose root is a RelativeLayout, to typed fields: two text
 * headers, a button group with three buttons, a closable tip area with close icon and text, a
 * selection line and a ViewPager. The inflate methods inflate detached, optionally add the root to
 * a parent, and pass it to bind. bind looks up eleven ids in a fixed order, drawing them from two
 * generated resource classes. It builds the binding only if all are found, and otherwise throws a
 * NullPointerException naming the first missing view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvizo.onlinehospital.R;

public final class ActivityMaterialLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView addEduText;

    @NonNull
    public final TextView applicationMaterialText;

    @NonNull
    public final LinearLayout radioGroup;

    @NonNull
    public final Button checkButton1;

    @NonNull
    public final Button checkButton2;

    @NonNull
    public final Button checkButton3;

    @NonNull
    public final ImageView mltsClose;

    @NonNull
    public final RelativeLayout mltsLayout;

    @NonNull
    public final TextView mltsText;

    @NonNull
    public final View selectedLine;

    @NonNull
    public final ViewPager viewPager;

    private ActivityMaterialLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView addEduText,
            @NonNull TextView applicationMaterialText, @NonNull LinearLayout radioGroup, @NonNull Button checkButton1,
            @NonNull Button checkButton2, @NonNull Button checkButton3, @NonNull ImageView mltsClose,
            @NonNull RelativeLayout mltsLayout, @NonNull TextView mltsText, @NonNull View selectedLine,
            @NonNull ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.addEduText = addEduText;
        this.applicationMaterialText = applicationMaterialText;
        this.radioGroup = radioGroup;
        this.checkButton1 = checkButton1;
        this.checkButton2 = checkButton2;
        this.checkButton3 = checkButton3;
        this.mltsClose = mltsClose;
        this.mltsLayout = mltsLayout;
        this.mltsText = mltsText;
        this.selectedLine = selectedLine;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation. The caller attaches getRoot, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the layout params. attachToRoot is false so the returned view is
        // the inflated RelativeLayout rather than the parent.
        View root = inflater.inflate(R.layout.activity_material_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialLayoutBinding bind(@NonNull View rootView) {
        // The first required view that is not found is reported by its binding name.
        // Most ids of this layout come from the com.selrero.perfectdoctor resources.
        String missingId;
        missingId: {
            missingId = "addEdu";
            // Ids from the other resource class are looked up under the same root. Each must match
            // an id actually assigned to a view in activity_material_layout, or the lookup returns
            // null.
            TextView addEduText = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.add_edu);
            if (addEduText == null) {
                break missingId;
            }

            missingId = "applicationMaterial";
            TextView applicationMaterialText =
                    (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.application_material);
            if (applicationMaterialText == null) {
                break missingId;
            }

            missingId = "butRodioGroup";
            LinearLayout radioGroup =
                    (LinearLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.but_rodio_group);
            if (radioGroup == null) {
                break missingId;
            }

            missingId = "checkButton1";
            // Bind order follows the layout's element order as listed here, so an earlier missing
            // view hides any later ones.
            Button checkButton1 = (Button) rootView.findViewById(com.selrero.perfectdoctor.R.id.check_button1);
            if (checkButton1 == null) {
                break missingId;
            }

            missingId = "checkButton2";
            // This id comes from this module's R class, unlike checkButton1 and checkButton3
            // around it.
            Button checkButton2 = (Button) rootView.findViewById(R.id.check_button2);
            if (checkButton2 == null) {
                break missingId;
            }

            missingId = "checkButton3";
            Button checkButton3 = (Button) rootView.findViewById(com.selrero.perfectdoctor.R.id.check_button3);
            if (checkButton3 == null) {
                break missingId;
            }

            missingId = "mltsClose";
            ImageView mltsClose = (ImageView) rootView.findViewById(com.selrero.perfectdoctor.R.id.mlts_close);
            if (mltsClose == null) {
                break missingId;
            }

            missingId = "mltsLayout";
            RelativeLayout mltsLayout =
                    (RelativeLayout) rootView.findViewById(com.selrero.perfectdoctor.R.id.mlts_layout);
            if (mltsLayout == null) {
                break missingId;
            }

            missingId = "mltsText";
            TextView mltsText = (TextView) rootView.findViewById(com.selrero.perfectdoctor.R.id.mlts_text);
            if (mltsText == null) {
                break missingId;
            }

            missingId = "selectedLine";
            // Looked up without a cast and through this module's R class. Only its absence, not
            // its type, can stop binding.
            View selectedLine = rootView.findViewById(R.id.selected_line);
            if (selectedLine == null) {
                break missingId;
            }

            missingId = "vpPager";
            // A ViewPager from androidx.viewpager, not ViewPager2. The cast needs that class, or a
            // subclass, in the layout.
            ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.vp_pager);
            if (viewPager == null) {
                break missingId;
            }

            // All eleven views were found. The root cast means bind only accepts a RelativeLayout.
            return new ActivityMaterialLayoutBinding((RelativeLayout) rootView, addEduText, applicationMaterialText,
                    radioGroup, checkButton1, checkButton2, checkButton3, mltsClose, mltsLayout, mltsText, selectedLine,
                    viewPager);
        }
        // Example: if the close icon is absent, missingId is "mltsClose", so the exception reads
        // "Missing required view with ID: mltsClose", and the tip layout, tip text, line and pager
        // are not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
