/*
 * Labels x-axis values by treating each value as an index into the report list and showing that
 * entry's creation-time string.
 */
package com.lorvizo.onlinehospital.app.income.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lorvizo.onlinehospital.app.income.bean.MyIncomeReportBean;

import java.util.List;

public class DateAxisFormatter extends ValueFormatter {
    private List<MyIncomeReportBean> list;

    public List<MyIncomeReportBean> getList() {
        return list;
    }
    public void setList(List<MyIncomeReportBean> list) {
        this.list = list;
    }
    //返回值的类型是x坐标轴上显示 对应据点 的格式
    @Override
    public String getFormattedValue(float value) {
        // The cast truncates, so 2.7 reads entry 2, and setList must run before any label is
        // drawn.
        int position = (int) value;
        if (position < list.size()) {
            return list.get(position).getCount_create_time();
        }else {
            return " ";
        }
    }
}
