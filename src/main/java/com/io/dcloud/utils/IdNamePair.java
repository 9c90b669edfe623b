/*
 * An id and a display name held as public strings, both null until assigned.
 */
package com.io.dcloud.utils;

public class IdNamePair {
    public String id;
    public String name;
}
