/*
 * Holds a status code, message, server time and a protected SQL string.
 */
package com.api.pluginv2;

public class BaseModel {
    protected String sql;
    public String code;
    public String msg;
    public String system_time;
}
