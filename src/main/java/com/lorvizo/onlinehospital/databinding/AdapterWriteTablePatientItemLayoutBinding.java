/*
 * Binds the adapter_write_table_patient_item_layout tree, a LinearLayout root holding two image
 * views, a nested LinearLayout and three text views, to public final fields. inflate creates the
 * tree with layout params from the given parent, optionally attaches it, and passes the root to
 * bind. bind resolves the six children in order and constructs the binding only when all are
 * found, so a binding never holds a null field.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class AdapterWriteTablePatientItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the Tv in its name, this field is an ImageView. The same id is cast to ImageView here,
   * while the write-table item binding casts it to TextView, so each layout must declare the
   * widget type its own binding expects.
   */
  @NonNull
  public final ImageView writeTableItemTvPatient;

  @NonNull
  public final ImageView writeTablePatientItemIvHead;

  @NonNull
  public final LinearLayout writeTablePatientItemLlContent;

  @NonNull
  public final TextView writeTablePatientItemTvName;

  @NonNull
  public final TextView writeTablePatientItemTvSendTime;

  @NonNull
  public final TextView writeTablePatientItemTvWriteTime;

  /**
   * Parameter order must match the call at the end of bind. Three TextViews sit side by side, so a
   * swap among name, send time and write time would compile unnoticed.
   */
  private AdapterWriteTablePatientItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView writeTableItemTvPatient, @NonNull ImageView writeTablePatientItemIvHead,
      @NonNull LinearLayout writeTablePatientItemLlContent,
      @NonNull TextView writeTablePatientItemTvName,
      @NonNull TextView writeTablePatientItemTvSendTime,
      @NonNull TextView writeTablePatientItemTvWriteTime) {
    this.rootView = rootView;
    this.writeTableItemTvPatient = writeTableItemTvPatient;
    this.writeTablePatientItemIvHead = writeTablePatientItemIvHead;
    this.writeTablePatientItemLlContent = writeTablePatientItemLlContent;
    this.writeTablePatientItemTvName = writeTablePatientItemTvName;
    this.writeTablePatientItemTvSendTime = writeTablePatientItemTvSendTime;
    this.writeTablePatientItemTvWriteTime = writeTablePatientItemTvWriteTime;
  }

  /**
   * Returns the LinearLayout root, which is narrower than the View that ViewBinding declares, so
   * callers can use LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWriteTablePatientItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWriteTablePatientItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the returned view as the item root. If attachToParent is
    // true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.adapter_write_table_patient_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWriteTablePatientItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so the first missing view is the one reported.
    int id;
    String missingName;
    missingId: {
      // Lookups run in the order shown here. If both the head image and the write-time text are
      // absent, this first check passes and only writeTablePatientItemIvHead is reported.
      id = R.id.write_table_item_tv_patient;
      missingName = "writeTableItemTvPatient";
      ImageView writeTableItemTvPatient = (ImageView) rootView.findViewById(id);
      if (writeTableItemTvPatient == null) {
        break missingId;
      }

      id = R.id.write_table_patient_item_iv_head;
      missingName = "writeTablePatientItemIvHead";
      ImageView writeTablePatientItemIvHead = (ImageView) rootView.findViewById(id);
      if (writeTablePatientItemIvHead == null) {
        break missingId;
      }

      id = R.id.write_table_patient_item_ll_content;
      missingName = "writeTablePatientItemLlContent";
      LinearLayout writeTablePatientItemLlContent = (LinearLayout) rootView.findViewById(id);
      if (writeTablePatientItemLlContent == null) {
        break missingId;
      }

      id = R.id.write_table_patient_item_tv_name;
      missingName = "writeTablePatientItemTvName";
      TextView writeTablePatientItemTvName = (TextView) rootView.findViewById(id);
      if (writeTablePatientItemTvName == null) {
        break missingId;
      }

      id = R.id.write_table_patient_item_tv_send_time;
      missingName = "writeTablePatientItemTvSendTime";
      TextView writeTablePatientItemTvSendTime = (TextView) rootView.findViewById(id);
      if (writeTablePatientItemTvSendTime == null) {
        break missingId;
      }

      id = R.id.write_table_patient_item_tv_write_time;
      missingName = "writeTablePatientItemTvWriteTime";
      TextView writeTablePatientItemTvWriteTime = (TextView) rootView.findViewById(id);
      if (writeTablePatientItemTvWriteTime == null) {
        break missingId;
      }

      return new AdapterWriteTablePatientItemLayoutBinding((LinearLayout) rootView,
          writeTableItemTvPatient, writeTablePatientItemIvHead, writeTablePatientItemLlContent,
          writeTablePatientItemTvName, writeTablePatientItemTvSendTime,
          writeTablePatientItemTvWriteTime);
    }
    // The message carries the Java field name, not the numeric resource id, despite its wording.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
