package com.talrimex.self_service.ui.home

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.talrimex.self_service.App
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.ui.bills.overview.BillsOverviewFragment
import com.talrimex.self_service.ui.login.auth.LoginAuthTelenorActivity
import com.talrimex.self_service.ui.login.config.LoginConfigActivity
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.messages.MessagesFragment
import com.talrimex.self_service.ui.web.Screens
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {

    /** Opens the app with [launch] (a tapped push or link), logs in on the web and answers the first-login steps. */
    private fun loginFrom(launch: Intent.() -> Unit): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val login = Drive.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(launch))
        Drive.until { login.findViewById<View>(R.id.login)?.isShown == true }
        Drive.click(login, R.id.login)
        val page = Drive.fetch(Drive.nextLink()!!.toString())
        val back = Regex("""id="login" href="([^"]+)"""").find(page)!!.groupValues[1]
        Drive.newIntent(login, Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        val config = Drive.nextOf(LoginConfigActivity::class.java)
        var main: MainActivity? = null
        Drive.until {
            listOf(R.string.config_permission_decline, R.string.config_fingerprint_disable)
                .forEach { runCatching { Drive.click(config, config.getString(it)) } }
            main = Drive.next() as? MainActivity ?: main
            main != null
        }
        return main!!
    }

    /** A push tapped before login opens its destination once logged in: the messages' news tab. */
    @Test
    fun pushLinkOpensTheNewsTabAfterLogin() {
        val main = loginFrom { putExtra("deep_link_url", "https://www.provider.example/my-telenor/messages/news/") }
        assertTrue(Drive.until { Screens.current(main) is MessagesFragment && "Browse safely" in Seen.all(main) })
    }

    /** A Firebase dynamic link to the bills opens the bills overview after login. */
    @Test
    fun dynamicLinkOpensTheBillsAfterLogin() {
        val data = DynamicLinkData("https://app.example/l/bills", "https://www.provider.example/bills", 0, 0L, null, null)
        val main = loginFrom {
            putExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA", SafeParcelableSerializer.serializeToBytes(data))
        }
        assertTrue(Drive.until { Screens.current(main) is BillsOverviewFragment })
    }

    /** A push while logged in with an invoice link opens that invoice's details page. */
    @Test
    fun pushWhileLoggedInOpensTheInvoicePage() {
        val main = Drive.loginToMain()
        val link = "https://www.provider.example/my-telenor/billing/regninger/details/?id=500000004&accId=a-1&date=2026-12-01"
        Drive.newIntent(main, Intent(main, MainActivity::class.java).putExtra("deep_link_url", link))
        assertTrue(Drive.until { Screens.webUrl(main) != null })
        assertEquals(
            Screens.pageUrl(WebPage.BillDetailsHTML, mapOf("InvoiceID" to "500000004", "AccountID" to "a-1", "createdDate" to "2026-12-01")),
            Screens.webUrl(main)
        )
    }

    /** Hands [link] to the running app and checks that the web view opens it as it was received. */
    private fun opensAsItIs(link: String) {
        val main = Drive.loginToMain()
        Drive.newIntent(main, Intent(main, MainActivity::class.java).putExtra("deep_link_url", link))
        assertTrue(Drive.until { !Screens.webUrl(main).isNullOrEmpty() })
        assertEquals(link, Screens.webUrl(main))
    }

    /** A link to no route of the app opens in the web view as it was received. */
    @Test
    fun otherLinkOpensAsItIs() = opensAsItIs("https://shop.example/offers/summer")

    /** A link to another host opens as it is, also when its query names one of the operator's hosts. */
    @Test
    fun otherLinkNamingTheOperatorsHostOpensAsItIs() = opensAsItIs("https://shop.example/offers?ref=provider-one.example")

    /** A user logged in by SMS code, who has no bills screen, stays on the subscriptions for a link to the bills. */
    @Test
    fun smsUserStaysOnSubscriptionsForBillsLink() {
        Drive.smsLogin()
        val main = Drive.nextOf(MainActivity::class.java)
        Drive.until { Screens.current(main) is HomeFragment }
        Drive.newIntent(main, Intent(main, MainActivity::class.java).putExtra("deep_link_url", "https://www.provider.example/bills"))
        assertTrue(Drive.until { App.get(Utils::class.java).deepLink == null })
        Drive.settle()
        assertTrue(Screens.current(main) is HomeFragment)
    }

    /** The MitID app's return link (auth-connector), which Android resolves to the login screen, closes it. */
    @Test
    fun mitIdReturnLinkClosesTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/auth-connector/"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        assertEquals(LoginAuthTelenorActivity::class.java.name, target?.name)
        val login = Drive.launcher()
        Drive.newIntent(login, link.setClassName(app, target!!.name))
        assertTrue(login.isFinishing)
    }
}
