/*
 * Wraps one PrescribeSignBean in a public, mutable field so it can be passed around as a single
 * object.
 */
package com.lorvizo.onlinehospital.app.im.holder;

import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean;

/**
 * <处方签名>
 *
 * */

public class PrescribeSignHolder {

    public PrescribeSignBean prescribeSign;

    public PrescribeSignHolder(PrescribeSignBean prescribeSign) {
        this.prescribeSign = prescribeSign;
    }

}
