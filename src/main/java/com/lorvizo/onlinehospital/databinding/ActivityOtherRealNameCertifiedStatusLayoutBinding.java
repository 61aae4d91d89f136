/*
 * Wraps the view tree of the activity_other_real_name_certified_status_layout layout, whose root
 * is a ScrollView, and keeps typed references to fourteen of its child views. Both inflate methods
 * end in bind, and bind can also be called on a tree that already exists. bind fetches each child
 * by id in a fixed order and builds the object only if every one is found. The constructor is
 * private, so bind is the only way to get an instance, and every field is final and set once
 * there.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.widget.RoundRectImageView;

public final class ActivityOtherRealNameCertifiedStatusLayoutBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot can return the concrete class; bind fills it by casting the
   * view it was given.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is non-null in any instance, because bind throws before calling the
   * constructor if a lookup returns null. Fields, constructor parameters, lookups and the final
   * constructor call all keep the same order, so a new view must be added in each of them.
   */
  @NonNull
  public final RoundRectImageView frontIdImage;

  @NonNull
  public final RoundRectImageView backIdImage;

  @NonNull
  public final ImageView firstIconImage;

  @NonNull
  public final ImageView secondIconImage;

  @NonNull
  public final RelativeLayout frontIdLayout;

  @NonNull
  public final RelativeLayout backIdLayout;

  @NonNull
  public final TextView idFirstText;

  @NonNull
  public final TextView idSecondText;

  @NonNull
  public final TextView certifiedStatusText;

  @NonNull
  public final TextView failPromptText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final RelativeLayout viewFourLayout;

  @NonNull
  public final RelativeLayout viewFiveLayout;

  /**
   * Only stores its arguments; it is reached solely from bind, after every lookup has succeeded.
   */
  private ActivityOtherRealNameCertifiedStatusLayoutBinding(@NonNull ScrollView rootView,
      @NonNull RoundRectImageView frontIdImage, @NonNull RoundRectImageView backIdImage,
      @NonNull ImageView firstIconImage, @NonNull ImageView secondIconImage,
      @NonNull RelativeLayout frontIdLayout, @NonNull RelativeLayout backIdLayout,
      @NonNull TextView idFirstText, @NonNull TextView idSecondText,
      @NonNull TextView certifiedStatusText, @NonNull TextView failPromptText,
      @NonNull TextView nameText, @NonNull TextView submitText, @NonNull RelativeLayout viewFourLayout,
      @NonNull RelativeLayout viewFiveLayout) {
    this.rootView = rootView;
    this.frontIdImage = frontIdImage;
    this.backIdImage = backIdImage;
    this.firstIconImage = firstIconImage;
    this.secondIconImage = secondIconImage;
    this.frontIdLayout = frontIdLayout;
    this.backIdLayout = backIdLayout;
    this.idFirstText = idFirstText;
    this.idSecondText = idSecondText;
    this.certifiedStatusText = certifiedStatusText;
    this.failPromptText = failPromptText;
    this.nameText = nameText;
    this.submitText = submitText;
    this.viewFourLayout = viewFourLayout;
    this.viewFiveLayout = viewFiveLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherRealNameCertifiedStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied until the root is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherRealNameCertifiedStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself rather than the
    // parent, which is the view bind expects; the parent is still passed so the root gets layout
    // params that suit it.
    View root = inflater.inflate(R.layout.activity_other_real_name_certified_status_layout, parent, false);
    // Attaching is done here instead; when attachToParent is true, a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherRealNameCertifiedStatusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view, which is reported if that view is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block and lands on the throw below; the block
    // only finishes without a break through the return, so the throw is never reached after
    // success.
    missingId: {
      // The reported string is kept by hand and need not match the field: this lookup fills
      // frontIdImage but reports activityRealnameCertifiedIdIv01, so match an error message
      // against these strings, not the field names.
      missingId = "activityRealnameCertifiedIdIv01";
      RoundRectImageView frontIdImage = rootView.findViewById(R.id.activity_realname_certified_idIv01);
      if (frontIdImage == null) {
        break missingId;
      }

      missingId = "activityRealnameCertifiedIdIv02";
      RoundRectImageView backIdImage = rootView.findViewById(R.id.activity_realname_certified_idIv02);
      if (backIdImage == null) {
        break missingId;
      }

      missingId = "activityRealnameCertifiedIdIv03";
      ImageView firstIconImage = rootView.findViewById(R.id.activity_realname_certified_idIv03);
      if (firstIconImage == null) {
        break missingId;
      }

      missingId = "activityRealnameCertifiedIdIv04";
      ImageView secondIconImage = rootView.findViewById(R.id.activity_realname_certified_idIv04);
      if (secondIconImage == null) {
        break missingId;
      }

      missingId = "activityRealnameCertifiedIdRl01";
      RelativeLayout frontIdLayout = rootView.findViewById(R.id.activity_realname_certified_idRl01);
      if (frontIdLayout == null) {
        break missingId;
      }

      missingId = "activityRealnameCertifiedIdRl02";
      RelativeLayout backIdLayout = rootView.findViewById(R.id.activity_realname_certified_idRl02);
      if (backIdLayout == null) {
        break missingId;
      }

      missingId = "activityRealnameCertifiedIdTv01";
      TextView idFirstText = rootView.findViewById(R.id.activity_realname_certified_idTv01);
      if (idFirstText == null) {
        break missingId;
      }

      missingId = "activityRealnameCertifiedIdTv02";
      TextView idSecondText = rootView.findViewById(R.id.activity_realname_certified_idTv02);
      if (idSecondText == null) {
        break missingId;
      }

      // Only the first missing view is reported: if tv_certified_status and tv_name are both
      // absent, the message names tvCertifiedStatus and the later lookups never run.
      missingId = "tvCertifiedStatus";
      TextView certifiedStatusText = rootView.findViewById(R.id.tv_certified_status);
      if (certifiedStatusText == null) {
        break missingId;
      }

      missingId = "tvFailPrompt";
      TextView failPromptText = rootView.findViewById(R.id.tv_fail_prompt);
      if (failPromptText == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      // This ID comes from the com.selrero.perfectdoctor resource class, not this package's R, so
      // renaming tv_submit there changes this lookup.
      TextView submitText = rootView.findViewById(com.selrero.perfectdoctor.R.id.tv_submit);
      if (submitText == null) {
        break missingId;
      }

      missingId = "view4";
      RelativeLayout viewFourLayout = rootView.findViewById(R.id.view4);
      if (viewFourLayout == null) {
        break missingId;
      }

      missingId = "view5";
      RelativeLayout viewFiveLayout = rootView.findViewById(R.id.view5);
      if (viewFiveLayout == null) {
        break missingId;
      }

      // The cast expects the given root to be a ScrollView; any other root type throws
      // ClassCastException even though every child was found.
      return new ActivityOtherRealNameCertifiedStatusLayoutBinding((ScrollView) rootView,
          frontIdImage, backIdImage, firstIconImage, secondIconImage, frontIdLayout, backIdLayout,
          idFirstText, idSecondText, certifiedStatusText, failPromptText, nameText, submitText,
          viewFourLayout, viewFiveLayout);
    }
    // missingId holds the name set just before the failing lookup, so a tree without view5 yields
    // "Missing required view with ID: view5".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
