/*
 * Turns clicks on one View into an RxJava Observable. Each subscription installs a click listener
 * that emits the clicked view, and disposing that subscription clears the view's listener.
 */
package com.lorvizo.onlinehospital.utils;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

public class ViewClicks {
    /**
     * 给指定View添加一个点击事件监听
     *
     * @param target view
     * @return 发送点击事件的Observable
     */
    public static Observable<View> clicks(final View target) {
        // Nothing is installed until someone subscribes, and each new subscriber runs this block
        // again.
        return Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(final ObservableEmitter<View> subscriber) throws Exception {
                // This replaces any listener already on the view, so a later subscription takes
                // over from an earlier one, and disposing either one clears whichever listener is
                // set.
                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        subscriber.onNext(view);
                    }
                });
                subscriber.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        target.setOnClickListener(null);
                    }
                });
            }
        });
    }
}
