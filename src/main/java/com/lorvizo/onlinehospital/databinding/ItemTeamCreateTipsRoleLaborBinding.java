/*
 * Binds the item_team_create_tips_role_labor layout: one image view, two linear layouts and six
 * text views, each looked up once and held as a public final field. Both inflate overloads build
 * the tree and hand it to bind, which also accepts a tree inflated elsewhere. bind checks the
 * children in a fixed order and either returns a complete binding or throws, so a returned object
 * holds no null child.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemTeamCreateTipsRoleLaborBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivTeamTipsServiceStatus;

  /**
   * The spelling Othe matches the id ll_team_tips_othe_has_ps_content read in bind, unlike the
   * Other used by the neighbouring fields.
   */
  public final LinearLayout llTeamTipsOtheHasPsContent;

  public final LinearLayout llTeamTipsOtherNoPsContent;

  public final TextView tvTeamTipsAccessAttention;

  public final TextView tvTeamTipsAccessDetail;

  public final TextView tvTeamTipsAccessTitle;

  public final TextView tvTeamTipsOtherHasPsTitle;

  public final TextView tvTeamTipsOtherNoPsTitle;

  public final TextView tvTeamTipsOtherTitle;

  /**
   * Private, so instances come only from bind, after every child it needs has been found.
   */
  private ItemTeamCreateTipsRoleLaborBinding(LinearLayout rootView,
      ImageView ivTeamTipsServiceStatus, LinearLayout llTeamTipsOtheHasPsContent,
      LinearLayout llTeamTipsOtherNoPsContent, TextView tvTeamTipsAccessAttention,
      TextView tvTeamTipsAccessDetail, TextView tvTeamTipsAccessTitle,
      TextView tvTeamTipsOtherHasPsTitle, TextView tvTeamTipsOtherNoPsTitle,
      TextView tvTeamTipsOtherTitle) {
    this.rootView = rootView;
    this.ivTeamTipsServiceStatus = ivTeamTipsServiceStatus;
    this.llTeamTipsOtheHasPsContent = llTeamTipsOtheHasPsContent;
    this.llTeamTipsOtherNoPsContent = llTeamTipsOtherNoPsContent;
    this.tvTeamTipsAccessAttention = tvTeamTipsAccessAttention;
    this.tvTeamTipsAccessDetail = tvTeamTipsAccessDetail;
    this.tvTeamTipsAccessTitle = tvTeamTipsAccessTitle;
    this.tvTeamTipsOtherHasPsTitle = tvTeamTipsOtherHasPsTitle;
    this.tvTeamTipsOtherNoPsTitle = tvTeamTipsOtherNoPsTitle;
    this.tvTeamTipsOtherTitle = tvTeamTipsOtherTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTeamCreateTipsRoleLaborBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  public static ItemTeamCreateTipsRoleLaborBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it is left to the check below, so
    // the view is attached at most once. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_team_create_tips_role_labor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTeamCreateTipsRoleLaborBinding bind(View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field declaration order, and the first null decides the error. For example,
      // if both tv_team_tips_access_detail and tv_team_tips_other_title are absent, the checks for
      // the image view, both linear layouts and tvTeamTipsAccessAttention pass, then the break at
      // tvTeamTipsAccessDetail ends the block and only that name reaches the exception.
      id = R.id.iv_team_tips_service_status;
      ImageView ivTeamTipsServiceStatus = rootView.findViewById(id);
      if (ivTeamTipsServiceStatus == null) {
        missingId = "ivTeamTipsServiceStatus";
        break missingId;
      }

      id = R.id.ll_team_tips_othe_has_ps_content;
      LinearLayout llTeamTipsOtheHasPsContent = rootView.findViewById(id);
      if (llTeamTipsOtheHasPsContent == null) {
        missingId = "llTeamTipsOtheHasPsContent";
        break missingId;
      }

      id = R.id.ll_team_tips_other_no_ps_content;
      LinearLayout llTeamTipsOtherNoPsContent = rootView.findViewById(id);
      if (llTeamTipsOtherNoPsContent == null) {
        missingId = "llTeamTipsOtherNoPsContent";
        break missingId;
      }

      id = R.id.tv_team_tips_access_attention;
      TextView tvTeamTipsAccessAttention = rootView.findViewById(id);
      if (tvTeamTipsAccessAttention == null) {
        missingId = "tvTeamTipsAccessAttention";
        break missingId;
      }

      id = R.id.tv_team_tips_access_detail;
      TextView tvTeamTipsAccessDetail = rootView.findViewById(id);
      if (tvTeamTipsAccessDetail == null) {
        missingId = "tvTeamTipsAccessDetail";
        break missingId;
      }

      id = R.id.tv_team_tips_access_title;
      TextView tvTeamTipsAccessTitle = rootView.findViewById(id);
      if (tvTeamTipsAccessTitle == null) {
        missingId = "tvTeamTipsAccessTitle";
        break missingId;
      }

      id = R.id.tv_team_tips_other_has_ps_title;
      TextView tvTeamTipsOtherHasPsTitle = rootView.findViewById(id);
      if (tvTeamTipsOtherHasPsTitle == null) {
        missingId = "tvTeamTipsOtherHasPsTitle";
        break missingId;
      }

      id = R.id.tv_team_tips_other_no_ps_title;
      TextView tvTeamTipsOtherNoPsTitle = rootView.findViewById(id);
      if (tvTeamTipsOtherNoPsTitle == null) {
        missingId = "tvTeamTipsOtherNoPsTitle";
        break missingId;
      }

      id = R.id.tv_team_tips_other_title;
      TextView tvTeamTipsOtherTitle = rootView.findViewById(id);
      if (tvTeamTipsOtherTitle == null) {
        missingId = "tvTeamTipsOtherTitle";
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast then needs the root to be a
      // LinearLayout or it throws ClassCastException.
      return new ItemTeamCreateTipsRoleLaborBinding((LinearLayout) rootView,
          ivTeamTipsServiceStatus, llTeamTipsOtheHasPsContent, llTeamTipsOtherNoPsContent,
          tvTeamTipsAccessAttention, tvTeamTipsAccessDetail, tvTeamTipsAccessTitle,
          tvTeamTipsOtherHasPsTitle, tvTeamTipsOtherNoPsTitle, tvTeamTipsOtherTitle);
    }
    // Reached only through a break, so missingId is always set here; the message carries the field
    // name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
