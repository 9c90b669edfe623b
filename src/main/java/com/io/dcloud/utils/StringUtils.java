package com.io.dcloud.utils;

import java.util.Collection;
import java.util.Map;

public class StringUtils {

    /** True for null, an empty text, an empty collection or an empty map. */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        return value instanceof Map && ((Map<?, ?>) value).isEmpty();
    }

    public static boolean isEmptyOrNoData(Object value) {
        return isEmpty(value);
    }
}
