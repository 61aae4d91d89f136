/*
 * Carries one drug's usage details in snake_case fields, which fromBean fills from an
 * AntMedicineBean.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

data class AntMedicineUsageDTO(
    /**
     * include:用药说明
     */
    var instructions: String? = "",
    /**
     * include:药品id
     */
    var product_id: String? = "",
    /**
     * include:天数
     */
    var usage_day: String? = "",
    /**
     * include:每次服用量
     */
    var usage_dosage: String? = "",
    /**
     * include:每日次数
     */
    var usage_frequency: String? = "",
    /**
     * include:服用时间
     */
    var usage_time: String? = "",
    /**
     * include:每次单位
     */
    var usage_unit: String? = "",
    /**
     * include:服用方法
     */
    var usage_way: String
) {
    companion object {
        /**
         * Copies the product id, day count, dosage, frequency, unit and way from the bean, and
         * always sets instructions and usage_time to empty strings.
         */
        fun fromBean(
            antMedicineBean: AntMedicineBean,
        ): AntMedicineUsageDTO {
            return AntMedicineUsageDTO(
                instructions = "",
                product_id = antMedicineBean.productId,
                usage_day = antMedicineBean.usageDay,
                usage_dosage = antMedicineBean.usageDosage,
                usage_frequency = antMedicineBean.usageFrequency,
                usage_time = "",
                usage_unit = antMedicineBean.usageUnit,
                usage_way = antMedicineBean.usageWay,

                )
        }
    }
}
