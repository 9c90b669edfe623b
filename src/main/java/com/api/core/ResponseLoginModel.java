/*
 * Adds auth_key and user_id to the inherited fields. Its toString prints only the inherited five,
 * not these two.
 */
package com.api.core;

public class ResponseLoginModel extends ResponseBaseModel {
    //login
    public String auth_key;
    public long user_id;

    @Override
    public String toString() {

        return "op_type: " + this.op_type + " code: " + this.code + "  task_id: " + this.task_id + "  msg: " + this.msg + "   time: " + this.time;
    }
}
