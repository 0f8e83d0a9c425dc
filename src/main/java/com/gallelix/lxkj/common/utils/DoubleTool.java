/*
 * valueOf goes through Double.toString, so each operand keeps its short decimal form before exact
 * arithmetic; add(0.1, 0.2) gives 0.3, not 0.30000000000000004.
 */
package com.gallelix.lxkj.common.utils;

import java.math.BigDecimal;

/**
 * 金额的精确加减乘
 */
public class DoubleTool {

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}
