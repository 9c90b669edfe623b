// Stand-in for the Umeng social SDK: an error reported to a listener.
package com.umeng.socialize.exception;

public class SocializeException extends RuntimeException {
    public SocializeException(String message) {
        super(message);
    }
}
