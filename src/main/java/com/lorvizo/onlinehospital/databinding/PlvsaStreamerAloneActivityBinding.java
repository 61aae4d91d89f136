/*
 * Binds the top-level views of R.layout.plvsa_streamer_alone_activity under a ConstraintLayout
 * root, giving callers typed references to ten child views. Several are project-specific layout
 * classes from the liveroom and streamer modules, and one is a PLVNoInterceptTouchViewPager.
 * Either inflate overload inflates the layout, attaches it if asked, and passes the root to bind.
 * bind checks each id in turn, then either returns a fully filled binding or throws
 * NullPointerException naming the first missing view.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.PLVNoInterceptTouchViewPager;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.polvylive.modules.liveroom.PLVSACleanUpLayout;
import com.lorvizo.onlinehospital.polvylive.modules.liveroom.PLVSALinkMicRequestTipsLayout;
import com.lorvizo.onlinehospital.polvylive.modules.liveroom.PLVSASettingLayout;
import com.lorvizo.onlinehospital.polvylive.modules.streamer.PLVSAStreamerFinishLayout;
import com.lorvizo.onlinehospital.polvylive.modules.streamer.PLVSAStreamerLayout;

 /**
  * Created only through bind. A mismatch between a declared field type and the class the layout
  * uses under that id throws ClassCastException during bind.
  */
 public final class PlvsaStreamerAloneActivityBinding implements ViewBinding {
   @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PLVSACleanUpLayout plvsaCleanUpLayout;

  @NonNull
  public final FrameLayout plvsaControlTipsPopupContainer;

  @NonNull
  public final PLVSALinkMicRequestTipsLayout plvsaLinkmicRequestLayout;

  @NonNull
  public final FrameLayout plvsaLiveRoomPopupContainer;

  /**
   * Declared as plain View, so any view class under R.id.plvsa_popup_container_mask satisfies the
   * lookup.
   */
  @NonNull
  public final View plvsaPopupContainerMask;

  /**
   * Found by id rather than taken from the root. If the root view itself carries
   * R.id.plvsa_root_layout, findViewById returns the root, and this field and rootView refer to
   * the same object.
   */
  @NonNull
  public final ConstraintLayout plvsaRootLayout;

  @NonNull
  public final PLVSASettingLayout plvsaSettingLayout;

  @NonNull
  public final PLVSAStreamerFinishLayout plvsaStreamerFinishLayout;

  @NonNull
  public final PLVSAStreamerLayout plvsaStreamerLayout;

  @NonNull
  public final PLVNoInterceptTouchViewPager plvsaTopLayerViewPager;

   /**
    * Its only caller is bind; the parameter order must match the argument order used there.
    */
   private PlvsaStreamerAloneActivityBinding(@NonNull ConstraintLayout rootView,
       @NonNull PLVSACleanUpLayout plvsaCleanUpLayout,
       @NonNull FrameLayout plvsaControlTipsPopupContainer,
       @NonNull PLVSALinkMicRequestTipsLayout plvsaLinkmicRequestLayout,
       @NonNull FrameLayout plvsaLiveRoomPopupContainer, @NonNull View plvsaPopupContainerMask,
       @NonNull ConstraintLayout plvsaRootLayout, @NonNull PLVSASettingLayout plvsaSettingLayout,
       @NonNull PLVSAStreamerFinishLayout plvsaStreamerFinishLayout,
       @NonNull PLVSAStreamerLayout plvsaStreamerLayout,
       @NonNull PLVNoInterceptTouchViewPager plvsaTopLayerViewPager) {
     this.rootView = rootView;
     this.plvsaCleanUpLayout = plvsaCleanUpLayout;
     this.plvsaControlTipsPopupContainer = plvsaControlTipsPopupContainer;
     this.plvsaLinkmicRequestLayout = plvsaLinkmicRequestLayout;
     this.plvsaLiveRoomPopupContainer = plvsaLiveRoomPopupContainer;
     this.plvsaPopupContainerMask = plvsaPopupContainerMask;
     this.plvsaRootLayout = plvsaRootLayout;
     this.plvsaSettingLayout = plvsaSettingLayout;
     this.plvsaStreamerFinishLayout = plvsaStreamerFinishLayout;
     this.plvsaStreamerLayout = plvsaStreamerLayout;
     this.plvsaTopLayerViewPager = plvsaTopLayerViewPager;
   }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvsaStreamerAloneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null; with false, parent is used only to build
   * the root's LayoutParams.
   */
  @NonNull
  public static PlvsaStreamerAloneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent,
    // which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.plvsa_streamer_alone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view given must be a ConstraintLayout whose subtree, the view itself included, contains
   * all ten ids.
   */
  @NonNull
  public static PlvsaStreamerAloneActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "plvsaCleanUpLayout";
      PLVSACleanUpLayout plvsaCleanUpLayout = rootView.findViewById(R.id.plvsa_clean_up_layout);
      if (plvsaCleanUpLayout == null) {
        break missingId;
      }

      missingId = "plvsaControlTipsPopupContainer";
      FrameLayout plvsaControlTipsPopupContainer = rootView.findViewById(R.id.plvsa_control_tips_popup_container);
      if (plvsaControlTipsPopupContainer == null) {
        break missingId;
      }

      missingId = "plvsaLinkmicRequestLayout";
      PLVSALinkMicRequestTipsLayout plvsaLinkmicRequestLayout = rootView.findViewById(R.id.plvsa_linkmic_request_layout);
      if (plvsaLinkmicRequestLayout == null) {
        break missingId;
      }

      missingId = "plvsaLiveRoomPopupContainer";
      FrameLayout plvsaLiveRoomPopupContainer = rootView.findViewById(R.id.plvsa_live_room_popup_container);
      if (plvsaLiveRoomPopupContainer == null) {
        break missingId;
      }

      missingId = "plvsaPopupContainerMask";
      View plvsaPopupContainerMask = rootView.findViewById(R.id.plvsa_popup_container_mask);
      if (plvsaPopupContainerMask == null) {
        break missingId;
      }

      missingId = "plvsaRootLayout";
      ConstraintLayout plvsaRootLayout = rootView.findViewById(R.id.plvsa_root_layout);
      if (plvsaRootLayout == null) {
        break missingId;
      }

      missingId = "plvsaSettingLayout";
      PLVSASettingLayout plvsaSettingLayout = rootView.findViewById(R.id.plvsa_setting_layout);
      if (plvsaSettingLayout == null) {
        break missingId;
      }

      missingId = "plvsaStreamerFinishLayout";
      PLVSAStreamerFinishLayout plvsaStreamerFinishLayout = rootView.findViewById(R.id.plvsa_streamer_finish_layout);
      if (plvsaStreamerFinishLayout == null) {
        break missingId;
      }

      missingId = "plvsaStreamerLayout";
      PLVSAStreamerLayout plvsaStreamerLayout = rootView.findViewById(R.id.plvsa_streamer_layout);
      if (plvsaStreamerLayout == null) {
        break missingId;
      }

      // Last of the ten lookups, which run in alphabetical field order. That order decides which
      // name is reported when several views are missing; for example, if this view and
      // plvsaSettingLayout are both absent, the message names plvsaSettingLayout.
      missingId = "plvsaTopLayerViewPager";
      PLVNoInterceptTouchViewPager plvsaTopLayerViewPager = rootView.findViewById(R.id.plvsa_top_layer_view_pager);
      if (plvsaTopLayerViewPager == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new PlvsaStreamerAloneActivityBinding((ConstraintLayout) rootView,
          plvsaCleanUpLayout, plvsaControlTipsPopupContainer, plvsaLinkmicRequestLayout,
          plvsaLiveRoomPopupContainer, plvsaPopupContainerMask, plvsaRootLayout,
          plvsaSettingLayout, plvsaStreamerFinishLayout, plvsaStreamerLayout,
          plvsaTopLayerViewPager);
    }
    // The message ends with the field name held in missingId, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
