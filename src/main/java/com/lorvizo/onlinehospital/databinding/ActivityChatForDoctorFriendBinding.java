/*
 * Holds typed references to the twelve views of the activity_chat_for_doctor_friend layout, whose
 * root is a RelativeLayout. Both inflate overloads build the tree and hand it to bind. bind checks
 * every view in the order written and builds the holder only when all are present. A missing view
 * stops the lookups at once and raises NullPointerException naming it. getRoot then returns the
 * RelativeLayout root.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.chatnew.widget.ChatListView;
import com.lorvizo.onlinehospital.ui.IMRefreshHeader;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChatForDoctorFriendBinding implements ViewBinding {
  /**
   * This is the root bind searched, cast to RelativeLayout. getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IMRefreshHeader customRefreshHeader;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout faceLay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout layoutBottomInput;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * The field is named recyclerView but typed as ChatListView. bind casts the found view to that
   * class, so a view of any other type throws ClassCastException.
   */
  @NonNull
  public final ChatListView recyclerView;

  /**
   * The refresh layout and customRefreshHeader are looked up as separate views. This class does
   * not connect them.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MediumBoldTextView tvFriendName;

  /**
   * Private, so instances come only from bind, after each of the twelve arguments has passed its
   * null check.
   */
  private ActivityChatForDoctorFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull IMRefreshHeader customRefreshHeader, @NonNull EditText etInput,
      @NonNull RelativeLayout faceLay, @NonNull ImageView ivBack, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivImage, @NonNull ImageView ivRightIcon,
      @NonNull LinearLayout layoutBottomInput, @NonNull RelativeLayout layoutTitle,
      @NonNull ChatListView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MediumBoldTextView tvFriendName) {
    this.rootView = rootView;
    this.customRefreshHeader = customRefreshHeader;
    this.etInput = etInput;
    this.faceLay = faceLay;
    this.ivBack = ivBack;
    this.ivEmoji = ivEmoji;
    this.ivImage = ivImage;
    this.ivRightIcon = ivRightIcon;
    this.layoutBottomInput = layoutBottomInput;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFriendName = tvFriendName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatForDoctorFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatForDoctorFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attachment is a separate step, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_for_doctor_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same path runs whether the tree was attached or not.
    return bind(root);
  }

  /**
   * Stops at the first missing view, so views after it are never searched. For example, if the
   * tree lacks R.id.ivEmoji, the method throws with ivEmoji and never looks up ivImage or anything
   * after it.
   */
  @NonNull
  public static ActivityChatForDoctorFriendBinding bind(@NonNull View rootView) {
    // Name of the view currently looked up, reported if it is missing.
    String missingId;
    // Each break jumps past the return to the throw, carrying the name stored just before the
    // failed lookup.
    missingId: {
      // Here every reported name equals its field name, so the exception text points straight at
      // the field.
      missingId = "customRefreshHeader";
      IMRefreshHeader customRefreshHeader = (IMRefreshHeader) rootView.findViewById(R.id.customRefreshHeader);
      if (customRefreshHeader == null) {
        break missingId;
      }

      missingId = "etInput";
      EditText etInput = (EditText) rootView.findViewById(R.id.etInput);
      if (etInput == null) {
        break missingId;
      }

      missingId = "faceLay";
      RelativeLayout faceLay = (RelativeLayout) rootView.findViewById(R.id.faceLay);
      if (faceLay == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivEmoji";
      ImageView ivEmoji = (ImageView) rootView.findViewById(R.id.ivEmoji);
      if (ivEmoji == null) {
        break missingId;
      }

      missingId = "ivImage";
      ImageView ivImage = (ImageView) rootView.findViewById(R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      missingId = "ivRightIcon";
      ImageView ivRightIcon = (ImageView) rootView.findViewById(R.id.ivRightIcon);
      if (ivRightIcon == null) {
        break missingId;
      }

      missingId = "layoutBottomInput";
      LinearLayout layoutBottomInput = (LinearLayout) rootView.findViewById(R.id.layoutBottomInput);
      if (layoutBottomInput == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(R.id.layoutTitle);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // This ID comes from another package's resource class, not this app's R. The view must still
      // sit inside rootView.
      ChatListView recyclerView = (ChatListView) rootView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvFriendName";
      MediumBoldTextView tvFriendName = (MediumBoldTextView) rootView.findViewById(R.id.tvFriendName);
      if (tvFriendName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. Casting rootView throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityChatForDoctorFriendBinding((RelativeLayout) rootView, customRefreshHeader,
          etInput, faceLay, ivBack, ivEmoji, ivImage, ivRightIcon, layoutBottomInput, layoutTitle,
          recyclerView, smartRefreshLayout, tvFriendName);
    }
    // Reached only through a break. The message is the fixed prefix plus the name of the first
    // view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
