/*
 * Gives typed access to the child views of R.layout.plvsa_status_bar_layout, so callers need no
 * findViewById calls of their own. Either inflate overload inflates the layout, attaches it to a
 * parent if asked, and passes the root to bind. bind looks up twenty-seven child views by id
 * beneath a root that must be a ConstraintLayout. It either returns a binding with every reference
 * filled or throws NullPointerException naming the first view it could not find. A returned
 * binding holds only these final references and never changes them, so all of its fields are
 * non-null.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.PLVMarqueeTextView;
import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundImageView;
import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundRectLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;

 /**
  * Instances are created only through bind, which is reached directly or through inflate, because
  * the constructor is private. Each public field is the view found under the matching R.id in the
  * bound layout. Adding a view to the binding means changing the field list, the constructor and
  * bind together, in the same order.
  */
 public final class PlvsaStatusBarLayoutBinding implements ViewBinding {
   /**
    * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
    */
   @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById is generic, so the declared type here acts as an implicit cast at the assignment
   * in bind. If the layout puts a different class under this id, bind throws ClassCastException
   * rather than the missing-view NullPointerException.
   */
  @NonNull
  public final CircleImageView plvsaStatusBarChannelInfoIv;

  @NonNull
  public final ImageView plvsaStatusBarChannelInfoNavIv;

  @NonNull
  public final PLVRoundRectLayout plvsaStatusBarChannelInfoRl;

  @NonNull
  public final TextView plvsaStatusBarChannelInfoTv;

  @NonNull
  public final ImageView plvsaStatusBarCloseIv;

  @NonNull
  public final RelativeLayout plvsaStatusBarInfoLl;

  @NonNull
  public final ImageView plvsaStatusBarMemberCountIv;

  @NonNull
  public final PLVRoundRectLayout plvsaStatusBarMemberCountRl;

  @NonNull
  public final TextView plvsaStatusBarMemberCountTv;

  @NonNull
  public final ImageView plvsaStatusBarNetworkStatusIv;

  @NonNull
  public final PLVRoundRectLayout plvsaStatusBarNetworkStatusLayout;

  @NonNull
  public final LinearLayout plvsaStatusBarNetworkStatusLl;

  @NonNull
  public final TextView plvsaStatusBarNetworkStatusTv;

  @NonNull
  public final TextView plvsaStatusBarNotificationLabel;

  @NonNull
  public final PLVRoundRectLayout plvsaStatusBarNotificationLayout;

  @NonNull
  public final TextView plvsaStatusBarNotificationTv;

  @NonNull
  public final ImageView plvsaStatusBarStreamerMicIv;

  /**
   * Declared as PLVRoundImageView, not ImageView, so the layout must use that class, or a subclass
   * of it, under R.id.plvsa_status_bar_streamer_status_iv.
   */
  @NonNull
  public final PLVRoundImageView plvsaStatusBarStreamerStatusIv;

  @NonNull
  public final PLVRoundRectLayout plvsaStatusBarStreamerTeacherLayout;

  @NonNull
  public final LinearLayout plvsaStatusBarStreamerTeacherLl;

  @NonNull
  public final PLVRoundRectLayout plvsaStatusBarStreamerTimeRl;

  @NonNull
  public final TextView plvsaStatusBarStreamerTimeTv;

  @NonNull
  public final TextView plvsaStatusBarTeacherNameTv;

  @NonNull
  public final ImageView tixingIv;

  /**
   * Typed as PLVMarqueeTextView, unlike its neighbours tixingTv and tixingIv, which are plain
   * TextView and ImageView.
   */
  @NonNull
  public final PLVMarqueeTextView tixingMarqueeTv;

  @NonNull
  public final TextView tixingTv;

  @NonNull
  public final PLVRoundRectLayout wenxintishiLayout;

   /**
    * Its only caller is bind, which has already null-checked each argument. It stores the
    * arguments as given, with no copying or validation, and its parameter order must match the
    * argument order in bind's final call.
    */
   private PlvsaStatusBarLayoutBinding(
       @NonNull ConstraintLayout rootView,
       @NonNull CircleImageView plvsaStatusBarChannelInfoIv,
       @NonNull ImageView plvsaStatusBarChannelInfoNavIv,
       @NonNull PLVRoundRectLayout plvsaStatusBarChannelInfoRl,
       @NonNull TextView plvsaStatusBarChannelInfoTv,
       @NonNull ImageView plvsaStatusBarCloseIv,
       @NonNull RelativeLayout plvsaStatusBarInfoLl,
       @NonNull ImageView plvsaStatusBarMemberCountIv,
       @NonNull PLVRoundRectLayout plvsaStatusBarMemberCountRl,
       @NonNull TextView plvsaStatusBarMemberCountTv,
       @NonNull ImageView plvsaStatusBarNetworkStatusIv,
       @NonNull PLVRoundRectLayout plvsaStatusBarNetworkStatusLayout,
       @NonNull LinearLayout plvsaStatusBarNetworkStatusLl,
       @NonNull TextView plvsaStatusBarNetworkStatusTv,
       @NonNull TextView plvsaStatusBarNotificationLabel,
       @NonNull PLVRoundRectLayout plvsaStatusBarNotificationLayout,
       @NonNull TextView plvsaStatusBarNotificationTv,
       @NonNull ImageView plvsaStatusBarStreamerMicIv,
       @NonNull PLVRoundImageView plvsaStatusBarStreamerStatusIv,
       @NonNull PLVRoundRectLayout plvsaStatusBarStreamerTeacherLayout,
       @NonNull LinearLayout plvsaStatusBarStreamerTeacherLl,
       @NonNull PLVRoundRectLayout plvsaStatusBarStreamerTimeRl,
       @NonNull TextView plvsaStatusBarStreamerTimeTv,
       @NonNull TextView plvsaStatusBarTeacherNameTv,
       @NonNull ImageView tixingIv,
       @NonNull PLVMarqueeTextView tixingMarqueeTv,
       @NonNull TextView tixingTv,
       @NonNull PLVRoundRectLayout wenxintishiLayout) {
     this.rootView = rootView;
     this.plvsaStatusBarChannelInfoIv = plvsaStatusBarChannelInfoIv;
     this.plvsaStatusBarChannelInfoNavIv = plvsaStatusBarChannelInfoNavIv;
     this.plvsaStatusBarChannelInfoRl = plvsaStatusBarChannelInfoRl;
     this.plvsaStatusBarChannelInfoTv = plvsaStatusBarChannelInfoTv;
     this.plvsaStatusBarCloseIv = plvsaStatusBarCloseIv;
     this.plvsaStatusBarInfoLl = plvsaStatusBarInfoLl;
     this.plvsaStatusBarMemberCountIv = plvsaStatusBarMemberCountIv;
     this.plvsaStatusBarMemberCountRl = plvsaStatusBarMemberCountRl;
     this.plvsaStatusBarMemberCountTv = plvsaStatusBarMemberCountTv;
     this.plvsaStatusBarNetworkStatusIv = plvsaStatusBarNetworkStatusIv;
     this.plvsaStatusBarNetworkStatusLayout = plvsaStatusBarNetworkStatusLayout;
     this.plvsaStatusBarNetworkStatusLl = plvsaStatusBarNetworkStatusLl;
     this.plvsaStatusBarNetworkStatusTv = plvsaStatusBarNetworkStatusTv;
     this.plvsaStatusBarNotificationLabel = plvsaStatusBarNotificationLabel;
     this.plvsaStatusBarNotificationLayout = plvsaStatusBarNotificationLayout;
     this.plvsaStatusBarNotificationTv = plvsaStatusBarNotificationTv;
     this.plvsaStatusBarStreamerMicIv = plvsaStatusBarStreamerMicIv;
     this.plvsaStatusBarStreamerStatusIv = plvsaStatusBarStreamerStatusIv;
     this.plvsaStatusBarStreamerTeacherLayout = plvsaStatusBarStreamerTeacherLayout;
     this.plvsaStatusBarStreamerTeacherLl = plvsaStatusBarStreamerTeacherLl;
     this.plvsaStatusBarStreamerTimeRl = plvsaStatusBarStreamerTimeRl;
     this.plvsaStatusBarStreamerTimeTv = plvsaStatusBarStreamerTimeTv;
     this.plvsaStatusBarTeacherNameTv = plvsaStatusBarTeacherNameTv;
     this.tixingIv = tixingIv;
     this.tixingMarqueeTv = tixingMarqueeTv;
     this.tixingTv = tixingTv;
     this.wenxintishiLayout = wenxintishiLayout;
   }

  /**
   * Returns the same object bind received, which is the top of the inflated layout and not the
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build LayoutParams for the root, so the root's
   * layout_ attributes from the XML are not applied until some later parent assigns its own.
   */
  @NonNull
  public static PlvsaStatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent.addView is
   * called on it directly.
   */
  @NonNull
  public static PlvsaStatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent while leaving it unattached. It also makes inflate return the layout's own root
    // instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.plvsa_status_bar_layout, parent, false);
    // Attaching by hand keeps the attach and no-attach paths alike: both hand the same root to
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown after the layout
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the required ids, including a layout inflated
   * elsewhere. findViewById checks rootView itself as well as its descendants, and the root must
   * be a ConstraintLayout for the cast in the final call.
   */
  @NonNull
  public static PlvsaStatusBarLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    // A labelled block used as a forward jump: every break leaves it and falls through to the
    // throw below. The success path returns from inside the block, so the throw is reached only
    // through a break.
    missingId: {
      // missingId is updated before each lookup, so when a break fires it still holds the name of
      // the view whose lookup just failed.
      missingId = "plvsaStatusBarChannelInfoIv";
      CircleImageView plvsaStatusBarChannelInfoIv = rootView.findViewById(R.id.plvsa_status_bar_channel_info_iv);
      if (plvsaStatusBarChannelInfoIv == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarChannelInfoNavIv";
      ImageView plvsaStatusBarChannelInfoNavIv = rootView.findViewById(R.id.plvsa_status_bar_channel_info_nav_iv);
      if (plvsaStatusBarChannelInfoNavIv == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarChannelInfoRl";
      PLVRoundRectLayout plvsaStatusBarChannelInfoRl = rootView.findViewById(R.id.plvsa_status_bar_channel_info_rl);
      if (plvsaStatusBarChannelInfoRl == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarChannelInfoTv";
      TextView plvsaStatusBarChannelInfoTv = rootView.findViewById(R.id.plvsa_status_bar_channel_info_tv);
      if (plvsaStatusBarChannelInfoTv == null) {
        break missingId;
      }

      // Example: in a layout that lacks R.id.plvsa_status_bar_close_iv, the four lookups before
      // this one succeed, this one returns null, and bind throws with the message "Missing
      // required view with ID: plvsaStatusBarCloseIv".
      missingId = "plvsaStatusBarCloseIv";
      ImageView plvsaStatusBarCloseIv = rootView.findViewById(R.id.plvsa_status_bar_close_iv);
      if (plvsaStatusBarCloseIv == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarInfoLl";
      RelativeLayout plvsaStatusBarInfoLl = rootView.findViewById(R.id.plvsa_status_bar_info_ll);
      if (plvsaStatusBarInfoLl == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarMemberCountIv";
      ImageView plvsaStatusBarMemberCountIv = rootView.findViewById(R.id.plvsa_status_bar_member_count_iv);
      if (plvsaStatusBarMemberCountIv == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarMemberCountRl";
      PLVRoundRectLayout plvsaStatusBarMemberCountRl = rootView.findViewById(R.id.plvsa_status_bar_member_count_rl);
      if (plvsaStatusBarMemberCountRl == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarMemberCountTv";
      TextView plvsaStatusBarMemberCountTv = rootView.findViewById(R.id.plvsa_status_bar_member_count_tv);
      if (plvsaStatusBarMemberCountTv == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarNetworkStatusIv";
      ImageView plvsaStatusBarNetworkStatusIv = rootView.findViewById(R.id.plvsa_status_bar_network_status_iv);
      if (plvsaStatusBarNetworkStatusIv == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarNetworkStatusLayout";
      PLVRoundRectLayout plvsaStatusBarNetworkStatusLayout = rootView.findViewById(R.id.plvsa_status_bar_network_status_layout);
      if (plvsaStatusBarNetworkStatusLayout == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarNetworkStatusLl";
      LinearLayout plvsaStatusBarNetworkStatusLl = rootView.findViewById(R.id.plvsa_status_bar_network_status_ll);
      if (plvsaStatusBarNetworkStatusLl == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarNetworkStatusTv";
      TextView plvsaStatusBarNetworkStatusTv = rootView.findViewById(R.id.plvsa_status_bar_network_status_tv);
      if (plvsaStatusBarNetworkStatusTv == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarNotificationLabel";
      TextView plvsaStatusBarNotificationLabel = rootView.findViewById(R.id.plvsa_status_bar_notification_label);
      if (plvsaStatusBarNotificationLabel == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarNotificationLayout";
      PLVRoundRectLayout plvsaStatusBarNotificationLayout = rootView.findViewById(R.id.plvsa_status_bar_notification_layout);
      if (plvsaStatusBarNotificationLayout == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarNotificationTv";
      TextView plvsaStatusBarNotificationTv = rootView.findViewById(R.id.plvsa_status_bar_notification_tv);
      if (plvsaStatusBarNotificationTv == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarStreamerMicIv";
      ImageView plvsaStatusBarStreamerMicIv = rootView.findViewById(R.id.plvsa_status_bar_streamer_mic_iv);
      if (plvsaStatusBarStreamerMicIv == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarStreamerStatusIv";
      PLVRoundImageView plvsaStatusBarStreamerStatusIv = rootView.findViewById(R.id.plvsa_status_bar_streamer_status_iv);
      if (plvsaStatusBarStreamerStatusIv == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarStreamerTeacherLayout";
      PLVRoundRectLayout plvsaStatusBarStreamerTeacherLayout = rootView.findViewById(R.id.plvsa_status_bar_streamer_teacher_layout);
      if (plvsaStatusBarStreamerTeacherLayout == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarStreamerTeacherLl";
      LinearLayout plvsaStatusBarStreamerTeacherLl = rootView.findViewById(R.id.plvsa_status_bar_streamer_teacher_ll);
      if (plvsaStatusBarStreamerTeacherLl == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarStreamerTimeRl";
      PLVRoundRectLayout plvsaStatusBarStreamerTimeRl = rootView.findViewById(R.id.plvsa_status_bar_streamer_time_rl);
      if (plvsaStatusBarStreamerTimeRl == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarStreamerTimeTv";
      TextView plvsaStatusBarStreamerTimeTv = rootView.findViewById(R.id.plvsa_status_bar_streamer_time_tv);
      if (plvsaStatusBarStreamerTimeTv == null) {
        break missingId;
      }

      missingId = "plvsaStatusBarTeacherNameTv";
      TextView plvsaStatusBarTeacherNameTv = rootView.findViewById(R.id.plvsa_status_bar_teacher_name_tv);
      if (plvsaStatusBarTeacherNameTv == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, not in layout order. That order only
      // decides which name is reported when several views are missing; with both tixingIv and
      // tixingTv absent, the message names tixingIv.
      missingId = "tixingIv";
      ImageView tixingIv = rootView.findViewById(R.id.tixing_iv);
      if (tixingIv == null) {
        break missingId;
      }

      missingId = "tixingMarqueeTv";
      PLVMarqueeTextView tixingMarqueeTv = rootView.findViewById(R.id.tixing_marquee_tv);
      if (tixingMarqueeTv == null) {
        break missingId;
      }

      missingId = "tixingTv";
      TextView tixingTv = rootView.findViewById(R.id.tixing_tv);
      if (tixingTv == null) {
        break missingId;
      }

      missingId = "wenxintishiLayout";
      PLVRoundRectLayout wenxintishiLayout = rootView.findViewById(R.id.wenxintishi_layout);
      if (wenxintishiLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups return non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new PlvsaStatusBarLayoutBinding((ConstraintLayout) rootView,
          plvsaStatusBarChannelInfoIv, plvsaStatusBarChannelInfoNavIv,
          plvsaStatusBarChannelInfoRl, plvsaStatusBarChannelInfoTv, plvsaStatusBarCloseIv,
          plvsaStatusBarInfoLl, plvsaStatusBarMemberCountIv, plvsaStatusBarMemberCountRl,
          plvsaStatusBarMemberCountTv, plvsaStatusBarNetworkStatusIv,
          plvsaStatusBarNetworkStatusLayout, plvsaStatusBarNetworkStatusLl,
          plvsaStatusBarNetworkStatusTv, plvsaStatusBarNotificationLabel,
          plvsaStatusBarNotificationLayout, plvsaStatusBarNotificationTv,
          plvsaStatusBarStreamerMicIv, plvsaStatusBarStreamerStatusIv,
          plvsaStatusBarStreamerTeacherLayout, plvsaStatusBarStreamerTeacherLl,
          plvsaStatusBarStreamerTimeRl, plvsaStatusBarStreamerTimeTv, plvsaStatusBarTeacherNameTv,
          tixingIv, tixingMarqueeTv, tixingTv, wenxintishiLayout);
    }
    // The message carries the Java field name, such as plvsaStatusBarCloseIv, and not the resource
    // name, such as plvsa_status_bar_close_iv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
