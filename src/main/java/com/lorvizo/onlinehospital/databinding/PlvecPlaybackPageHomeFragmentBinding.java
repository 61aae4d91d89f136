/*
 * Binds the plvec_playback_page_home_fragment layout, holding its RelativeLayout root and
 * twenty-two child views of platform, androidx, library and app widget types. Either inflate
 * overload creates the view tree and passes its root to bind. bind looks up every child by ID in
 * the same order as the fields and constructor parameters, and builds the instance only when all
 * are found. The first missing child stops the lookups and raises a NullPointerException naming
 * that field. One ID comes from another module's R class, so this layout depends on that module's
 * resources too.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.PLVMarqueeTextView;
import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView;
import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundRectLayout;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.polvywatch.modules.chatroom.widget.PLVECBulletinView;
import com.lorvizo.onlinehospital.polvywatch.modules.chatroom.widget.PLVECGreetingView;
import com.lorvizo.onlinehospital.polvywatch.scenes.fragments.widget.PLVECWatchInfoView;
import com.lorvizo.onlinehospital.widget.AlignTextView;

/**
 * 回放页面首页Fragment的View
 */
public final class PlvecPlaybackPageHomeFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; bind casts the inflated root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own PLVECBulletinView, so the view with bulletin_ly must be that class or a
   * subclass.
   */
  @NonNull
  public final PLVECBulletinView bulletinLy;

  /**
   * Typed as the library's PLVMessageRecyclerView, not a plain RecyclerView, so its extra methods
   * are reachable without a cast.
   */
  @NonNull
  public final PLVMessageRecyclerView chatMsgRv;

  @NonNull
  public final RelativeLayout doctorInfoRl;

  @NonNull
  public final TextView doctorInfoTv;

  @NonNull
  public final TextView doctorNameTv;

  @NonNull
  public final TextView doctorRuleTv;

  /**
   * Declared as the app's AlignTextView, so the layout must use that class for gong_gao_tv.
   */
  @NonNull
  public final AlignTextView gongGaoTv;

  /**
   * PLVECGreetingView is an app widget class; the view with greet_ly must be of that type.
   */
  @NonNull
  public final PLVECGreetingView greetLy;

  @NonNull
  public final ImageView liveBackIv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView playBackDataTv;

  @NonNull
  public final ImageView playControlIv;

  /**
   * A platform SeekBar, so progress and listener calls go straight to it.
   */
  @NonNull
  public final SeekBar playProgressSb;

  @NonNull
  public final TextView playTimeIndicor;

  @NonNull
  public final TextView playTimeTv;

  /**
   * An androidx SwipeRefreshLayout found by ID under the root, not the root itself, which is a
   * RelativeLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLoadView;

  @NonNull
  public final ImageView tixingIv;

  /**
   * Typed as the library's PLVMarqueeTextView, unlike tixingTv, which is a plain TextView.
   */
  @NonNull
  public final PLVMarqueeTextView tixingMarqueeTv;

  @NonNull
  public final TextView tixingTv;

  @NonNull
  public final TextView totalTimeTv;

  /**
   * Typed as the app's PLVECWatchInfoView.
   */
  @NonNull
  public final PLVECWatchInfoView watchInfoLy;

  /**
   * Typed as the library's PLVRoundRectLayout.
   */
  @NonNull
  public final PLVRoundRectLayout wenxintishiLayout;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Many share the
   * TextView or ImageView type, so a swapped argument still compiles but binds the wrong view;
   * adding a view means inserting it at matching positions in all three places.
   */
  private PlvecPlaybackPageHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull PLVECBulletinView bulletinLy, @NonNull PLVMessageRecyclerView chatMsgRv,
      @NonNull RelativeLayout doctorInfoRl, @NonNull TextView doctorInfoTv,
      @NonNull TextView doctorNameTv, @NonNull TextView doctorRuleTv,
      @NonNull AlignTextView gongGaoTv, @NonNull PLVECGreetingView greetLy,
      @NonNull ImageView liveBackIv, @NonNull ImageView moreIv, @NonNull TextView playBackDataTv,
      @NonNull ImageView playControlIv, @NonNull SeekBar playProgressSb,
      @NonNull TextView playTimeIndicor, @NonNull TextView playTimeTv,
      @NonNull SwipeRefreshLayout swipeLoadView, @NonNull ImageView tixingIv,
      @NonNull PLVMarqueeTextView tixingMarqueeTv, @NonNull TextView tixingTv,
      @NonNull TextView totalTimeTv, @NonNull PLVECWatchInfoView watchInfoLy,
      @NonNull PLVRoundRectLayout wenxintishiLayout) {
    this.rootView = rootView;
    this.bulletinLy = bulletinLy;
    this.chatMsgRv = chatMsgRv;
    this.doctorInfoRl = doctorInfoRl;
    this.doctorInfoTv = doctorInfoTv;
    this.doctorNameTv = doctorNameTv;
    this.doctorRuleTv = doctorRuleTv;
    this.gongGaoTv = gongGaoTv;
    this.greetLy = greetLy;
    this.liveBackIv = liveBackIv;
    this.moreIv = moreIv;
    this.playBackDataTv = playBackDataTv;
    this.playControlIv = playControlIv;
    this.playProgressSb = playProgressSb;
    this.playTimeIndicor = playTimeIndicor;
    this.playTimeTv = playTimeTv;
    this.swipeLoadView = swipeLoadView;
    this.tixingIv = tixingIv;
    this.tixingMarqueeTv = tixingMarqueeTv;
    this.tixingTv = tixingTv;
    this.totalTimeTv = totalTimeTv;
    this.watchInfoLy = watchInfoLy;
    this.wenxintishiLayout = wenxintishiLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecPlaybackPageHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecPlaybackPageHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plvec_playback_page_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecPlaybackPageHomeFragmentBinding bind(@NonNull View rootView) {
    // missingId is reassigned before each of the twenty-two lookups, so when a break leaves the
    // labelled block it names the field that came back null.
    String missingId;
    missingId: {
      missingId = "bulletinLy";
      PLVECBulletinView bulletinLy = rootView.findViewById(R.id.bulletin_ly);
      if (bulletinLy == null) {
        break missingId;
      }

      missingId = "chatMsgRv";
      PLVMessageRecyclerView chatMsgRv = rootView.findViewById(R.id.chat_msg_rv);
      if (chatMsgRv == null) {
        break missingId;
      }

      missingId = "doctorInfoRl";
      RelativeLayout doctorInfoRl = rootView.findViewById(R.id.doctor_info_rl);
      if (doctorInfoRl == null) {
        break missingId;
      }

      missingId = "doctorInfoTv";
      TextView doctorInfoTv = rootView.findViewById(R.id.doctor_info_tv);
      if (doctorInfoTv == null) {
        break missingId;
      }

      missingId = "doctorNameTv";
      // This ID comes from com.selrero.perfectdoctor.R instead of this module's R; the view is
      // still looked up under this root, so the layout must contain a view carrying that ID value.
      TextView doctorNameTv = rootView.findViewById(com.selrero.perfectdoctor.R.id.doctor_name_tv);
      // A miss here is still reported as "doctorNameTv", the same form as the other fields.
      if (doctorNameTv == null) {
        break missingId;
      }

      missingId = "doctorRuleTv";
      TextView doctorRuleTv = rootView.findViewById(R.id.doctor_rule_tv);
      if (doctorRuleTv == null) {
        break missingId;
      }

      missingId = "gongGaoTv";
      AlignTextView gongGaoTv = rootView.findViewById(R.id.gong_gao_tv);
      if (gongGaoTv == null) {
        break missingId;
      }

      missingId = "greetLy";
      PLVECGreetingView greetLy = rootView.findViewById(R.id.greet_ly);
      if (greetLy == null) {
        break missingId;
      }

      missingId = "liveBackIv";
      ImageView liveBackIv = rootView.findViewById(R.id.live_back_iv);
      if (liveBackIv == null) {
        break missingId;
      }

      missingId = "moreIv";
      ImageView moreIv = rootView.findViewById(R.id.more_iv);
      if (moreIv == null) {
        break missingId;
      }

      missingId = "playBackDataTv";
      TextView playBackDataTv = rootView.findViewById(R.id.play_back_data_tv);
      if (playBackDataTv == null) {
        break missingId;
      }

      missingId = "playControlIv";
      ImageView playControlIv = rootView.findViewById(R.id.play_control_iv);
      if (playControlIv == null) {
        break missingId;
      }

      missingId = "playProgressSb";
      // Typed as SeekBar, so a view with play_progress_sb of another type fails at this assignment
      // rather than at use.
      SeekBar playProgressSb = rootView.findViewById(R.id.play_progress_sb);
      if (playProgressSb == null) {
        break missingId;
      }

      missingId = "playTimeIndicor";
      TextView playTimeIndicor = rootView.findViewById(R.id.play_time_indicor);
      if (playTimeIndicor == null) {
        break missingId;
      }

      missingId = "playTimeTv";
      TextView playTimeTv = rootView.findViewById(R.id.play_time_tv);
      if (playTimeTv == null) {
        break missingId;
      }

      missingId = "swipeLoadView";
      SwipeRefreshLayout swipeLoadView = rootView.findViewById(R.id.swipe_load_view);
      if (swipeLoadView == null) {
        break missingId;
      }

      missingId = "tixingIv";
      ImageView tixingIv = rootView.findViewById(R.id.tixing_iv);
      if (tixingIv == null) {
        break missingId;
      }

      missingId = "tixingMarqueeTv";
      // Lookups continue in alphabetical field order; tixingMarqueeTv is checked after tixingIv
      // and before tixingTv.
      PLVMarqueeTextView tixingMarqueeTv = rootView.findViewById(R.id.tixing_marquee_tv);
      if (tixingMarqueeTv == null) {
        break missingId;
      }

      missingId = "tixingTv";
      TextView tixingTv = rootView.findViewById(R.id.tixing_tv);
      if (tixingTv == null) {
        break missingId;
      }

      missingId = "totalTimeTv";
      TextView totalTimeTv = rootView.findViewById(R.id.total_time_tv);
      if (totalTimeTv == null) {
        break missingId;
      }

      missingId = "watchInfoLy";
      PLVECWatchInfoView watchInfoLy = rootView.findViewById(R.id.watch_info_ly);
      if (watchInfoLy == null) {
        break missingId;
      }

      missingId = "wenxintishiLayout";
      // Last lookup; reaching the constructor call below means all twenty-two views were found.
      PLVRoundRectLayout wenxintishiLayout = rootView.findViewById(R.id.wenxintishi_layout);
      if (wenxintishiLayout == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; otherwise ClassCastException is thrown here, not the
      // NullPointerException below.
      return new PlvecPlaybackPageHomeFragmentBinding((RelativeLayout) rootView, bulletinLy,
          chatMsgRv, doctorInfoRl, doctorInfoTv, doctorNameTv, doctorRuleTv, gongGaoTv, greetLy,
          liveBackIv, moreIv, playBackDataTv, playControlIv, playProgressSb, playTimeIndicor,
          playTimeTv, swipeLoadView, tixingIv, tixingMarqueeTv, tixingTv, totalTimeTv, watchInfoLy,
          wenxintishiLayout);
    }
    // For example, a layout that lacks only total_time_tv passes nineteen lookups and throws
    // "Missing required view with ID: totalTimeTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
