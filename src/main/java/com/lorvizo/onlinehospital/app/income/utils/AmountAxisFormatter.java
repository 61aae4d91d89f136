/*
 * Formats chart values as money text with thousands grouping and exactly two decimals.
 */
package com.lorvizo.onlinehospital.app.income.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 金额格式化，保留两位小数并按千分位分隔
 */
public class AmountAxisFormatter extends ValueFormatter {
    /**
     * For example, 1234.5 gives "1,234.50" and 0 gives "0.00".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("###,###,###,##0.00");

    @Override
    public String getFormattedValue(float value) {
        return decimalFormat.format(value);
    }
}
