/*
 * Binds the views of the activity_friends_group_detail layout, whose root is a RelativeLayout, to
 * final fields. inflate builds the layout without attaching it during inflation and hands the root
 * to bind. bind looks up twelve children in a fixed order and throws NullPointerException naming
 * the first one it cannot find. The loading view is wrapped in a ProgressBarLayoutUnclickBinding,
 * not the ProgressBarLayoutBinding used by the friend circle detail binding, and its id comes from
 * com.selrero.perfectdoctor.R.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.selrero.imui.widget.IMSideBarView;

/**
 * Every public field is final and non-null once construction is done, because the private
 * constructor is reached only from bind after all lookups succeed.
 */
public final class ActivityFriendsGroupDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMSideBarView sideBar;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * 新增成员
   */
  @NonNull
  public final FrameLayout addMemberLayout;

  @NonNull
  public final LinearLayout addOrRemoveLayout;

  /**
   * 群名称
   */
  @NonNull
  public final RelativeLayout groupNameLayout;

  /**
   * 删除成员
   */
  @NonNull
  public final FrameLayout removeMemberLayout;

  /**
   * This is a nested binding built from the view found under page_loading_view, not the view
   * itself.
   */
  @NonNull
  public final ProgressBarLayoutUnclickBinding pageLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView deleteGroupText;

  @NonNull
  public final TextView groupNameTitleText;

  @NonNull
  public final TextView groupNumText;

  @NonNull
  public final TextView groupTitleText;

  /**
   * Only stores the references it receives from bind and performs no checks of its own.
   */
  private ActivityFriendsGroupDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IMSideBarView sideBar, @NonNull ImageView arrowIcon,
      @NonNull FrameLayout addMemberLayout, @NonNull LinearLayout addOrRemoveLayout,
      @NonNull RelativeLayout groupNameLayout, @NonNull FrameLayout removeMemberLayout,
      @NonNull ProgressBarLayoutUnclickBinding pageLoading, @NonNull RecyclerView recyclerView,
      @NonNull TextView deleteGroupText, @NonNull TextView groupNameTitleText,
      @NonNull TextView groupNumText, @NonNull TextView groupTitleText) {
    this.rootView = rootView;
    this.sideBar = sideBar;
    this.arrowIcon = arrowIcon;
    this.addMemberLayout = addMemberLayout;
    this.addOrRemoveLayout = addOrRemoveLayout;
    this.groupNameLayout = groupNameLayout;
    this.removeMemberLayout = removeMemberLayout;
    this.pageLoading = pageLoading;
    this.recyclerView = recyclerView;
    this.deleteGroupText = deleteGroupText;
    this.groupNameTitleText = groupNameTitleText;
    this.groupNumText = groupNumText;
    this.groupTitleText = groupTitleText;
  }

  /**
   * Returns the root from getRootLayout, typed as View for ViewBinding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityFriendsGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind, while the parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_friends_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException. Each
   * view below must be found under it with a matching class.
   */
  @NonNull
  public static ActivityFriendsGroupDetailBinding bind(@NonNull View rootView) {
    // Name of the view looked up last; reported if that view is missing.
    String missingId;
    int id;
    // A missing view breaks out of this labeled block to the throw below; only a complete set of
    // lookups reaches the return inside.
    missingId: {
      missingId = "iMSideBarView";
      id = R.id.iMSideBarView;
      // The side bar is looked up first, so if it is missing, the message names iMSideBarView even
      // if other views are missing too.
      IMSideBarView sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      missingId = "ivArrow";
      id = R.id.ivArrow;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      missingId = "layoutAddMember";
      id = R.id.layoutAddMember;
      FrameLayout addMemberLayout = rootView.findViewById(id);
      if (addMemberLayout == null) {
        break missingId;
      }

      missingId = "layoutAddOrRemove";
      id = R.id.layoutAddOrRemove;
      LinearLayout addOrRemoveLayout = rootView.findViewById(id);
      if (addOrRemoveLayout == null) {
        break missingId;
      }

      missingId = "layoutGroupName";
      id = R.id.layoutGroupName;
      RelativeLayout groupNameLayout = rootView.findViewById(id);
      if (groupNameLayout == null) {
        break missingId;
      }

      missingId = "layoutRemoveMember";
      id = R.id.layoutRemoveMember;
      FrameLayout removeMemberLayout = rootView.findViewById(id);
      if (removeMemberLayout == null) {
        break missingId;
      }

      missingId = "pageLoadingView";
      // Resolved through com.selrero.perfectdoctor.R rather than this module's R.
      id = com.selrero.perfectdoctor.R.id.page_loading_view;
      View pageLoadingView = rootView.findViewById(id);
      if (pageLoadingView == null) {
        break missingId;
      }
      // The loading view reaches this call only after passing the null check above, so the nested
      // bind never receives null.
      ProgressBarLayoutUnclickBinding pageLoading = ProgressBarLayoutUnclickBinding.bind(pageLoadingView);

      missingId = "recyclerView";
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvDeleteGroup";
      id = R.id.tvDeleteGroup;
      TextView deleteGroupText = rootView.findViewById(id);
      if (deleteGroupText == null) {
        break missingId;
      }

      missingId = "tvGroupNameTitle";
      id = R.id.tvGroupNameTitle;
      TextView groupNameTitleText = rootView.findViewById(id);
      if (groupNameTitleText == null) {
        break missingId;
      }

      missingId = "tvGroupNum";
      id = R.id.tvGroupNum;
      TextView groupNumText = rootView.findViewById(id);
      if (groupNumText == null) {
        break missingId;
      }

      missingId = "tvGroupTitle";
      id = R.id.tvGroupTitle;
      TextView groupTitleText = rootView.findViewById(id);
      if (groupTitleText == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order; for example, the four
      // TextViews at the end could be swapped without a compile error.
      return new ActivityFriendsGroupDetailBinding((RelativeLayout) rootView, sideBar, arrowIcon,
          addMemberLayout, addOrRemoveLayout, groupNameLayout, removeMemberLayout, pageLoading,
          recyclerView, deleteGroupText, groupNameTitleText, groupNumText, groupTitleText);
    }
    // The message names the id set just before the failed lookup. For example, if only
    // tvGroupTitle is missing, every earlier check passes and the message ends with tvGroupTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
