/*
 * Holds the three views of the fragment_edu_center_tab layout under its LinearLayout root: an
 * image, a ViewPager and a MagicIndicator from the app's widget package. inflate creates the tree,
 * optionally attaches it to a parent, and delegates to bind. bind requires all three IDs to
 * resolve, in that order, before it constructs the immutable holder.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentEduCenterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eclassroomFragmentRightImg;

  @NonNull
  public final ViewPager eclassroomFragmentViewpager;

  @NonNull
  public final MagicIndicator magicIndicator2;

  private FragmentEduCenterTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eclassroomFragmentRightImg,
      @NonNull ViewPager eclassroomFragmentViewpager, @NonNull MagicIndicator magicIndicator2) {
    this.rootView = rootView;
    this.eclassroomFragmentRightImg = eclassroomFragmentRightImg;
    this.eclassroomFragmentViewpager = eclassroomFragmentViewpager;
    this.magicIndicator2 = magicIndicator2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEduCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes have no container to produce
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEduCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; attaching, if wanted, follows
    // explicitly.
    View root = inflater.inflate(R.layout.fragment_edu_center_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEduCenterTabBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing
    String missingId;
    // missingId is set before each lookup, so a break reports the exact view that was absent. For
    // example, if eclassroom_fragment_right_img exists but eclassroom_fragment_viewpager does not,
    // the exception names "eclassroomFragmentViewpager" and magic_indicator2 is never looked up.
    missingId: {
      id = R.id.eclassroom_fragment_right_img;
      missingId = "eclassroomFragmentRightImg";
      ImageView eclassroomFragmentRightImg = rootView.findViewById(id);
      if (eclassroomFragmentRightImg == null) {
        break missingId;
      }

      id = R.id.eclassroom_fragment_viewpager;
      missingId = "eclassroomFragmentViewpager";
      ViewPager eclassroomFragmentViewpager = rootView.findViewById(id);
      if (eclassroomFragmentViewpager == null) {
        break missingId;
      }

      id = R.id.magic_indicator2;
      missingId = "magicIndicator2";
      MagicIndicator magicIndicator2 = rootView.findViewById(id);
      if (magicIndicator2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type ends in a ClassCastException
      // instead of the missing-view exception.
      return new FragmentEduCenterTabBinding((LinearLayout) rootView, eclassroomFragmentRightImg,
          eclassroomFragmentViewpager, magicIndicator2);
    }
    // Reached only through break, because full success returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
