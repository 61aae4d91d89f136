/*
 * Declares a generic pair of callbacks that create and bind RecyclerView view holders of one
 * holder type.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

public class AdapterContract {

    public interface ViewHolderCallback<VH extends RecyclerView.ViewHolder> {

        VH createViewHolder(@NonNull ViewGroup parent, int viewType);

        void bindViewHolder(@NonNull VH holder, int position);

    }

}
