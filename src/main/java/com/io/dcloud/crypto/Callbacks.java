package com.io.dcloud.crypto;

public class Callbacks {

    /** Receives a payment's result status, e.g. "9000" when paid. */
    public interface ResultCallback {
        void onResult(String result);
    }
}
