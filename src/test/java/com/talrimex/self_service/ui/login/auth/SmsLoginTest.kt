/*
 * Runs the whole SMS login through Drive.smsLogin and passes when LoginConfigActivity is the next
 * activity.
 */
package com.talrimex.self_service.ui.login.auth

import com.talrimex.self_service.Drive
import com.talrimex.self_service.ui.login.config.LoginConfigActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {

    @Test
    fun smsCodeFromTheBackendLogsIn() {
        Drive.smsLogin()
        Drive.nextOf(LoginConfigActivity::class.java)
    }
}
