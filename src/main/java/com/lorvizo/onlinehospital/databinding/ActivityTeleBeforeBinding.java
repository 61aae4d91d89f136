/*
 * Binds the activity_tele_before layout, whose root is a RelativeLayout, to thirteen typed child
 * references: text views, linear layouts, an image view and a progress bar. inflate produces the
 * view tree and bind resolves each child by id in declaration order. bind stops at the first id it
 * cannot find and throws, naming that view. A successful call hands every reference to the private
 * constructor, so no field of a returned binding is null.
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

public final class ActivityTeleBeforeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caseTv;

  @NonNull
  public final LinearLayout closeLay;

  @NonNull
  public final TextView consultTypeTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final LinearLayout emptyLay;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final LinearLayout historyLay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nameSexAgeTv;

  @NonNull
  public final LinearLayout noHaveConsultingLay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView seeMoreTv;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityTeleBeforeBinding(@NonNull RelativeLayout rootView, @NonNull TextView caseTv,
      @NonNull LinearLayout closeLay, @NonNull TextView consultTypeTv,
      @NonNull TextView createTimeTv, @NonNull LinearLayout emptyLay, @NonNull TextView feeTv,
      @NonNull LinearLayout historyLay, @NonNull ImageView img, @NonNull TextView nameSexAgeTv,
      @NonNull LinearLayout noHaveConsultingLay, @NonNull ProgressBar progressBar,
      @NonNull TextView seeMoreTv, @NonNull TextView text) {
    this.rootView = rootView;
    this.caseTv = caseTv;
    this.closeLay = closeLay;
    this.consultTypeTv = consultTypeTv;
    this.createTimeTv = createTimeTv;
    this.emptyLay = emptyLay;
    this.feeTv = feeTv;
    this.historyLay = historyLay;
    this.img = img;
    this.nameSexAgeTv = nameSexAgeTv;
    this.noHaveConsultingLay = noHaveConsultingLay;
    this.progressBar = progressBar;
    this.seeMoreTv = seeMoreTv;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeleBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the inflated root, not the parent, goes to
    // bind. A true attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tele_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeleBeforeBinding bind(@NonNull View rootView) {
    // A view that is not found records its name and breaks out to the throw below.
    int id;
    String missingId;
    missingId: {
      // findViewById searches the root and its descendants and returns the first match. If that
      // match is not of the cast type, such as a non-TextView carrying case_tv, the cast throws
      // ClassCastException instead of reporting a missing view.
      id = R.id.case_tv;
      TextView caseTv = (TextView) rootView.findViewById(id);
      if (caseTv == null) {
        missingId = "caseTv";
        break missingId;
      }

      id = R.id.close_lay;
      LinearLayout closeLay = (LinearLayout) rootView.findViewById(id);
      if (closeLay == null) {
        missingId = "closeLay";
        break missingId;
      }

      id = R.id.consult_type_tv;
      TextView consultTypeTv = (TextView) rootView.findViewById(id);
      if (consultTypeTv == null) {
        missingId = "consultTypeTv";
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = (TextView) rootView.findViewById(id);
      if (createTimeTv == null) {
        missingId = "createTimeTv";
        break missingId;
      }

      id = R.id.empty_lay;
      LinearLayout emptyLay = (LinearLayout) rootView.findViewById(id);
      if (emptyLay == null) {
        missingId = "emptyLay";
        break missingId;
      }

      id = R.id.fee_tv;
      TextView feeTv = (TextView) rootView.findViewById(id);
      if (feeTv == null) {
        missingId = "feeTv";
        break missingId;
      }

      id = R.id.history_lay;
      LinearLayout historyLay = (LinearLayout) rootView.findViewById(id);
      if (historyLay == null) {
        missingId = "historyLay";
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        missingId = "img";
        break missingId;
      }

      id = R.id.name_sex_age_tv;
      TextView nameSexAgeTv = (TextView) rootView.findViewById(id);
      if (nameSexAgeTv == null) {
        missingId = "nameSexAgeTv";
        break missingId;
      }

      id = R.id.no_have_consulting_lay;
      LinearLayout noHaveConsultingLay = (LinearLayout) rootView.findViewById(id);
      if (noHaveConsultingLay == null) {
        missingId = "noHaveConsultingLay";
        break missingId;
      }

      // The progress bar's id is taken from a different R class than the layout's own. The view
      // must still exist in this layout under that id value.
      id = com.selrero.imui.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      id = R.id.see_more_tv;
      TextView seeMoreTv = (TextView) rootView.findViewById(id);
      if (seeMoreTv == null) {
        missingId = "seeMoreTv";
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        missingId = "text";
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with a different root type throws
      // ClassCastException after all thirteen lookups succeed.
      return new ActivityTeleBeforeBinding((RelativeLayout) rootView, caseTv, closeLay,
          consultTypeTv, createTimeTv, emptyLay, feeTv, historyLay, img, nameSexAgeTv,
          noHaveConsultingLay, progressBar, seeMoreTv, text);
    }
    // The message carries the field name recorded before the break, for example "Missing required
    // view with ID: emptyLay" when empty_lay is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
