/*
 * Shows a toast with a custom layout at the top of the screen, stretched across its width and
 * offset down by the default top bar height.
 */
package com.lorvizo.onlinehospital.app.newim.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvizo.onlinehospital.R;

public class ToastUtils  {
    public static void showTopToast(Context context,CharSequence message,int duration){
        // The context must be an Activity because its layout inflater is used, and any other
        // context fails this cast.
        View view = ((Activity)context).getLayoutInflater().inflate(R.layout.tt_speeker_layout,null);
        TextView speeker = (TextView) view.findViewById(R.id.top_tip);
        speeker.setText(message);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.TOP|Gravity.FILL_HORIZONTAL, 0,
                (int)context.getResources().getDimension(R.dimen.top_bar_default_height));
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }

}
