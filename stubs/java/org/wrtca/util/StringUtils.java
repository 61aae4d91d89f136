/* Stand-in for the UCloud RTC SDK's StringUtils (org.wrtca.util): joins items with a separator. */
package org.wrtca.util;

public class StringUtils {

    private StringUtils() {
    }

    public static String join(Iterable<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        if (items != null) {
            for (Object item : items) {
                if (!first) {
                    sb.append(separator);
                }
                sb.append(item);
                first = false;
            }
        }
        return sb.toString();
    }
}
