/*
 * Checks that a string is an 11-digit mobile number, with a leading 1 and a second digit from 3 to
 * 9.
 */
package com.gallelix.lxkj.common.utils;

public class IsMobileUtils {

    /**
     * 手机号：1 开头，第二位 3-9，共 11 位
     */
    public static boolean isMobileNO(String mobile) {
        // matches needs the whole string to fit, so surrounding spaces or a leading + fail.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
