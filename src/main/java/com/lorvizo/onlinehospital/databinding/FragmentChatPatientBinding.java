/*
 * Gives typed access to the fragment_chat_patient layout: a RelativeLayout root holding a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and optionally adds it to a
 * parent, then calls bind. bind checks both children in order and either builds the instance or
 * throws a NullPointerException naming the first missing one.
 */
package com.lorvizo.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvizo.onlinehospital.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Created only through bind; both fields and the root are final and set once.
 */
public final class FragmentChatPatientBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final RecyclerView caseList;

   @NonNull
   public final SmartRefreshLayout refreshLayout;

   private FragmentChatPatientBinding(@NonNull RelativeLayout rootView,
       @NonNull RecyclerView caseList, @NonNull SmartRefreshLayout refreshLayout) {
      this.rootView = rootView;
      this.caseList = caseList;
      this.refreshLayout = refreshLayout;
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentChatPatientBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentChatPatientBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_chat_patient, parent, false);
      // A true attachToParent requires a non-null parent, otherwise addView throws.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentChatPatientBinding bind(@NonNull View rootView) {
      // Looks up every required child view; the first missing one is reported by name.
      String missingId;
      missingId: {
        // When this view is missing, the message reports caseListReccyclerview, taken from the XML
        // id, while the field is named caseList.
        RecyclerView caseList = rootView.findViewById(R.id.case_list_reccyclerview);
        if (caseList == null) {
          missingId = "caseListReccyclerview";
          break missingId;
        }

        // The refresh layout id comes from com.selrero.perfectdoctor.R rather than this package's
        // R.
        SmartRefreshLayout refreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
        if (refreshLayout == null) {
          missingId = "refreshLayout";
          break missingId;
        }

        // Reached only after both lookups succeed; a root that is not a RelativeLayout throws
        // ClassCastException here.
        return new FragmentChatPatientBinding((RelativeLayout) rootView, caseList, refreshLayout);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
