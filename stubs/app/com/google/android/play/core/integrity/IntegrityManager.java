// Stand-in for the Play Integrity client's IntegrityManager (its service lives in the Play Store app): the token is the URL-safe base64 (padded) of the UTF-8 JSON {"nonce":…,"packageName":…[,"cloudProjectNumber":…]}, so that the backend stand-in's device check can read the nonce back and match it.
package com.google.android.play.core.integrity;

import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public final class IntegrityManager {

    private final String packageName;

    IntegrityManager(String packageName) {
        this.packageName = packageName;
    }

    public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        String nonce = request.nonce();
        if (nonce == null || nonce.isEmpty()) {
            return Tasks.forException(new IntegrityServiceException("The request has no nonce"));
        }
        try {
            JSONObject payload = new JSONObject()
                    .put("nonce", nonce)
                    .put("packageName", packageName);
            if (request.cloudProjectNumber() != null) {
                payload.put("cloudProjectNumber", request.cloudProjectNumber().longValue());
            }
            byte[] json = payload.toString().getBytes(StandardCharsets.UTF_8);
            String token = Base64.encodeToString(json, Base64.URL_SAFE | Base64.NO_WRAP);
            return Tasks.forResult(new IntegrityTokenResponse(token));
        } catch (JSONException e) {
            return Tasks.forException(new IntegrityServiceException("Could not build the token: " + e.getMessage()));
        }
    }
}
