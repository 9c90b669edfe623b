/*
 * Pulls the resultStatus value out of a result string made of semicolon-separated key={value}
 * parts; getResultStatus stays null until parse finds that part, and for a null input.
 */
package com.io.dcloud.crypto;

/**
 * Reads the result string of an Alipay payment: resultStatus={..};memo={..};result={..}.
 */
public class PayResultParser {

    private final String raw;
    private String resultStatus;

    public PayResultParser(String raw) {
        this.raw = raw;
    }

    public void parse() {
        if (raw == null) {
            return;
        }
        for (String part : raw.split(";")) {
            if (part.startsWith("resultStatus={") && part.endsWith("}")) {
                // For "resultStatus={9000};memo={}" this keeps 9000, the text between the opening
                // brace and the final one.
                resultStatus = part.substring("resultStatus={".length(), part.length() - 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
