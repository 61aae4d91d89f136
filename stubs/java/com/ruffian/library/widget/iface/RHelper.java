/* Stand-in for RWidgetHelper's RHelper interface (com.ruffian.library.widget.iface): a view that hands out its style helper. */
package com.ruffian.library.widget.iface;

public interface RHelper<T> {
    T getHelper();
}
