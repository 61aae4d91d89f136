/*
 * Gives typed access to the views of the adapter_offline_outpatient_manage layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and hand it to bind. bind is the
 * single place an instance is built: it looks up each of the fifteen child views by ID and passes
 * them with the root to the private constructor. If any child is absent, it throws instead. All
 * fields are final and set once, so a binding stays tied to the tree it was made from, and a
 * different tree needs a new instance.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.lorvizo.onlinehospital.widget.MyGridView;

public final class AdapterOfflineOutpatientManageBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MyGridView, so the view under this ID must be of that class, or the lookup in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final MyGridView offlineOutpatientManageGv;

  @NonNull
  public final ImageView offlineOutpatientManageIvDelete;

  @NonNull
  public final CircleImageView offlineOutpatientManageIvHead;

  @NonNull
  public final ConstraintLayout offlineOutpatientManageLayoutStop;

  @NonNull
  public final TextView offlineOutpatientManageTvAddress;

  @NonNull
  public final TextView offlineOutpatientManageTvEdit;

  @NonNull
  public final TextView offlineOutpatientManageTvName;

  @NonNull
  public final TextView offlineOutpatientManageTvStop;

  @NonNull
  public final TextView offlineOutpatientManageTvStopCancel;

  @NonNull
  public final TextView offlineOutpatientManageTvStopContent;

  @NonNull
  public final TextView offlineOutpatientManageTvStopNoticeTime;

  @NonNull
  public final TextView offlineOutpatientManageTvStopScopeTime;

  @NonNull
  public final TextView offlineOutpatientManageTvStopType;

  /**
   * Looked up under the plain IDs tv1 and tv3, and a missing-view error reports these same short
   * names.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a returned
   * instance is null.
   */
  private AdapterOfflineOutpatientManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyGridView offlineOutpatientManageGv,
      @NonNull ImageView offlineOutpatientManageIvDelete,
      @NonNull CircleImageView offlineOutpatientManageIvHead,
      @NonNull ConstraintLayout offlineOutpatientManageLayoutStop,
      @NonNull TextView offlineOutpatientManageTvAddress,
      @NonNull TextView offlineOutpatientManageTvEdit, @NonNull TextView offlineOutpatientManageTvName,
      @NonNull TextView offlineOutpatientManageTvStop,
      @NonNull TextView offlineOutpatientManageTvStopCancel,
      @NonNull TextView offlineOutpatientManageTvStopContent,
      @NonNull TextView offlineOutpatientManageTvStopNoticeTime,
      @NonNull TextView offlineOutpatientManageTvStopScopeTime,
      @NonNull TextView offlineOutpatientManageTvStopType, @NonNull TextView tv1,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.offlineOutpatientManageGv = offlineOutpatientManageGv;
    this.offlineOutpatientManageIvDelete = offlineOutpatientManageIvDelete;
    this.offlineOutpatientManageIvHead = offlineOutpatientManageIvHead;
    this.offlineOutpatientManageLayoutStop = offlineOutpatientManageLayoutStop;
    this.offlineOutpatientManageTvAddress = offlineOutpatientManageTvAddress;
    this.offlineOutpatientManageTvEdit = offlineOutpatientManageTvEdit;
    this.offlineOutpatientManageTvName = offlineOutpatientManageTvName;
    this.offlineOutpatientManageTvStop = offlineOutpatientManageTvStop;
    this.offlineOutpatientManageTvStopCancel = offlineOutpatientManageTvStopCancel;
    this.offlineOutpatientManageTvStopContent = offlineOutpatientManageTvStopContent;
    this.offlineOutpatientManageTvStopNoticeTime = offlineOutpatientManageTvStopNoticeTime;
    this.offlineOutpatientManageTvStopScopeTime = offlineOutpatientManageTvStopScopeTime;
    this.offlineOutpatientManageTvStopType = offlineOutpatientManageTvStopType;
    this.tv1 = tv1;
    this.tv3 = tv3;
  }

  /**
   * Returns exactly the view bind was given, which is the top of the tree where every public field
   * was found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container. The caller must add it somewhere.
   */
  @NonNull
  public static AdapterOfflineOutpatientManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params that fit it. When
   * attachToParent is true, parent must be non-null, because the code calls parent.addView on it.
   */
  @NonNull
  public static AdapterOfflineOutpatientManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_offline_outpatient_manage, parent, false);
    // Attaching here, rather than through the inflater, keeps root as the returned view. With
    // attachToRoot true, LayoutInflater would return parent instead, and bind would search the
    // wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that is already inflated from this layout. Lookups search rootView and
   * its descendants in field order.
   */
  @NonNull
  public static AdapterOfflineOutpatientManageBinding bind(@NonNull View rootView) {
    // id and missingId are set before each lookup so that, when a break leaves the block,
    // missingId still holds the name of the view that was not found.
    int id;
    String missingId;
    // Any failed lookup jumps from this labeled block straight to the throw below. Reaching the
    // return means all fifteen views were found.
    missingId: {
      id = R.id.offline_outpatient_manage_gv;
      missingId = "offlineOutpatientManageGv";
      // findViewById infers its return type from this variable, so a view of another class under
      // this ID fails here with ClassCastException rather than yielding null.
      MyGridView offlineOutpatientManageGv = rootView.findViewById(id);
      if (offlineOutpatientManageGv == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_iv_delete;
      missingId = "offlineOutpatientManageIvDelete";
      ImageView offlineOutpatientManageIvDelete = rootView.findViewById(id);
      if (offlineOutpatientManageIvDelete == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_iv_head;
      missingId = "offlineOutpatientManageIvHead";
      CircleImageView offlineOutpatientManageIvHead = rootView.findViewById(id);
      if (offlineOutpatientManageIvHead == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_layout_stop;
      missingId = "offlineOutpatientManageLayoutStop";
      ConstraintLayout offlineOutpatientManageLayoutStop = rootView.findViewById(id);
      if (offlineOutpatientManageLayoutStop == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_tv_address;
      missingId = "offlineOutpatientManageTvAddress";
      TextView offlineOutpatientManageTvAddress = rootView.findViewById(id);
      if (offlineOutpatientManageTvAddress == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_tv_edit;
      missingId = "offlineOutpatientManageTvEdit";
      TextView offlineOutpatientManageTvEdit = rootView.findViewById(id);
      if (offlineOutpatientManageTvEdit == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_tv_name;
      missingId = "offlineOutpatientManageTvName";
      TextView offlineOutpatientManageTvName = rootView.findViewById(id);
      if (offlineOutpatientManageTvName == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_tv_stop;
      missingId = "offlineOutpatientManageTvStop";
      TextView offlineOutpatientManageTvStop = rootView.findViewById(id);
      if (offlineOutpatientManageTvStop == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_tv_stop_cancel;
      missingId = "offlineOutpatientManageTvStopCancel";
      TextView offlineOutpatientManageTvStopCancel = rootView.findViewById(id);
      if (offlineOutpatientManageTvStopCancel == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_tv_stop_content;
      missingId = "offlineOutpatientManageTvStopContent";
      TextView offlineOutpatientManageTvStopContent = rootView.findViewById(id);
      if (offlineOutpatientManageTvStopContent == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_tv_stop_notice_time;
      missingId = "offlineOutpatientManageTvStopNoticeTime";
      TextView offlineOutpatientManageTvStopNoticeTime = rootView.findViewById(id);
      if (offlineOutpatientManageTvStopNoticeTime == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_tv_stop_scope_time;
      missingId = "offlineOutpatientManageTvStopScopeTime";
      TextView offlineOutpatientManageTvStopScopeTime = rootView.findViewById(id);
      if (offlineOutpatientManageTvStopScopeTime == null) {
        break missingId;
      }

      id = R.id.offline_outpatient_manage_tv_stop_type;
      missingId = "offlineOutpatientManageTvStopType";
      TextView offlineOutpatientManageTvStopType = rootView.findViewById(id);
      if (offlineOutpatientManageTvStopType == null) {
        break missingId;
      }

      // If tv1 and tv3 were both missing, only tv1 would be reported, because the block exits at
      // the first null.
      id = R.id.tv1;
      missingId = "tv1";
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      missingId = "tv3";
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout. Another root type fails
      // here after all lookups have passed.
      return new AdapterOfflineOutpatientManageBinding((ConstraintLayout) rootView,
          offlineOutpatientManageGv, offlineOutpatientManageIvDelete,
          offlineOutpatientManageIvHead, offlineOutpatientManageLayoutStop,
          offlineOutpatientManageTvAddress, offlineOutpatientManageTvEdit,
          offlineOutpatientManageTvName, offlineOutpatientManageTvStop,
          offlineOutpatientManageTvStopCancel, offlineOutpatientManageTvStopContent,
          offlineOutpatientManageTvStopNoticeTime, offlineOutpatientManageTvStopScopeTime,
          offlineOutpatientManageTvStopType, tv1, tv3);
    }
    // Reached only through a break. For example, if offline_outpatient_manage_tv_edit is absent,
    // the message ends with offlineOutpatientManageTvEdit, which is the field name rather than the
    // resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
