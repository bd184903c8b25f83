package com.talrimex.self_service.ui.login.config

import com.talrimex.self_service.Drive
import com.talrimex.self_service.stubs.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstLoginTest {

    /** J08–J10: after the web login the data syncs, the marketing permission is declined, the fingerprint step answered, and the main screen opens. */
    @Test
    fun firstLoginAsksThenOpensTheMainScreen() {
        Drive.loginToMain()
        assertEquals("false", BackendStub.data().getAsJsonObject("marketingPermission").get("isAgreed").toString())
    }
}
