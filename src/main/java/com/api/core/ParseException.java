/*
 * Carries a Gson parse failure's message to AsynHttpResponseHandler.onParseException.
 */
package com.api.core;

public class ParseException extends Exception {
    private static final long serialVersionUID = 1L;

    public ParseException(String message) {
        super(message);
    }
}
