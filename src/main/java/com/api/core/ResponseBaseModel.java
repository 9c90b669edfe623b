/*
 * Holds five public fields (op_type, code, task_id, msg, time) and prints all of them on one line
 * in toString.
 */
package com.api.core;

public class ResponseBaseModel {
    public String op_type;
    public int code;
    public String task_id;
    public String msg;
    public long time;

    @Override
    public String toString() {

        return "op_type: " + this.op_type + " code: " + this.code + "  task_id: " + this.task_id + "  msg: " + this.msg + "   time: " + this.time;
    }
}
