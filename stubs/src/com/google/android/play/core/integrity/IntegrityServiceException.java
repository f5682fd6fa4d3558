// A plain stand-in for com.google.android.play.core.integrity.IntegrityServiceException (of Google
// Play's integrity client, which only talks to Google Play's service on a phone). The project calls
// only getMessage(), from Exception, and reads the error code from the message's start: the
// message is "<errorCode>: <text>", e.g. "-16: Cloud project number is invalid".
package com.google.android.play.core.integrity;

public class IntegrityServiceException extends Exception {

    public IntegrityServiceException(int errorCode, String text) {
        // No getErrorCode(); the code lives only in the message.
        super(errorCode + ": " + text);
    }
}
