// Stand-in for the Play Integrity client's IntegrityManagerFactory (its service lives in the Play Store app): makes the stand-in IntegrityManager.
package com.google.android.play.core.integrity;

import android.content.Context;

public final class IntegrityManagerFactory {

    private IntegrityManagerFactory() {
    }

    public static IntegrityManager create(Context context) {
        return new IntegrityManager(context.getPackageName());
    }
}
