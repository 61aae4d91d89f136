package com.lorvizo.onlinehospital.app.mydrugs.constant;

import com.lorvizo.onlinehospital.app.mydrugs.fragment.PrescribeExtras;

/**
 * Intent keys of the drug screens. The continuation handed to ExtendPrescribeActivity travels
 * under the key the continuation list (PrescribeExtras) puts it under.
 */
public final class DrugConstants {
    public static final String CONTINUATION_BEAN_KEY = PrescribeExtras.EXTEND_PRESCRIBE_KEY;

    private DrugConstants() {
    }
}
