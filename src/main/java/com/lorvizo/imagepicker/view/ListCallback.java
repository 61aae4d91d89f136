/*
 * Generic callback that receives a loaded list; both picker activities implement it to get their
 * results.
 */
package com.lorvizo.imagepicker.view;

import java.util.List;

public interface ListCallback<T> {
    void onDataLoaded(List<T> data);
}
