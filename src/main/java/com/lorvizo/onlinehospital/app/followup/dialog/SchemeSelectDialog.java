/*
 * Shows a bottom-anchored list dialog for picking one follow-up scheme, and reports the chosen row
 * index to the caller's listener when OK is tapped. All state is static, so only one dialog exists
 * at a time. showSchemeDialog builds the dialog on its first call, and tapping a row records the
 * index and marks that bean through markSelected. Dismissing the dialog clears the static
 * reference, so the next call builds a fresh dialog.
 */
package com.lorvizo.onlinehospital.app.followup.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.adapter.SchemeListAdapter;
import com.lorvizo.onlinehospital.app.followup.bean.FollowSchemeBean;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.utils.CommonUtils;

import java.util.List;

public class SchemeSelectDialog {

    /**
     * Non-null from the time a dialog is built until it is dismissed; while it is set,
     * showSchemeDialog reuses it and ignores the list it is passed.
     */
    private static Dialog dialog;
    private static Dialog pendingDialog;
    private static SchemeListAdapter adapter;
    private static List<FollowSchemeBean> mList;
    /**
     * Static, reset to 0 whenever a new dialog is built. If OK is pressed before any row is tapped,
     * it reports 0.
     */
    private static int selectedIndex;

    public static void showSchemeDialog(final Activity activity, List<FollowSchemeBean> list, final ItemClickListener listener) {
        if (dialog == null) {
            selectedIndex = 0;
            mList = list;
            adapter = new SchemeListAdapter(activity,mList);
            View view = activity.getLayoutInflater().inflate(R.layout.dialog_scheme_list_layout, null);
            dialog = new Dialog(activity, R.style.CustomDialog);
            // Clearing the reference on any dismissal (OK, outside touch or cancel) makes the next
            // call rebuild the dialog with the new list and a reset index.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    dialog = null;
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(view);

            ListView schemeLV = (ListView) dialog.findViewById(R.id.dialog_scheme_lv_content);
            schemeLV.setAdapter(adapter);
            schemeLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    selectedIndex = position;
                    // Sets the tapped bean's selected value to 1 and every other bean's to 0, then
                    // has the adapter redraw its rows from the changed beans.
                    mList = markSelected(mList, selectedIndex);
                    adapter.notifyDataSetChanged();
                }
            });
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = CommonUtils.getScreenHeight(activity) / 2;
            lp.gravity = Gravity.BOTTOM;
        }

        // Set on every call, outside the build block, so a reused dialog reports to the most
        // recent listener; the third argument passed to it is always 0.
        dialog.findViewById(R.id.dialog_scheme_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, selectedIndex, 0);
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    /**
     * Changes the beans in place and returns the same list; an index outside 0..size-1 leaves
     * every bean at 0.
     */
    private static List<FollowSchemeBean> markSelected(List<FollowSchemeBean> list, int index) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i == index) {
                list.get(i).setSelected(1);
            } else {
                list.get(i).setSelected(0);
            }
        }
        return list;
    }


    public static void dismissSchemeDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                // cancel also fires the dismiss listener, which clears the reference as well; the
                // explicit null below covers the same state.
                dialog.cancel();
                dialog = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
