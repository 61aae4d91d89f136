package com.lorvizo.onlinehospital.widget.channel.helper;

//抓取回调
public interface DragViewHolder {
    // 在手指选中Item的时候可以在这个回调中改变颜色、或者增大一点比例
    void onDragStart();

    // 在手指释放Item的时候可以在这个回调中改变颜色回复之前样式、或者缩小到正常比例
    void onDragEnd();
}
