/*
 * Static helpers for the consultation screens: one shows a single countdown confirmation dialog at
 * a time, the other fetches the logged-in doctor's consultations. The dialog is kept in a static
 * field, so opening a new one first dismisses any dialog still showing. The loader passes the
 * repository observer's start, success and end events on to an optional callback.
 */
package com.lorvizo.onlinehospital.app.interrogation;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.data.ImRepository;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.data.bean.MyConsult;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.widget.CommonDialog2;

import java.util.List;

public  class ConsultHelper {
    /**
     * The current countdown dialog, shared by all calls; it is set back to null when that same
     * dialog is dismissed.
     */
    private static CommonDialog2 countdownDialog;
    //倒计时确认Dialog，倒计时结束后自动关闭
    public static void showCountdownDialog(Context activity, long countdown,final ConfirmListener confirmListener ) {
        if (countdownDialog != null) {
            // A failed dismiss is only printed, and the new dialog is still built and shown.
            try {
                if (countdownDialog.isShowing()) {
                    countdownDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        countdownDialog = new CommonDialog2(activity, R.layout.dialog_distribute_issus, new CommonDialog2.DialogInitListener() {
            @Override
            public void init(final CommonDialog2 dialog){

                final CountdownView countdownView = (CountdownView)dialog.findViewById(R.id.countdown_tv);

                final TextView cancelView=(TextView)dialog.findViewById(R.id.cnacel_tv);
                final  TextView confirmView=(TextView)dialog.findViewById(R.id.enter_tv);


                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(confirmListener!=null){
                            confirmListener.onConfirm();
                        }
                        // Confirm runs the listener first and then closes the dialog.
                        dialog.dismiss();
                    }
                });
                // The countdown is given in seconds and converted to milliseconds, so 30 becomes
                // 30000.
                countdownView.start(countdown*1000L);
                countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                       // When time runs out, the dialog closes without calling the confirm
                       // listener.
                       dialog.dismiss();
                    }
                });

            }
        });

        countdownDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // This check stops a late dismiss of an older dialog from clearing the field after
                // it already points to a newer dialog.
                if (countdownDialog == d) {
                    countdownDialog = null;
                }
            }
        });
        countdownDialog.show();
    }

    public interface ConfirmListener{
        void onConfirm();
    }

    public interface ConsultCallback {
        void onRequestStart();
        void onResponse(HttpResponse<List<MyConsult>> response);
        void onRequestEnd();
    }

    public static void loadMyConsults(final ConsultCallback callback) {
        // The callback may be null, and then every event is skipped.
        if (callback != null) callback.onRequestStart();
        // The doctor id comes from the current login info; if that info were null, this line would
        // throw after onRequestStart has already been sent.
        new ImRepository().getMyConsults(LoginInfoHolder.getLoginInfo().getDoctor_id(), new RxHttpObserver<HttpResponse<List<MyConsult>>>() {
            @Override
            public void onSuccess(HttpResponse<List<MyConsult>> response) {
                if (callback != null) {
                    // Only successful responses reach onResponse, so callers should reset loading
                    // state in onRequestEnd.
                    callback.onResponse(response);
                }
            }

            @Override
            public void onRequestEnd() {

                if (callback != null) callback.onRequestEnd();
            }
        });
    }

}
