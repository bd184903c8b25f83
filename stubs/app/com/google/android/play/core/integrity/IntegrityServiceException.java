// Stand-in for the Play Integrity client's IntegrityServiceException (its service lives in the Play Store app): a token request the stand-in can't answer.
package com.google.android.play.core.integrity;

public class IntegrityServiceException extends Exception {

    public IntegrityServiceException(String message) {
        super(message);
    }
}
