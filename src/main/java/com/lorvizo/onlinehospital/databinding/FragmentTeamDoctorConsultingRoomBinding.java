/*
 * Gives typed access to the child views of the fragment_team_doctor_consulting_room layout, whose
 * root must be a RelativeLayout. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up fourteen children by id and, only if every one is found,
 * passes them with the root to the private constructor. All fields are final and set once, so an
 * instance never holds a partial set of views. A missing child makes bind throw rather than
 * return.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.view.MyBanner;
import com.lorvizo.onlinehospital.widget.CircleStrokeIndicator;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RTextView;

public final class FragmentTeamDoctorConsultingRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyBanner bannerTeamAll;

  @NonNull
  public final CircleStrokeIndicator circleStrokeIndicator;

  @NonNull
  public final EmptyView layoutEmpty;

  @NonNull
  public final LinearLayout llCircleStrokeIndicator;

  @NonNull
  public final LinearLayout llTeamBar;

  @NonNull
  public final LinearLayout llTeamClear;

  @NonNull
  public final LinearLayout llTopBanner;

  /**
   * Holds a nested binding for the loading view rather than the view itself, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final ProgressBarLayoutBinding pageLoadingView;

  @NonNull
  public final RecyclerView rvTeamConsultingRoomConversation;

  @NonNull
  public final RTextView tvOrderList;

  @NonNull
  public final TextView tvTeamAllDoctor;

  @NonNull
  public final TextView tvTeamCheckAll;

  @NonNull
  public final MediumBoldTextView tvTeamMsgClear;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes each constructor argument only after
   * its lookup returned non-null.
   */
  private FragmentTeamDoctorConsultingRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull MyBanner bannerTeamAll, @NonNull CircleStrokeIndicator circleStrokeIndicator,
      @NonNull EmptyView layoutEmpty, @NonNull LinearLayout llCircleStrokeIndicator,
      @NonNull LinearLayout llTeamBar, @NonNull LinearLayout llTeamClear,
      @NonNull LinearLayout llTopBanner, @NonNull ProgressBarLayoutBinding pageLoadingView,
      @NonNull RecyclerView rvTeamConsultingRoomConversation, @NonNull RTextView tvOrderList,
      @NonNull TextView tvTeamAllDoctor, @NonNull TextView tvTeamCheckAll,
      @NonNull MediumBoldTextView tvTeamMsgClear, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bannerTeamAll = bannerTeamAll;
    this.circleStrokeIndicator = circleStrokeIndicator;
    this.layoutEmpty = layoutEmpty;
    this.llCircleStrokeIndicator = llCircleStrokeIndicator;
    this.llTeamBar = llTeamBar;
    this.llTeamClear = llTeamClear;
    this.llTopBanner = llTopBanner;
    this.pageLoadingView = pageLoadingView;
    this.rvTeamConsultingRoomConversation = rvTeamConsultingRoomConversation;
    this.tvOrderList = tvOrderList;
    this.tvTeamAllDoctor = tvTeamAllDoctor;
    this.tvTeamCheckAll = tvTeamCheckAll;
    this.tvTeamMsgClear = tvTeamMsgClear;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamDoctorConsultingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamDoctorConsultingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed so the inflater can give the root matching layout params, but
    // attachToRoot is false so the returned view is the layout's own root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_team_doctor_consulting_room, parent, false);
    // parent is dereferenced here, so it must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView by id in field order and stops at the first one
   * that is absent. For example, if ll_team_bar is not in the tree, the five lookups before it
   * succeed, missingId ends as "llTeamBar" and the exception reads "Missing required view with ID:
   * llTeamBar".
   */
  @NonNull
  public static FragmentTeamDoctorConsultingRoomBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing view can be reported by it.
    String missingId;
    // Every failed lookup breaks out of this labeled block to the throw; the block can only finish
    // normally through its return.
    missingId: {
      missingId = "bannerTeamAll";
      MyBanner bannerTeamAll = rootView.findViewById(R.id.banner_team_all);
      if (bannerTeamAll == null) {
        break missingId;
      }

      missingId = "circleStrokeIndicator";
      CircleStrokeIndicator circleStrokeIndicator = rootView.findViewById(R.id.circle_stroke_indicator);
      if (circleStrokeIndicator == null) {
        break missingId;
      }

      missingId = "layoutEmpty";
      EmptyView layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      missingId = "llCircleStrokeIndicator";
      LinearLayout llCircleStrokeIndicator = rootView.findViewById(R.id.ll_circle_stroke_indicator);
      if (llCircleStrokeIndicator == null) {
        break missingId;
      }

      missingId = "llTeamBar";
      LinearLayout llTeamBar = rootView.findViewById(R.id.ll_team_bar);
      if (llTeamBar == null) {
        break missingId;
      }

      missingId = "llTeamClear";
      LinearLayout llTeamClear = rootView.findViewById(R.id.ll_team_clear);
      if (llTeamClear == null) {
        break missingId;
      }

      missingId = "llTopBanner";
      LinearLayout llTopBanner = rootView.findViewById(R.id.ll_top_banner);
      if (llTopBanner == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // This id is read from com.selrero.perfectdoctor.R rather than this package's R.
      View pageLoadingView = rootView.findViewById(com.selrero.perfectdoctor.R.id.page_loading_view);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The nested binding is created as soon as the loading view is found, so it is built even
      // when a later lookup then fails.
      ProgressBarLayoutBinding binding_pageLoadingView = ProgressBarLayoutBinding.bind(pageLoadingView);

      missingId = "rvTeamConsultingRoomConversation";
      RecyclerView rvTeamConsultingRoomConversation = rootView.findViewById(R.id.rv_team_consulting_room_conversation);
      if (rvTeamConsultingRoomConversation == null) {
        break missingId;
      }

      missingId = "tvOrderList";
      RTextView tvOrderList = rootView.findViewById(R.id.tv_order_list);
      if (tvOrderList == null) {
        break missingId;
      }

      missingId = "tvTeamAllDoctor";
      TextView tvTeamAllDoctor = rootView.findViewById(R.id.tv_team_all_doctor);
      if (tvTeamAllDoctor == null) {
        break missingId;
      }

      missingId = "tvTeamCheckAll";
      TextView tvTeamCheckAll = rootView.findViewById(R.id.tv_team_check_all);
      if (tvTeamCheckAll == null) {
        break missingId;
      }

      missingId = "tvTeamMsgClear";
      MediumBoldTextView tvTeamMsgClear = rootView.findViewById(R.id.tv_team_msg_clear);
      if (tvTeamMsgClear == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other root type fails here
      // with ClassCastException after all lookups succeeded.
      return new FragmentTeamDoctorConsultingRoomBinding((RelativeLayout) rootView, bannerTeamAll,
          circleStrokeIndicator, layoutEmpty, llCircleStrokeIndicator, llTeamBar, llTeamClear,
          llTopBanner, binding_pageLoadingView, rvTeamConsultingRoomConversation, tvOrderList,
          tvTeamAllDoctor, tvTeamCheckAll, tvTeamMsgClear, viewLine);
    }
    // Reached only by a break, so missingId names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
