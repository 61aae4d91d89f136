/*
 * Holds typed references to the views of the organ search layout, so callers reach the search box,
 * empty-state icon, list, add row and labels without repeated lookups. A caller gets an instance
 * through inflate, which builds the view tree and hands its root to bind, or calls bind directly
 * on a tree it already inflated. bind looks up all seven views by id in a fixed order and throws
 * at the first one it cannot find, naming it. Only when every lookup succeeds does it build the
 * instance. Every reference is final, so an instance reflects the tree as it was at bind time.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;

public final class ActivityOrganSearchLayoutBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot hands it out so the caller can pass
   * it to setContentView or add it to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerJob;

  @NonNull
  public final RelativeLayout rlAddOrgan;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPrompt;

  private ActivityOrganSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView ivEmptyIcon, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerJob, @NonNull RelativeLayout rlAddOrgan,
      @NonNull TextView tvAdd, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivEmptyIcon = ivEmptyIcon;
    this.llSearch = llSearch;
    this.recyclerJob = recyclerJob;
    this.rlAddOrgan = rlAddOrgan;
    this.tvAdd = tvAdd;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false creates a detached tree that gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view rather than
    // the parent, which is what bind needs; attaching is done afterwards by addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_organ_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A lookup that returns null stores the field name in missingId and breaks out of this labeled
    // block, skipping the return and landing on the throw; for example, if iv_empty_icon is absent
    // the message ends in "ivEmptyIcon" and the later ids are never searched.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        missingId = "edtSearch";
        break missingId;
      }

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = rootView.findViewById(id);
      if (ivEmptyIcon == null) {
        missingId = "ivEmptyIcon";
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        missingId = "llSearch";
        break missingId;
      }

      id = R.id.recyclerJob;
      RecyclerView recyclerJob = rootView.findViewById(id);
      if (recyclerJob == null) {
        missingId = "recyclerJob";
        break missingId;
      }

      id = R.id.rl_add_organ;
      RelativeLayout rlAddOrgan = rootView.findViewById(id);
      if (rlAddOrgan == null) {
        missingId = "rlAddOrgan";
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        missingId = "tvAdd";
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        missingId = "tvPrompt";
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast still throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new ActivityOrganSearchLayoutBinding((ConstraintLayout) rootView, edtSearch,
          ivEmptyIcon, llSearch, recyclerJob, rlAddOrgan, tvAdd, tvPrompt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
