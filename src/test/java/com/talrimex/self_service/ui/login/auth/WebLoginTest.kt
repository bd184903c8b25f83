package com.talrimex.self_service.ui.login.auth

import com.talrimex.self_service.Drive
import com.talrimex.self_service.ui.login.config.LoginConfigActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebLoginTest {

    @Test
    fun returnLinkWithTokensLogsIn() {
        Drive.webLogin()
        Drive.nextOf(LoginConfigActivity::class.java)
    }

    @Test
    fun returnLinkWithCodeLogsIn() {
        Drive.webLogin("login-code")
        Drive.nextOf(LoginConfigActivity::class.java)
    }
}
