/*
 * Binds fragment_assistant_home, exposing a RelativeLayout, a DTextView, a FrameLayout, a
 * FloatSwitchAccountView and a TextView. It also holds a nested NoDataLayoutBinding for an
 * included block. bind walks the entries in a fixed order and throws NullPointerException naming
 * the first view it cannot find. For the page_no_data_view entry, bind first finds the include's
 * root view and then passes it to NoDataLayoutBinding.bind. It stores the resulting binding rather
 * than the raw view. inflate only creates the tree and hands its root to bind.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.team.FloatSwitchAccountView;
import com.lorvizo.onlinehospital.utils.ui.DTextView;

public final class FragmentAssistantHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final DTextView dtvToDoctor;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FloatSwitchAccountView ivFloatSwitch;

  @NonNull
  public final RelativeLayout llTitle;

  /**
   * Holds a binding for the included layout rather than a view; reach that layout's children
   * through this object.
   */
  @NonNull
  public final NoDataLayoutBinding pageNoDataBinding;

  @NonNull
  public final TextView tvWork;

  /**
   * Only bind calls this, after every argument has been resolved.
   */
  private FragmentAssistantHomeBinding(@NonNull RelativeLayout root,
      @NonNull DTextView dtvToDoctor, @NonNull FrameLayout frameLayout,
      @NonNull FloatSwitchAccountView ivFloatSwitch, @NonNull RelativeLayout llTitle,
      @NonNull NoDataLayoutBinding pageNoDataBinding, @NonNull TextView tvWork) {
    this.root = root;
    this.dtvToDoctor = dtvToDoctor;
    this.frameLayout = frameLayout;
    this.ivFloatSwitch = ivFloatSwitch;
    this.llTitle = llTitle;
    this.pageNoDataBinding = pageNoDataBinding;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static FragmentAssistantHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assistant_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "dtvToDoctor";
      DTextView dtvToDoctor = rootView.findViewById(R.id.dtv_to_doctor);
      if (dtvToDoctor == null) {
        break missingId;
      }

      // The reported name is the lowercase "framelayout", taken from the layout ID, not the field
      // name frameLayout.
      missingId = "framelayout";
      FrameLayout frameLayout = rootView.findViewById(R.id.framelayout);
      if (frameLayout == null) {
        break missingId;
      }

      missingId = "ivFloatSwitch";
      FloatSwitchAccountView ivFloatSwitch = rootView.findViewById(R.id.iv_float_switch);
      if (ivFloatSwitch == null) {
        break missingId;
      }

      missingId = "llTitle";
      RelativeLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      // The name reported is the include's own ID, pageNoDataView, because the null check runs on
      // the include root before any nested binding exists.
      missingId = "pageNoDataView";
      // This ID constant comes from a different R class than the layout. The lookup matches only
      // if that constant equals the ID used in this layout.
      View pageNoDataView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_no_data_view);
      if (pageNoDataView == null) {
        break missingId;
      }
      // Called only after the include root was found. It runs before tvWork is checked, so its
      // work is already done even if tvWork later turns out to be missing.
      NoDataLayoutBinding pageNoDataBinding = NoDataLayoutBinding.bind(pageNoDataView);

      missingId = "tvWork";
      TextView tvWork = rootView.findViewById(R.id.tv_work);
      if (tvWork == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. pageNoDataBinding is passed here in
      // place of the raw view found above.
      return new FragmentAssistantHomeBinding((RelativeLayout) rootView, dtvToDoctor, frameLayout,
          ivFloatSwitch, llTitle, pageNoDataBinding, tvWork);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
