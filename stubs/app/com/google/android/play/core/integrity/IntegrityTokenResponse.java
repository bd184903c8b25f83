// Stand-in for the Play Integrity client's IntegrityTokenResponse (its service lives in the Play Store app): carries the token IntegrityManager made.
package com.google.android.play.core.integrity;

public final class IntegrityTokenResponse {

    private final String token;

    IntegrityTokenResponse(String token) {
        this.token = token;
    }

    public String token() {
        return token;
    }
}
