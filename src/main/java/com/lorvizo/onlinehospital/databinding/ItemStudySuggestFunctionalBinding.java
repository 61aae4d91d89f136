/*
 * Binds the suggested functional study item: a RelativeLayout holding a function icon, a news
 * badge image, an inner icon layout and a name label. inflate builds the layout and passes its
 * root to bind, which looks up those four children in a fixed order and constructs the object only
 * when every one is found. A missing child ends the lookups at that step and raises a
 * NullPointerException naming it, so later children are not searched for.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ItemStudySuggestFunctionalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView newsIcon;

  @NonNull
  public final RelativeLayout functionalIconLayout;

  @NonNull
  public final TextView nameText;

  private ItemStudySuggestFunctionalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImage, @NonNull ImageView newsIcon,
      @NonNull RelativeLayout functionalIconLayout, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.newsIcon = newsIcon;
    this.functionalIconLayout = functionalIconLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudySuggestFunctionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudySuggestFunctionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params; attaching is done by hand so the returned
    // view is the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_study_suggest_functional, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudySuggestFunctionalBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // A break skips the constructor and reaches the throw; with the news badge absent the message
    // names ivFunctionalNews and the inner layout and label are never looked up.
    missingId: {
      missingId = "ivFunctionalIcon";
      ImageView iconImage = rootView.findViewById(R.id.iv_functional_icon);
      if (iconImage == null) {
        break missingId;
      }

      missingId = "ivFunctionalNews";
      ImageView newsIcon = rootView.findViewById(R.id.iv_functional_news);
      if (newsIcon == null) {
        break missingId;
      }

      missingId = "rlFunctionalIcon";
      RelativeLayout functionalIconLayout = rootView.findViewById(R.id.rl_functional_icon);
      if (functionalIconLayout == null) {
        break missingId;
      }

      missingId = "tvStudyFunctionalName";
      TextView nameText = rootView.findViewById(R.id.tv_study_functional_name);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, so the new object holds no null fields.
      return new ItemStudySuggestFunctionalBinding((RelativeLayout) rootView, iconImage, newsIcon,
          functionalIconLayout, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
