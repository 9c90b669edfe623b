/*
 * Adds a public string last_insert_id to the five inherited fields.
 */
package com.api.core;

public class ResponseInsertBaseModel extends ResponseBaseModel {
    public String last_insert_id;
}
