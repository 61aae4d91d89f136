/*
 * Maps the adapter_like_or_exception_layout views to typed fields: a doctor's head image with a
 * badge image, name, title, info, a reward and time text, and a leave-message text. Callers get an
 * instance from inflate, which delegates to bind, or from bind directly on an inflated view. bind
 * checks the nine views in declaration order and throws on the first absent one. The cast at the
 * end requires the root to be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.MediumBoldTextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class AdapterLikeOrExceptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headBlueV;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RImageView doctorHead;

  @NonNull
  public final TextView doctorInfo;

  @NonNull
  public final MediumBoldTextView doctorName;

  @NonNull
  public final TextView doctorTitle;

  @NonNull
  public final RTextView leaveMessage;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView time;

  private AdapterLikeOrExceptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headBlueV, @NonNull RelativeLayout headLayout,
      @NonNull RImageView doctorHead, @NonNull TextView doctorInfo,
      @NonNull MediumBoldTextView doctorName, @NonNull TextView doctorTitle,
      @NonNull RTextView leaveMessage, @NonNull TextView reward, @NonNull TextView time) {
    this.rootView = rootView;
    this.headBlueV = headBlueV;
    this.headLayout = headLayout;
    this.doctorHead = doctorHead;
    this.doctorInfo = doctorInfo;
    this.doctorName = doctorName;
    this.doctorTitle = doctorTitle;
    this.leaveMessage = leaveMessage;
    this.reward = reward;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLikeOrExceptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLikeOrExceptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout params; attaching is done
    // separately.
    View root = inflater.inflate(R.layout.adapter_like_or_exception_layout, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLikeOrExceptionLayoutBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, so a missing one can be reported.
    String idName;
    // Leaving this block early skips the constructor and reaches the throw with idName naming the
    // view that was not found.
    missingId: {
      idName = "ivHeadBlueV";
      ImageView headBlueV = rootView.findViewById(R.id.ivHeadBlueV);
      if (headBlueV == null) {
        break missingId;
      }

      idName = "layoutHead";
      RelativeLayout headLayout = rootView.findViewById(R.id.layoutHead);
      if (headLayout == null) {
        break missingId;
      }

      idName = "rivDoctorHead";
      RImageView doctorHead = rootView.findViewById(R.id.rivDoctorHead);
      if (doctorHead == null) {
        break missingId;
      }

      idName = "tvDoctorInfo";
      TextView doctorInfo = rootView.findViewById(R.id.tvDoctorInfo);
      if (doctorInfo == null) {
        break missingId;
      }

      idName = "tvDoctorName";
      // findViewById is generic, so if this id belongs to a view of another type, the assignment
      // throws ClassCastException instead of the missing-view error.
      MediumBoldTextView doctorName = rootView.findViewById(R.id.tvDoctorName);
      if (doctorName == null) {
        break missingId;
      }

      idName = "tvDoctorTitle";
      TextView doctorTitle = rootView.findViewById(R.id.tvDoctorTitle);
      if (doctorTitle == null) {
        break missingId;
      }

      idName = "tvLeaveMessage";
      RTextView leaveMessage = rootView.findViewById(R.id.tvLeaveMessage);
      if (leaveMessage == null) {
        break missingId;
      }

      idName = "tvReward";
      TextView reward = rootView.findViewById(R.id.tvReward);
      if (reward == null) {
        break missingId;
      }

      idName = "tvTime";
      TextView time = rootView.findViewById(R.id.tvTime);
      if (time == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new AdapterLikeOrExceptionLayoutBinding((LinearLayout) rootView, headBlueV, headLayout,
          doctorHead, doctorInfo, doctorName, doctorTitle, leaveMessage, reward, time);
    }
    // For example, a layout lacking tvReward gives "Missing required view with ID: tvReward".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
