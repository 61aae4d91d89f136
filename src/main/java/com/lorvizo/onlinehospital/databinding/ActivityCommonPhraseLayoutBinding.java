/*
 * Binds the phrase-list layout, with a RelativeLayout root, to nine typed child views, including
 * two project-specific list views and a custom swipe-refresh container. Each inflate overload
 * inflates the resource and passes the tree to bind. bind looks up every child by id in field
 * order, stopping at the first missing one with a NullPointerException that names it. Only when
 * all nine are present does it call the private constructor, so every public field on a returned
 * binding is set.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.SteadyListView;
import com.lorvizo.onlinehospital.widget.CustomSwipeToRefresh;
import com.lorvizo.onlinehospital.widget.SteadySwipeMenuListview;

public final class ActivityCommonPhraseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreatePhrase;

  @NonNull
  public final ImageView imgEmptyLogo;

  @NonNull
  public final LinearLayout llCustomPhrase;

  @NonNull
  public final LinearLayout llPhraseList;

  @NonNull
  public final LinearLayout llSystemPhrase;

  /**
   * Assigned without a cast in bind, so the view under lv_common_phrase must be this list type or
   * a subclass. Otherwise the lookup throws ClassCastException.
   */
  @NonNull
  public final SteadySwipeMenuListview lvCommonPhrase;

  @NonNull
  public final SteadyListView lvSystemPhrase;

  @NonNull
  public final RelativeLayout rlEmptyLayout;

  /**
   * This is the only field whose id is read from another package's R class, not this package's R.
   */
  @NonNull
  public final CustomSwipeToRefresh swipeRefreshLayout;

  private ActivityCommonPhraseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreatePhrase, @NonNull ImageView imgEmptyLogo,
      @NonNull LinearLayout llCustomPhrase, @NonNull LinearLayout llPhraseList,
      @NonNull LinearLayout llSystemPhrase, @NonNull SteadySwipeMenuListview lvCommonPhrase,
      @NonNull SteadyListView lvSystemPhrase, @NonNull RelativeLayout rlEmptyLayout,
      @NonNull CustomSwipeToRefresh swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnCreatePhrase = btnCreatePhrase;
    this.imgEmptyLogo = imgEmptyLogo;
    this.llCustomPhrase = llCustomPhrase;
    this.llPhraseList = llPhraseList;
    this.llSystemPhrase = llSystemPhrase;
    this.lvCommonPhrase = lvCommonPhrase;
    this.lvSystemPhrase = lvSystemPhrase;
    this.rlEmptyLayout = rlEmptyLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPhraseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPhraseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout root rather than parent. A null
    // parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_common_phrase_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPhraseLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its binding name for the error message.
    int id;
    String missingId;
    missingId: {
      // Checking starts here and proceeds in field order, so a layout missing both the button and
      // the refresh view reports btnCreatePhrase.
      id = R.id.btn_create_phrase;
      Button btnCreatePhrase = rootView.findViewById(id);
      if (btnCreatePhrase == null) {
        missingId = "btnCreatePhrase";
        break missingId;
      }

      id = R.id.img_empty_logo;
      ImageView imgEmptyLogo = rootView.findViewById(id);
      if (imgEmptyLogo == null) {
        missingId = "imgEmptyLogo";
        break missingId;
      }

      id = R.id.ll_custom_phrase;
      LinearLayout llCustomPhrase = rootView.findViewById(id);
      if (llCustomPhrase == null) {
        missingId = "llCustomPhrase";
        break missingId;
      }

      id = R.id.ll_phrase_list;
      LinearLayout llPhraseList = rootView.findViewById(id);
      if (llPhraseList == null) {
        missingId = "llPhraseList";
        break missingId;
      }

      id = R.id.ll_system_phrase;
      LinearLayout llSystemPhrase = rootView.findViewById(id);
      if (llSystemPhrase == null) {
        missingId = "llSystemPhrase";
        break missingId;
      }

      id = R.id.lv_common_phrase;
      SteadySwipeMenuListview lvCommonPhrase = rootView.findViewById(id);
      if (lvCommonPhrase == null) {
        missingId = "lvCommonPhrase";
        break missingId;
      }

      id = R.id.lv_system_phrase;
      SteadyListView lvSystemPhrase = rootView.findViewById(id);
      if (lvSystemPhrase == null) {
        missingId = "lvSystemPhrase";
        break missingId;
      }

      id = R.id.rl_empty_layout;
      RelativeLayout rlEmptyLayout = rootView.findViewById(id);
      if (rlEmptyLayout == null) {
        missingId = "rlEmptyLayout";
        break missingId;
      }

      // The id constant comes from a different package's R class. The swipe-refresh view in this
      // layout must carry an id equal to that constant, or the lookup returns null and the error
      // names swipeRefreshLayout.
      id = com.selrero.perfectdoctor.R.id.swipe_refresh_layout;
      CustomSwipeToRefresh swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all nine
      // lookups succeed.
      return new ActivityCommonPhraseLayoutBinding((RelativeLayout) rootView, btnCreatePhrase,
          imgEmptyLogo, llCustomPhrase, llPhraseList, llSystemPhrase, lvCommonPhrase,
          lvSystemPhrase, rlEmptyLayout, swipeRefreshLayout);
    }
    // Reached only by a break, with missingId set to the binding field name rather than the
    // resource name, for example "Missing required view with ID: lvSystemPhrase".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
