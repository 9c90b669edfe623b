/*
 * Adds a public integer count to the five inherited fields.
 */
package com.api.core;

public class ResponseCountBaseModel extends ResponseBaseModel {
    public int count;
}
