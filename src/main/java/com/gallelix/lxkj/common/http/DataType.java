/*
 * Integer codes naming response formats, from STRING at 1 to JSON_ARRAY at 4; the Type annotation
 * is retained in source only.
 */
package com.gallelix.lxkj.common.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DataType {
    public static final int STRING = 0x0001;
    public static final int XML = 0x0002;
    public static final int JSON_OBJECT = 0x0003;
    public static final int JSON_ARRAY = 0x0004;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
