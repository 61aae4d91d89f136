/*
 * Gives typed access to the fragment_circle_home layout: a search row, a list inside a refresh
 * layout, and empty-state views under a RelativeLayout root. Both inflate overloads funnel into
 * bind, which finds each child in a fixed order, throws a NullPointerException naming the first
 * absent one, and otherwise builds the instance through the private constructor. The refresh
 * layout is the only view found through another package's resource class.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.ui.DTextView;
import com.lorvizo.onlinehospital.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Created only through bind; every stored view is non-null once an instance is returned.
 */
public final class FragmentCircleHomeBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final EmptyView layoutEmpty;

   @NonNull
   public final RelativeLayout llEmpty;

   @NonNull
   public final LinearLayout llSearch;

   @NonNull
   public final RecyclerView rvList;

   @NonNull
   public final SmartRefreshLayout smartRefreshLayout;

   @NonNull
   public final DTextView tvFollow;

   @NonNull
   public final TextView tvSearch;

   private FragmentCircleHomeBinding(@NonNull RelativeLayout rootView,
       @NonNull EmptyView layoutEmpty, @NonNull RelativeLayout llEmpty, @NonNull LinearLayout llSearch,
       @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefreshLayout,
       @NonNull DTextView tvFollow, @NonNull TextView tvSearch) {
      this.rootView = rootView;
      this.layoutEmpty = layoutEmpty;
      this.llEmpty = llEmpty;
      this.llSearch = llSearch;
      this.rvList = rvList;
      this.smartRefreshLayout = smartRefreshLayout;
      this.tvFollow = tvFollow;
      this.tvSearch = tvSearch;
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentCircleHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentCircleHomeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the inflater returns this layout's root and not the parent;
      // attaching, if asked for, happens on the next lines.
      View root = inflater.inflate(R.layout.fragment_circle_home, parent, false);
      // A true attachToParent requires a non-null parent, otherwise addView throws a
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentCircleHomeBinding bind(@NonNull View rootView) {
      // Looks up every required child view; the first missing one is reported by name.
      String missingId;
      missingId: {
        // The assignment casts the lookup result to EmptyView, so a view of another class carrying
        // layout_empty throws ClassCastException instead of being reported as missing.
        EmptyView layoutEmpty = rootView.findViewById(R.id.layout_empty);
        if (layoutEmpty == null) {
          missingId = "layoutEmpty";
          break missingId;
        }

        // Declared as RelativeLayout, so the element with ll_empty in the XML must be a
        // RelativeLayout or a subclass of it.
        RelativeLayout llEmpty = rootView.findViewById(R.id.ll_empty);
        if (llEmpty == null) {
          missingId = "llEmpty";
          break missingId;
        }

        LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
        if (llSearch == null) {
          missingId = "llSearch";
          break missingId;
        }

        RecyclerView rvList = rootView.findViewById(R.id.rv_list);
        if (rvList == null) {
          missingId = "rvList";
          break missingId;
        }

        // Unlike the other ids here, this one is resolved through com.selrero.perfectdoctor.R, so
        // the layout must use that resource's smartRefreshLayout id.
        SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.smartRefreshLayout);
        if (smartRefreshLayout == null) {
          missingId = "smartRefreshLayout";
          break missingId;
        }

        // The same rule holds for DTextView: the tv_follow element must be that class or a
        // subclass.
        DTextView tvFollow = rootView.findViewById(R.id.tv_follow);
        if (tvFollow == null) {
          missingId = "tvFollow";
          break missingId;
        }

        TextView tvSearch = rootView.findViewById(R.id.tv_search);
        if (tvSearch == null) {
          missingId = "tvSearch";
          break missingId;
        }

        // Reached only when all seven lookups succeed. The root is then cast to RelativeLayout,
        // which throws ClassCastException for any other root type.
        return new FragmentCircleHomeBinding((RelativeLayout) rootView, layoutEmpty, llEmpty,
            llSearch, rvList, smartRefreshLayout, tvFollow, tvSearch);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
