package com.lorvizo.onlinehospital.app.mydrugs.bean

import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean

/**
 * Only antMedicines and advise may be omitted. antMedicines defaults to null rather than an empty list, so callers must
 * null-check it. Every other field is required.
 */
data class DraftSuggestBean(var medicines: MutableList<MedicinesBean>, //成药
                            var diagnosisList: MutableList<String>,
                            var store_id: String,
                            var store_name: String,
                            var doctor_id: String,
                            var user_id: String,
                            var diagnosis_id: String,
                            var creat_draft_time: String,
                            var consultId: String,
                            var antMedicines: MutableList<AntMedicineBean>? = null,
                            var advise: String? = null
)
