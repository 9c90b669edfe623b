/*
 * Failure passed to AsynHttpResponseHandler.onFailure; it carries only a message.
 */
package com.api.core;

public class AsynHttpException extends Exception {
    private static final long serialVersionUID = 1L;

    public AsynHttpException(String message) {
        super(message);
    }
}
