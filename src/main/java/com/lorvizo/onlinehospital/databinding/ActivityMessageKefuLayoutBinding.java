/*
 * Binds activity_message_kefu_layout, a RelativeLayout-rooted screen, to eleven final fields: ten
 * child views plus a nested TopTitleLayoutBinding for the title bar container. Either inflate
 * overload builds the view tree and hands it to bind. bind checks the children in field order and
 * throws NullPointerException, naming the first id it cannot find. The nested title binding is
 * built from the container view only after all ten direct lookups have passed, so whatever checks
 * TopTitleLayoutBinding.bind performs run last. Because every field is non-null once construction
 * finishes, code holding this binding can use its views without null checks.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.chatnew.widget.ChatListView;
import com.lorvizo.onlinehospital.ui.IMRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrero.imui.ChatInputBtnLay;

public final class ActivityMessageKefuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final IMRefreshHeader customRefreshHeader;

  @NonNull
  public final TextView disconnectText;

  @NonNull
  public final RelativeLayout faceLayout;

  @NonNull
  public final ImageView imageWifi;

  @NonNull
  public final ChatInputBtnLay inputView;

  @NonNull
  public final RelativeLayout noNetworkLayout;

  @NonNull
  public final ChatListView messageList;

  @NonNull
  public final ProgressBar reconnectProgressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This field is a nested binding, not a view. bind builds it from the title_bar_container view,
   * so the title bar's children are reached through it.
   */
  @NonNull
  public final TopTitleLayoutBinding titleBarLayout;

  private ActivityMessageKefuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull IMRefreshHeader customRefreshHeader,
      @NonNull TextView disconnectText, @NonNull RelativeLayout faceLayout,
      @NonNull ImageView imageWifi, @NonNull ChatInputBtnLay inputView,
      @NonNull RelativeLayout noNetworkLayout, @NonNull ChatListView messageList,
      @NonNull ProgressBar reconnectProgressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopTitleLayoutBinding titleBarLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.customRefreshHeader = customRefreshHeader;
    this.disconnectText = disconnectText;
    this.faceLayout = faceLayout;
    this.imageWifi = imageWifi;
    this.inputView = inputView;
    this.noNetworkLayout = noNetworkLayout;
    this.messageList = messageList;
    this.reconnectProgressBar = reconnectProgressBar;
    this.refreshLayout = refreshLayout;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageKefuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageKefuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot means the parent, when given, only shapes layout params. The
    // method always returns this layout's own root, whether or not it is then added to parent.
    View root = inflater.inflate(R.layout.activity_message_kefu_layout, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageKefuLayoutBinding bind(@NonNull View rootView) {
    // missingId tracks the lookup in progress. Each break leaves the labelled block with the name
    // of the view that was just found missing.
    String missingId;
    missingId: {
      // Reported names are the ids converted to camel case. For example, bottom_lay is reported as
      // bottomLay and layout_no_network as layoutNoNetwork, so the message names the id rather
      // than the field.
      missingId = "bottomLay";
      LinearLayout bottomLayout = rootView.findViewById(R.id.bottom_lay);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "customRefreshHeader";
      IMRefreshHeader customRefreshHeader = rootView.findViewById(R.id.customRefreshHeader);
      if (customRefreshHeader == null) {
        break missingId;
      }

      missingId = "disconnectText";
      TextView disconnectText = rootView.findViewById(R.id.disconnect_text);
      if (disconnectText == null) {
        break missingId;
      }

      missingId = "faceLay";
      RelativeLayout faceLayout = rootView.findViewById(R.id.face_lay);
      if (faceLayout == null) {
        break missingId;
      }

      missingId = "imageWifi";
      ImageView imageWifi = rootView.findViewById(R.id.imageWifi);
      if (imageWifi == null) {
        break missingId;
      }

      missingId = "inputView";
      ChatInputBtnLay inputView = rootView.findViewById(R.id.input_view);
      if (inputView == null) {
        break missingId;
      }

      missingId = "layoutNoNetwork";
      RelativeLayout noNetworkLayout = rootView.findViewById(R.id.layout_no_network);
      if (noNetworkLayout == null) {
        break missingId;
      }

      missingId = "messageList";
      ChatListView messageList = rootView.findViewById(R.id.message_list);
      if (messageList == null) {
        break missingId;
      }

      missingId = "progressbarReconnect";
      ProgressBar reconnectProgressBar = rootView.findViewById(R.id.progressbar_reconnect);
      if (reconnectProgressBar == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // This ID comes from com.selrero.perfectdoctor.R rather than this package's R, so the view
      // must be declared with that resource's id.
      SmartRefreshLayout refreshLayout =
          rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "titleBarContainer";
      // The container is fetched as a plain View because only the nested binding depends on its
      // contents.
      View titleBarContainer = rootView.findViewById(R.id.title_bar_container);
      if (titleBarContainer == null) {
        break missingId;
      }
      // This call runs only after the container is confirmed non-null. A failure raised inside the
      // nested bind is not reported through this method's missingId message.
      TopTitleLayoutBinding titleBarLayout = TopTitleLayoutBinding.bind(titleBarContainer);

      // The cast to RelativeLayout throws ClassCastException if the root passed to bind has
      // another type.
      return new ActivityMessageKefuLayoutBinding((RelativeLayout) rootView, bottomLayout,
          customRefreshHeader, disconnectText, faceLayout, imageWifi, inputView, noNetworkLayout,
          messageList, reconnectProgressBar, refreshLayout, titleBarLayout);
    }
    // For example, if every view exists except progressbar_reconnect, the first eight lookups pass
    // and the message ends in progressbarReconnect.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
