/*
 * Gives typed access to the views of the fragment_chat layout, whose root must be a
 * RelativeLayout. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child by id, stops at the first absent one and throws, and otherwise passes them
 * all to the private constructor. The constructor stores those references and then does five more
 * lookups on the root with no null check, so those five fields can be null while every constructor
 * argument is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.view.MyBanner;
import com.lorvizo.onlinehospital.app.newim.chatnew.widget.ChatListView;
import com.lorvizo.onlinehospital.ui.IMRefreshHeader;
import com.lorvizo.onlinehospital.widget.FloatView;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.imui.ChatInputBtnLay;
import com.selrero.imui.videotele.VideoTeleSuspensionView;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads also
 * end in bind.
 */
public final class FragmentChatBinding implements ViewBinding {
   /**
    * The exact view bind received, cast to RelativeLayout and returned unchanged by getRoot.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final MyBanner bannerLayout;

   @NonNull
   public final LinearLayout bottomLay;

   @NonNull
   public final LinearLayout bottomMoreBtnLay;

   @NonNull
   public final RelativeLayout chatLay;

   @NonNull
   public final IMRefreshHeader customRefreshHeader;

   @NonNull
   public final LinearLayout epRxTipLay;

   @NonNull
   public final RelativeLayout faceLay;

   @NonNull
   public final TextView fastOpenTv;

   @NonNull
   public final RView greenPointRview;

   @NonNull
   public final ChatInputBtnLay inputViewLay;

   @NonNull
   public final FloatView ivFinishInquiry;

   @NonNull
   public final ChatListView messageList;

   @NonNull
   public final LinearLayout noOpenLay;

   @NonNull
   public final LinearLayout nochatLay;

   @NonNull
   public final SmartRefreshLayout refreshLayout;

   @NonNull
   public final TextView remindTipTv;

   @NonNull
   public final TextView remindTv;

   @NonNull
   public final LinearLayout topLay;

   @NonNull
   public final LinearLayout topTipStateLay;

   @NonNull
   public final MediumBoldTextView topTipStateTv;

   @NonNull
   public final MediumBoldTextView topTipTv;

   @NonNull
   public final TextView tvNoOpenContent;

   @NonNull
   public final TextView tvNoOpenTitle;

   @NonNull
   public final VideoTeleSuspensionView videoteleSusview;

   /** Views of the jump-to-latest bar and the mobile-binding mode, looked up by the constructor. */
   public final LinearLayout llImBottom;

   /**
    * Like llImBottom, this is set by a direct lookup in the constructor instead of through bind's
    * checked path, so it is null when the layout has no tv_im_bottom.
    */
   public final TextView tvImBottom;

   public final LinearLayout mobileLayout;

   public final TextView btnMobileConfirm;

   public final TextView tvMobileTip;

   /**
    * Takes views that bind has already verified. The argument order must match the call in bind
    * exactly: several neighbouring parameters share a type, such as the LinearLayout and TextView
    * runs, so a swap would compile but store the wrong views.
    */
   private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull MyBanner bannerLayout,
         @NonNull LinearLayout bottomLay, @NonNull LinearLayout bottomMoreBtnLay,
         @NonNull RelativeLayout chatLay, @NonNull IMRefreshHeader customRefreshHeader,
         @NonNull LinearLayout epRxTipLay, @NonNull RelativeLayout faceLay,
         @NonNull TextView fastOpenTv, @NonNull RView greenPointRview,
         @NonNull ChatInputBtnLay inputViewLay, @NonNull FloatView ivFinishInquiry,
         @NonNull ChatListView messageList, @NonNull LinearLayout noOpenLay,
         @NonNull LinearLayout nochatLay, @NonNull SmartRefreshLayout refreshLayout,
         @NonNull TextView remindTipTv, @NonNull TextView remindTv, @NonNull LinearLayout topLay,
         @NonNull LinearLayout topTipStateLay, @NonNull MediumBoldTextView topTipStateTv,
         @NonNull MediumBoldTextView topTipTv, @NonNull TextView tvNoOpenContent,
         @NonNull TextView tvNoOpenTitle, @NonNull VideoTeleSuspensionView videoteleSusview) {
      this.rootView = rootView;
      this.bannerLayout = bannerLayout;
      this.bottomLay = bottomLay;
      this.bottomMoreBtnLay = bottomMoreBtnLay;
      this.chatLay = chatLay;
      this.customRefreshHeader = customRefreshHeader;
      this.epRxTipLay = epRxTipLay;
      this.faceLay = faceLay;
      this.fastOpenTv = fastOpenTv;
      this.greenPointRview = greenPointRview;
      this.inputViewLay = inputViewLay;
      this.ivFinishInquiry = ivFinishInquiry;
      this.messageList = messageList;
      this.noOpenLay = noOpenLay;
      this.nochatLay = nochatLay;
      this.refreshLayout = refreshLayout;
      this.remindTipTv = remindTipTv;
      this.remindTv = remindTv;
      this.topLay = topLay;
      this.topTipStateLay = topTipStateLay;
      this.topTipStateTv = topTipStateTv;
      this.topTipTv = topTipTv;
      this.tvNoOpenContent = tvNoOpenContent;
      this.tvNoOpenTitle = tvNoOpenTitle;
      this.videoteleSusview = videoteleSusview;
      // findViewById searches the root and its descendants and returns null for an absent id, and
      // nothing checks these results. Callers must null-check llImBottom, tvImBottom,
      // mobileLayout, btnMobileConfirm and tvMobileTip before using them.
      this.llImBottom = rootView.findViewById(R.id.ll_im_bottom);
      this.tvImBottom = rootView.findViewById(R.id.tv_im_bottom);
      this.mobileLayout = rootView.findViewById(R.id.mobile_layout);
      this.btnMobileConfirm = rootView.findViewById(R.id.btn_mobile_confirm);
      this.tvMobileTip = rootView.findViewById(R.id.tv_mobile_tip);
   }

   /**
    * Required by ViewBinding; it returns the same root that bind was given.
    */
   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates with no parent, so the inflater has no parent type to build layout parameters from,
    * and the view stays unattached until the caller adds it.
    */
   @NonNull
   public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing the parent with attachToRoot false lets the inflater build LayoutParams for that
      // parent without adding the view. Attaching is done separately below, so this method always
      // binds the layout's own root and not the parent, which the inflater returns when
      // attachToRoot is true.
      View root = inflater.inflate(R.layout.fragment_chat, parent, false);
      // With attachToParent true, parent must be non-null or addView throws a
      // NullPointerException. With it false, a null parent is allowed.
      if (attachToParent) {
         parent.addView(root);
      }
      // Binding runs after attaching, so a missing child throws only after the root has already
      // been added to parent.
      return bind(root);
   }

   /**
    * Accepts any view, including one inflated elsewhere. The root must be a RelativeLayout, but
    * that cast runs only after every lookup has succeeded.
    */
   @NonNull
   public static FragmentChatBinding bind(@NonNull View rootView) {
      // Looks up every required child view; the first missing one is reported by name.
      String missingId;
      // The labeled block works like a jump. Each failed lookup records a name and breaks out to
      // the throw after the block, while full success returns from inside it, so the throw is
      // reached only on failure.
      missingId: {
        // The lookups run in this fixed order, so when several views are absent the exception
        // names the earliest one. A matching view nested at any depth under the root satisfies the
        // lookup.
        MyBanner bannerLayout = rootView.findViewById(R.id.banner_layout);
        if (bannerLayout == null) {
          missingId = "bannerLayout";
          break missingId;
        }

        LinearLayout bottomLay = rootView.findViewById(R.id.bottom_lay);
        if (bottomLay == null) {
          missingId = "bottomLay";
          break missingId;
        }

        LinearLayout bottomMoreBtnLay = rootView.findViewById(R.id.bottom_more_btn_lay);
        if (bottomMoreBtnLay == null) {
          missingId = "bottomMoreBtnLay";
          break missingId;
        }

        RelativeLayout chatLay = rootView.findViewById(R.id.chat_lay);
        if (chatLay == null) {
          missingId = "chatLay";
          break missingId;
        }

        IMRefreshHeader customRefreshHeader = rootView.findViewById(R.id.customRefreshHeader);
        if (customRefreshHeader == null) {
          missingId = "customRefreshHeader";
          break missingId;
        }

        LinearLayout epRxTipLay = rootView.findViewById(R.id.ep_rx_tip_lay);
        if (epRxTipLay == null) {
          missingId = "epRxTipLay";
          break missingId;
        }

        RelativeLayout faceLay = rootView.findViewById(R.id.face_lay);
        if (faceLay == null) {
          missingId = "faceLay";
          break missingId;
        }

        TextView fastOpenTv = rootView.findViewById(R.id.fast_open_tv);
        if (fastOpenTv == null) {
          missingId = "fastOpenTv";
          break missingId;
        }

        RView greenPointRview = rootView.findViewById(R.id.green_point_rview);
        if (greenPointRview == null) {
          missingId = "greenPointRview";
          break missingId;
        }

        ChatInputBtnLay inputViewLay = rootView.findViewById(R.id.input_view_lay);
        if (inputViewLay == null) {
          missingId = "inputViewLay";
          break missingId;
        }

        FloatView ivFinishInquiry = rootView.findViewById(R.id.ivFinishInquiry);
        if (ivFinishInquiry == null) {
          missingId = "ivFinishInquiry";
          break missingId;
        }

        ChatListView messageList = rootView.findViewById(R.id.message_list);
        if (messageList == null) {
          missingId = "messageList";
          break missingId;
        }

        LinearLayout noOpenLay = rootView.findViewById(R.id.no_open_lay);
        if (noOpenLay == null) {
          missingId = "noOpenLay";
          break missingId;
        }

        LinearLayout nochatLay = rootView.findViewById(R.id.nochat_lay);
        if (nochatLay == null) {
          missingId = "nochatLay";
          break missingId;
        }

        // This id is taken from com.selrero.perfectdoctor.R, not this package's R, so the view in
        // the layout must carry that resource's id.
        SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
        if (refreshLayout == null) {
          missingId = "refreshLayout";
          break missingId;
        }

        TextView remindTipTv = rootView.findViewById(R.id.remind_tip_tv);
        if (remindTipTv == null) {
          missingId = "remindTipTv";
          break missingId;
        }

        TextView remindTv = rootView.findViewById(R.id.remind_tv);
        if (remindTv == null) {
          missingId = "remindTv";
          break missingId;
        }

        LinearLayout topLay = rootView.findViewById(R.id.top_lay);
        if (topLay == null) {
          missingId = "topLay";
          break missingId;
        }

        LinearLayout topTipStateLay = rootView.findViewById(R.id.top_tip_state_lay);
        if (topTipStateLay == null) {
          missingId = "topTipStateLay";
          break missingId;
        }

        MediumBoldTextView topTipStateTv = rootView.findViewById(R.id.top_tip_state_tv);
        if (topTipStateTv == null) {
          missingId = "topTipStateTv";
          break missingId;
        }

        MediumBoldTextView topTipTv = rootView.findViewById(R.id.top_tip_tv);
        if (topTipTv == null) {
          missingId = "topTipTv";
          break missingId;
        }

        TextView tvNoOpenContent = rootView.findViewById(R.id.tvNoOpenContent);
        if (tvNoOpenContent == null) {
          missingId = "tvNoOpenContent";
          break missingId;
        }

        TextView tvNoOpenTitle = rootView.findViewById(R.id.tvNoOpenTitle);
        if (tvNoOpenTitle == null) {
          missingId = "tvNoOpenTitle";
          break missingId;
        }

        VideoTeleSuspensionView videoteleSusview = rootView.findViewById(R.id.videotele_susview);
        if (videoteleSusview == null) {
          missingId = "videoteleSusview";
          break missingId;
        }

        // A root of another ViewGroup type would pass every lookup and fail only here, with a
        // ClassCastException.
        return new FragmentChatBinding((RelativeLayout) rootView, bannerLayout, bottomLay,
            bottomMoreBtnLay, chatLay, customRefreshHeader, epRxTipLay, faceLay, fastOpenTv,
            greenPointRview, inputViewLay, ivFinishInquiry, messageList, noOpenLay, nochatLay,
            refreshLayout, remindTipTv, remindTv, topLay, topTipStateLay, topTipStateTv, topTipTv,
            tvNoOpenContent, tvNoOpenTitle, videoteleSusview);
      }
      // For example, a layout that has banner_layout, bottom_lay and bottom_more_btn_lay but lacks
      // chat_lay produces a message ending in chatLay, which is the recorded name and not the XML
      // id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
