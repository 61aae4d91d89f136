/*
 * Gives typed, final references to the views of the activity_live_streaming_room layout, so
 * callers need no lookups of their own. Either inflate overload builds the layout without
 * attaching it, optionally adds it to a parent, and then hands the root to bind. bind looks up
 * each required view by id in a fixed order, remembering the name of the current one. It stops at
 * the first view that is absent and throws a NullPointerException naming it. Only when every
 * lookup succeeds does it call the private constructor, so a returned binding never holds a null
 * field. The root must itself be a ConstraintLayout, because bind casts it.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.lorvizo.onlinehospital.widget.photoview.ViewPagerFixed;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityLiveStreamingRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, narrowed by a cast, so it is
   * neither a copy nor a new view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier sits at the outermost edge of the views it references in its set
   * direction, so views constrained to it shift when any referenced view grows or shrinks.
   */
  @NonNull
  public final Barrier barrierProfile;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so a change
   * made to one member alone can be overridden by the group; the same holds for groupOperatePPT.
   */
  @NonNull
  public final Group groupEmptyPPT;

  @NonNull
  public final Group groupOperatePPT;

  /**
   * bind only finds this WebView; loading content into it or changing its settings is left to
   * whoever holds the binding.
   */
  @NonNull
  public final WebView imWebView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCameraException;

  @NonNull
  public final ImageView ivCloseIM;

  @NonNull
  public final RImageView ivDoctorImageProfile;

  @NonNull
  public final RImageView ivDoctorImageProfile01;

  @NonNull
  public final ImageView ivEmptyPPT;

  @NonNull
  public final ImageView ivExitRoom;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivMicrophoneException;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPPT;

  @NonNull
  public final ImageView ivPPTNext;

  @NonNull
  public final ImageView ivPPTPrevious;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final ImageView ivTurn;

  @NonNull
  public final RConstraintLayout layoutCamera;

  @NonNull
  public final RConstraintLayout layoutCameraTurn;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutControlPanel;

  @NonNull
  public final LinearLayout layoutDoctorName;

  @NonNull
  public final LinearLayout layoutIMPanel;

  @NonNull
  public final LinearLayout layoutIMTitle;

  @NonNull
  public final ConstraintLayout layoutLeftView;

  @NonNull
  public final RConstraintLayout layoutMicrophone;

  @NonNull
  public final RConstraintLayout layoutMsg;

  @NonNull
  public final ConstraintLayout layoutNoPPTNoCamera;

  @NonNull
  public final RConstraintLayout layoutPPT;

  @NonNull
  public final ConstraintLayout layoutPPTPanel;

  @NonNull
  public final RConstraintLayout layoutShare;

  @NonNull
  public final CardView layoutVideoViewProfile;

  /**
   * bind sets no adapter or layout manager on either RecyclerView, and a RecyclerView lays out no
   * items until both are set.
   */
  @NonNull
  public final RecyclerView recyclerViewPPPT;

  @NonNull
  public final RecyclerView rvLiveStreamingUser;

  @NonNull
  public final TextView tvAnchorAddress;

  @NonNull
  public final MediumBoldTextView tvAnchorName;

  @NonNull
  public final RTextView tvAnchorTitle;

  @NonNull
  public final TextView tvCameraState;

  @NonNull
  public final MediumBoldTextView tvChosePPTTitle;

  @NonNull
  public final DTextView tvClosePPTPanel;

  @NonNull
  public final TextView tvEmptyPPT;

  @NonNull
  public final RTextView tvEndPPT;

  @NonNull
  public final DTextView tvLiveStreamingState;

  @NonNull
  public final TextView tvLiveStreamingTime;

  @NonNull
  public final TextView tvMicState;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final DTextView tvSwitch;

  @NonNull
  public final RTextView tvWaitTag;

  /**
   * bind only looks up the two video views and leaves them as found; nothing in this class renders
   * into them.
   */
  @NonNull
  public final TXCloudVideoView txCloudVideoViewLeft;

  @NonNull
  public final TXCloudVideoView txCloudVideoViewRight;

  @NonNull
  public final ViewPagerFixed viewPager;

  private ActivityLiveStreamingRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierProfile, @NonNull Group groupEmptyPPT, @NonNull Group groupOperatePPT,
      @NonNull WebView imWebView, @NonNull ImageView ivCamera, @NonNull ImageView ivCameraException,
      @NonNull ImageView ivCloseIM, @NonNull RImageView ivDoctorImageProfile,
      @NonNull RImageView ivDoctorImageProfile01, @NonNull ImageView ivEmptyPPT,
      @NonNull ImageView ivExitRoom, @NonNull ImageView ivMicrophone,
      @NonNull ImageView ivMicrophoneException, @NonNull ImageView ivMsg, @NonNull ImageView ivPPT,
      @NonNull ImageView ivPPTNext, @NonNull ImageView ivPPTPrevious, @NonNull ImageView ivShare,
      @NonNull ImageView ivSignal, @NonNull ImageView ivTurn, @NonNull RConstraintLayout layoutCamera,
      @NonNull RConstraintLayout layoutCameraTurn, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutControlPanel, @NonNull LinearLayout layoutDoctorName,
      @NonNull LinearLayout layoutIMPanel, @NonNull LinearLayout layoutIMTitle,
      @NonNull ConstraintLayout layoutLeftView, @NonNull RConstraintLayout layoutMicrophone,
      @NonNull RConstraintLayout layoutMsg, @NonNull ConstraintLayout layoutNoPPTNoCamera,
      @NonNull RConstraintLayout layoutPPT, @NonNull ConstraintLayout layoutPPTPanel,
      @NonNull RConstraintLayout layoutShare, @NonNull CardView layoutVideoViewProfile,
      @NonNull RecyclerView recyclerViewPPPT, @NonNull RecyclerView rvLiveStreamingUser,
      @NonNull TextView tvAnchorAddress, @NonNull MediumBoldTextView tvAnchorName,
      @NonNull RTextView tvAnchorTitle, @NonNull TextView tvCameraState,
      @NonNull MediumBoldTextView tvChosePPTTitle, @NonNull DTextView tvClosePPTPanel,
      @NonNull TextView tvEmptyPPT, @NonNull RTextView tvEndPPT,
      @NonNull DTextView tvLiveStreamingState, @NonNull TextView tvLiveStreamingTime,
      @NonNull TextView tvMicState, @NonNull TextView tvPlayTime, @NonNull DTextView tvSwitch,
      @NonNull RTextView tvWaitTag, @NonNull TXCloudVideoView txCloudVideoViewLeft,
      @NonNull TXCloudVideoView txCloudVideoViewRight, @NonNull ViewPagerFixed viewPager) {
    // Assignment order does not matter: each argument lands in the field of the same name, and
    // because every field is final, the references cannot be swapped after construction.
    this.rootView = rootView;
    this.barrierProfile = barrierProfile;
    this.groupEmptyPPT = groupEmptyPPT;
    this.groupOperatePPT = groupOperatePPT;
    this.imWebView = imWebView;
    this.ivCamera = ivCamera;
    this.ivCameraException = ivCameraException;
    this.ivCloseIM = ivCloseIM;
    this.ivDoctorImageProfile = ivDoctorImageProfile;
    this.ivDoctorImageProfile01 = ivDoctorImageProfile01;
    this.ivEmptyPPT = ivEmptyPPT;
    this.ivExitRoom = ivExitRoom;
    this.ivMicrophone = ivMicrophone;
    this.ivMicrophoneException = ivMicrophoneException;
    this.ivMsg = ivMsg;
    this.ivPPT = ivPPT;
    this.ivPPTNext = ivPPTNext;
    this.ivPPTPrevious = ivPPTPrevious;
    this.ivShare = ivShare;
    this.ivSignal = ivSignal;
    this.ivTurn = ivTurn;
    this.layoutCamera = layoutCamera;
    this.layoutCameraTurn = layoutCameraTurn;
    this.layoutContent = layoutContent;
    this.layoutControlPanel = layoutControlPanel;
    this.layoutDoctorName = layoutDoctorName;
    this.layoutIMPanel = layoutIMPanel;
    this.layoutIMTitle = layoutIMTitle;
    this.layoutLeftView = layoutLeftView;
    this.layoutMicrophone = layoutMicrophone;
    this.layoutMsg = layoutMsg;
    this.layoutNoPPTNoCamera = layoutNoPPTNoCamera;
    this.layoutPPT = layoutPPT;
    this.layoutPPTPanel = layoutPPTPanel;
    this.layoutShare = layoutShare;
    this.layoutVideoViewProfile = layoutVideoViewProfile;
    this.recyclerViewPPPT = recyclerViewPPPT;
    this.rvLiveStreamingUser = rvLiveStreamingUser;
    this.tvAnchorAddress = tvAnchorAddress;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorTitle = tvAnchorTitle;
    this.tvCameraState = tvCameraState;
    this.tvChosePPTTitle = tvChosePPTTitle;
    this.tvClosePPTPanel = tvClosePPTPanel;
    this.tvEmptyPPT = tvEmptyPPT;
    this.tvEndPPT = tvEndPPT;
    this.tvLiveStreamingState = tvLiveStreamingState;
    this.tvLiveStreamingTime = tvLiveStreamingTime;
    this.tvMicState = tvMicState;
    this.tvPlayTime = tvPlayTime;
    this.tvSwitch = tvSwitch;
    this.tvWaitTag = tvWaitTag;
    this.txCloudVideoViewLeft = txCloudVideoViewLeft;
    this.txCloudVideoViewRight = txCloudVideoViewRight;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout root, which is the view a caller puts
   * on screen, for example through an Activity's setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStreamingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the three-argument overload never reaches
    // parent.addView, and the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null because it is used directly to add the root.
   */
  @NonNull
  public static ActivityLiveStreamingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root instead
    // of the parent; a non-null parent still supplies layout params, which is the reason it is
    // passed at all.
    View root = inflater.inflate(R.layout.activity_live_streaming_room, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child and keeps the layout params generated during
      // inflation.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, and each findViewById below checks rootView
   * itself and then its descendants. The final cast to ConstraintLayout means a root of another
   * class throws ClassCastException even when every child is found.
   */
  @NonNull
  public static ActivityLiveStreamingRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first so a missing view can be reported by name.
    String missingId;
    // Labeled block: a break skips the return at its end and falls through to the throw after it,
    // with missingId still holding the name that failed.
    missingId: {
      // The message name and the resource id differ only here: an error reading barrierProfile
      // refers to the layout id barrier_profile, while every other id below matches its field
      // name.
      missingId = "barrierProfile";
      Barrier barrierProfile = rootView.findViewById(R.id.barrier_profile);
      if (barrierProfile == null) {
        break missingId;
      }

      missingId = "groupEmptyPPT";
      // A Group is found like an ordinary view because it is itself a View; the views it
      // references are resolved by the enclosing ConstraintLayout, not by this lookup.
      Group groupEmptyPPT = rootView.findViewById(R.id.groupEmptyPPT);
      if (groupEmptyPPT == null) {
        break missingId;
      }

      missingId = "groupOperatePPT";
      Group groupOperatePPT = rootView.findViewById(R.id.groupOperatePPT);
      if (groupOperatePPT == null) {
        break missingId;
      }

      missingId = "imWebView";
      WebView imWebView = rootView.findViewById(R.id.imWebView);
      if (imWebView == null) {
        break missingId;
      }

      missingId = "ivCamera";
      ImageView ivCamera = rootView.findViewById(R.id.ivCamera);
      if (ivCamera == null) {
        break missingId;
      }

      missingId = "ivCameraException";
      ImageView ivCameraException = rootView.findViewById(R.id.ivCameraException);
      if (ivCameraException == null) {
        break missingId;
      }

      missingId = "ivCloseIM";
      ImageView ivCloseIM = rootView.findViewById(R.id.ivCloseIM);
      if (ivCloseIM == null) {
        break missingId;
      }

      missingId = "ivDoctorImageProfile";
      // The declared type of the variable drives a cast on findViewById's generic result, so a
      // view with this id that is not an RImageView throws ClassCastException instead of producing
      // the missing-view message.
      RImageView ivDoctorImageProfile = rootView.findViewById(R.id.ivDoctorImageProfile);
      if (ivDoctorImageProfile == null) {
        break missingId;
      }

      missingId = "ivDoctorImageProfile01";
      RImageView ivDoctorImageProfile01 = rootView.findViewById(R.id.ivDoctorImageProfile01);
      if (ivDoctorImageProfile01 == null) {
        break missingId;
      }

      missingId = "ivEmptyPPT";
      ImageView ivEmptyPPT = rootView.findViewById(R.id.ivEmptyPPT);
      if (ivEmptyPPT == null) {
        break missingId;
      }

      missingId = "ivExitRoom";
      ImageView ivExitRoom = rootView.findViewById(R.id.ivExitRoom);
      if (ivExitRoom == null) {
        break missingId;
      }

      missingId = "ivMicrophone";
      ImageView ivMicrophone = rootView.findViewById(R.id.ivMicrophone);
      if (ivMicrophone == null) {
        break missingId;
      }

      missingId = "ivMicrophoneException";
      ImageView ivMicrophoneException = rootView.findViewById(R.id.ivMicrophoneException);
      if (ivMicrophoneException == null) {
        break missingId;
      }

      missingId = "ivMsg";
      ImageView ivMsg = rootView.findViewById(R.id.ivMsg);
      if (ivMsg == null) {
        break missingId;
      }

      missingId = "ivPPT";
      ImageView ivPPT = rootView.findViewById(R.id.ivPPT);
      if (ivPPT == null) {
        break missingId;
      }

      missingId = "ivPPTNext";
      ImageView ivPPTNext = rootView.findViewById(R.id.ivPPTNext);
      if (ivPPTNext == null) {
        break missingId;
      }

      missingId = "ivPPTPrevious";
      ImageView ivPPTPrevious = rootView.findViewById(R.id.ivPPTPrevious);
      if (ivPPTPrevious == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.ivShare);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "ivSignal";
      ImageView ivSignal = rootView.findViewById(R.id.ivSignal);
      if (ivSignal == null) {
        break missingId;
      }

      missingId = "ivTurn";
      ImageView ivTurn = rootView.findViewById(R.id.ivTurn);
      if (ivTurn == null) {
        break missingId;
      }

      missingId = "layoutCamera";
      RConstraintLayout layoutCamera = rootView.findViewById(R.id.layoutCamera);
      if (layoutCamera == null) {
        break missingId;
      }

      missingId = "layoutCameraTurn";
      RConstraintLayout layoutCameraTurn = rootView.findViewById(R.id.layoutCameraTurn);
      if (layoutCameraTurn == null) {
        break missingId;
      }

      missingId = "layoutContent";
      ConstraintLayout layoutContent = rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "layoutControlPanel";
      ConstraintLayout layoutControlPanel = rootView.findViewById(R.id.layoutControlPanel);
      if (layoutControlPanel == null) {
        break missingId;
      }

      missingId = "layoutDoctorName";
      LinearLayout layoutDoctorName = rootView.findViewById(R.id.layoutDoctorName);
      if (layoutDoctorName == null) {
        break missingId;
      }

      missingId = "layoutIMPanel";
      LinearLayout layoutIMPanel = rootView.findViewById(R.id.layoutIMPanel);
      if (layoutIMPanel == null) {
        break missingId;
      }

      missingId = "layoutIMTitle";
      LinearLayout layoutIMTitle = rootView.findViewById(R.id.layoutIMTitle);
      if (layoutIMTitle == null) {
        break missingId;
      }

      missingId = "layoutLeftView";
      ConstraintLayout layoutLeftView = rootView.findViewById(R.id.layoutLeftView);
      if (layoutLeftView == null) {
        break missingId;
      }

      missingId = "layoutMicrophone";
      RConstraintLayout layoutMicrophone = rootView.findViewById(R.id.layoutMicrophone);
      if (layoutMicrophone == null) {
        break missingId;
      }

      missingId = "layoutMsg";
      RConstraintLayout layoutMsg = rootView.findViewById(R.id.layoutMsg);
      if (layoutMsg == null) {
        break missingId;
      }

      missingId = "layoutNoPPTNoCamera";
      ConstraintLayout layoutNoPPTNoCamera = rootView.findViewById(R.id.layoutNoPPTNoCamera);
      if (layoutNoPPTNoCamera == null) {
        break missingId;
      }

      missingId = "layoutPPT";
      RConstraintLayout layoutPPT = rootView.findViewById(R.id.layoutPPT);
      if (layoutPPT == null) {
        break missingId;
      }

      missingId = "layoutPPTPanel";
      ConstraintLayout layoutPPTPanel = rootView.findViewById(R.id.layoutPPTPanel);
      if (layoutPPTPanel == null) {
        break missingId;
      }

      missingId = "layoutShare";
      RConstraintLayout layoutShare = rootView.findViewById(R.id.layoutShare);
      if (layoutShare == null) {
        break missingId;
      }

      missingId = "layoutVideoViewProfile";
      CardView layoutVideoViewProfile = rootView.findViewById(R.id.layoutVideoViewProfile);
      if (layoutVideoViewProfile == null) {
        break missingId;
      }

      missingId = "recyclerViewPPPT";
      RecyclerView recyclerViewPPPT = rootView.findViewById(R.id.recyclerViewPPPT);
      if (recyclerViewPPPT == null) {
        break missingId;
      }

      missingId = "rvLiveStreamingUser";
      RecyclerView rvLiveStreamingUser = rootView.findViewById(R.id.rvLiveStreamingUser);
      if (rvLiveStreamingUser == null) {
        break missingId;
      }

      missingId = "tvAnchorAddress";
      TextView tvAnchorAddress = rootView.findViewById(R.id.tvAnchorAddress);
      if (tvAnchorAddress == null) {
        break missingId;
      }

      missingId = "tvAnchorName";
      MediumBoldTextView tvAnchorName = rootView.findViewById(R.id.tvAnchorName);
      if (tvAnchorName == null) {
        break missingId;
      }

      missingId = "tvAnchorTitle";
      RTextView tvAnchorTitle = rootView.findViewById(R.id.tvAnchorTitle);
      if (tvAnchorTitle == null) {
        break missingId;
      }

      missingId = "tvCameraState";
      TextView tvCameraState = rootView.findViewById(R.id.tvCameraState);
      if (tvCameraState == null) {
        break missingId;
      }

      missingId = "tvChosePPTTitle";
      MediumBoldTextView tvChosePPTTitle = rootView.findViewById(R.id.tvChosePPTTitle);
      if (tvChosePPTTitle == null) {
        break missingId;
      }

      missingId = "tvClosePPTPanel";
      // The same type rule applies to tvClosePPTPanel, tvLiveStreamingState and tvSwitch: the
      // layout must declare DTextView or a subclass for those ids, or the assignment throws
      // ClassCastException.
      DTextView tvClosePPTPanel = rootView.findViewById(R.id.tvClosePPTPanel);
      if (tvClosePPTPanel == null) {
        break missingId;
      }

      missingId = "tvEmptyPPT";
      TextView tvEmptyPPT = rootView.findViewById(R.id.tvEmptyPPT);
      if (tvEmptyPPT == null) {
        break missingId;
      }

      missingId = "tvEndPPT";
      RTextView tvEndPPT = rootView.findViewById(R.id.tvEndPPT);
      if (tvEndPPT == null) {
        break missingId;
      }

      missingId = "tvLiveStreamingState";
      DTextView tvLiveStreamingState = rootView.findViewById(R.id.tvLiveStreamingState);
      if (tvLiveStreamingState == null) {
        break missingId;
      }

      missingId = "tvLiveStreamingTime";
      TextView tvLiveStreamingTime = rootView.findViewById(R.id.tvLiveStreamingTime);
      if (tvLiveStreamingTime == null) {
        break missingId;
      }

      missingId = "tvMicState";
      TextView tvMicState = rootView.findViewById(R.id.tvMicState);
      if (tvMicState == null) {
        break missingId;
      }

      missingId = "tvPlayTime";
      TextView tvPlayTime = rootView.findViewById(R.id.tvPlayTime);
      if (tvPlayTime == null) {
        break missingId;
      }

      missingId = "tvSwitch";
      DTextView tvSwitch = rootView.findViewById(R.id.tvSwitch);
      if (tvSwitch == null) {
        break missingId;
      }

      missingId = "tvWaitTag";
      RTextView tvWaitTag = rootView.findViewById(R.id.tvWaitTag);
      if (tvWaitTag == null) {
        break missingId;
      }

      missingId = "txCloudVideoViewLeft";
      // This one id is resolved through com.selrero.perfectdoctor.R rather than this package's R.
      // It has to equal the id the inflated layout gives the left video view, or the lookup
      // returns null and bind throws naming "txCloudVideoViewLeft".
      TXCloudVideoView txCloudVideoViewLeft =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.txCloudVideoViewLeft);
      // A null here ends binding before txCloudVideoViewRight and viewPager are looked up; every
      // lookup after the first failure is skipped.
      if (txCloudVideoViewLeft == null) {
        break missingId;
      }

      missingId = "txCloudVideoViewRight";
      TXCloudVideoView txCloudVideoViewRight = rootView.findViewById(R.id.txCloudVideoViewRight);
      if (txCloudVideoViewRight == null) {
        break missingId;
      }

      // Last lookup, so getting past it means every earlier check has passed, because any failure
      // would have broken out before reaching this point.
      missingId = "viewPager";
      ViewPagerFixed viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every local is non-null. The cast narrows rootView to the root field's
      // type. Arguments must follow the constructor's parameter order exactly, because many share
      // a type such as ImageView and a swap would still compile.
      return new ActivityLiveStreamingRoomBinding((ConstraintLayout) rootView, barrierProfile,
          groupEmptyPPT, groupOperatePPT, imWebView, ivCamera, ivCameraException, ivCloseIM,
          ivDoctorImageProfile, ivDoctorImageProfile01, ivEmptyPPT, ivExitRoom, ivMicrophone,
          ivMicrophoneException, ivMsg, ivPPT, ivPPTNext, ivPPTPrevious, ivShare, ivSignal, ivTurn,
          layoutCamera, layoutCameraTurn, layoutContent, layoutControlPanel, layoutDoctorName,
          layoutIMPanel, layoutIMTitle, layoutLeftView, layoutMicrophone, layoutMsg,
          layoutNoPPTNoCamera, layoutPPT, layoutPPTPanel, layoutShare, layoutVideoViewProfile,
          recyclerViewPPPT, rvLiveStreamingUser, tvAnchorAddress, tvAnchorName, tvAnchorTitle,
          tvCameraState, tvChosePPTTitle, tvClosePPTPanel, tvEmptyPPT, tvEndPPT,
          tvLiveStreamingState, tvLiveStreamingTime, tvMicState, tvPlayTime, tvSwitch, tvWaitTag,
          txCloudVideoViewLeft, txCloudVideoViewRight, viewPager);
    }
    // Only a break reaches here. Example: if the layout had no ivMsg, the lookups stop right after
    // ivMicrophoneException's, and the message reads Missing required view with ID: ivMsg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
