/*
 * Binds the activity_my_team_patient_circle layout into one holder. It covers the back button,
 * empty view, title bar, line indicator, tab container, two RecyclerViews and three text views
 * under a RelativeLayout root. The inflate overloads build the tree from the layout resource and
 * call bind. bind checks the ten ids one after another in the order listed and throws on the first
 * missing view. Because of that, a returned holder always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.lorvizo.onlinehospital.widget.LineIndicatorView;
import com.ruffian.library.widget.RTextView;

public final class ActivityMyTeamPatientCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LineIndicatorView lineIndicatorView;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second RecyclerView, looked up by rv_function_menu, separate from recyclerView.
   */
  @NonNull
  public final RecyclerView functionMenu;

  @NonNull
  public final RTextView allPatientText;

  @NonNull
  public final RTextView groupSendText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, and called only from bind after all ten lookups have succeeded.
   */
  private ActivityMyTeamPatientCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull EmptyView emptyView,
      @NonNull RelativeLayout titleLayout, @NonNull LineIndicatorView lineIndicatorView,
      @NonNull LinearLayout tabContainer, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView functionMenu, @NonNull RTextView allPatientText,
      @NonNull RTextView groupSendText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.titleLayout = titleLayout;
    this.lineIndicatorView = lineIndicatorView;
    this.tabContainer = tabContainer;
    this.recyclerView = recyclerView;
    this.functionMenu = functionMenu;
    this.allPatientText = allPatientText;
    this.groupSendText = groupSendText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamPatientCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamPatientCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind gets the layout's root. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_my_team_patient_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamPatientCircleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the error message.
    int id;
    String missingId;
    missingId: {
      // The error name is the resource id camel-cased, which here happens to equal the id itself.
      // The field it fills is backButton.
      id = R.id.ivBack;
      missingId = "ivBack";
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // Reported as layoutEmpty on failure, even though the field is emptyView. The view with this
      // id must be an EmptyView, or the assignment throws ClassCastException.
      id = R.id.layout_empty;
      missingId = "layoutEmpty";
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      missingId = "layoutTitle";
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.line_indicator_view;
      missingId = "lineIndicatorView";
      LineIndicatorView lineIndicatorView = rootView.findViewById(id);
      if (lineIndicatorView == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      missingId = "llTab";
      LinearLayout tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      // Unlike the other ids in this class, this one is read from com.selrero.perfectdoctor.R. It
      // must still match the recycler_view id inside this layout.
      id = com.selrero.perfectdoctor.R.id.recycler_view;
      missingId = "recyclerView";
      // Checked only if the five earlier lookups succeeded. For example, a missing ll_tab is
      // reported as llTab and this id is never tried.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_function_menu;
      missingId = "rvFunctionMenu";
      RecyclerView functionMenu = rootView.findViewById(id);
      if (functionMenu == null) {
        break missingId;
      }

      id = R.id.tvAllPatient;
      missingId = "tvAllPatient";
      // Both tvAllPatient and tv_group_send must be RTextView instances in the layout for these
      // typed assignments to succeed.
      RTextView allPatientText = rootView.findViewById(id);
      if (allPatientText == null) {
        break missingId;
      }

      id = R.id.tv_group_send;
      missingId = "tvGroupSend";
      RTextView groupSendText = rootView.findViewById(id);
      if (groupSendText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityMyTeamPatientCircleBinding((RelativeLayout) rootView, backButton,
          emptyView, titleLayout, lineIndicatorView, tabContainer, recyclerView, functionMenu,
          allPatientText, groupSendText, titleText);
    }
    // The message carries whichever name was last assigned before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
