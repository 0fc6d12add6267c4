/*
 * Turns a Long count of ten-thousandths into a BigDecimal with scale 4, for example 12345 into
 * 1.2345, and passes null through.
 */
package com.dalvarel.android.apps.busagent;

import java.math.BigDecimal;

public class BigDecimalUtils {
    public static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);

    public static BigDecimal toBigDecimal(Long value) {
        if (value == null) {
            return null;
        }
        return BigDecimal.valueOf(value, 4);
    }
}
