/*
 * Groups stateless Android helpers for locale choice, callback-URL checks, keyboard control, link,
 * mail, dial and share intents, dp/pixel conversion and clipboard writes. Several of them read
 * App.appContext resources, so the application context must exist first. The launchers either
 * report failure through a caller callback or let the exception escape, depending on the method.
 */
package com.talrimex.self_service.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.talrimex.self_service.App
import com.talrimex.self_service.R
import com.talrimex.self_service.canBeResolved
import com.talrimex.self_service.primaryLocale

import java.util.Locale

object AppUtils {
    private const val TELENOR_CUSTOMER_SERVICE_NUMBER = "70000000"

    fun getLocale(): Locale {
        return getLocale(App.appContext.resources.primaryLocale())
    }

    /**
     * Danish locales come back unchanged, and every other locale is replaced by Locale.ENGLISH.
     * For example, de_DE or en_GB gives en, while da_DK stays da_DK.
     */
    fun getLocale(current: Locale): Locale {
        var locale = current
        if (locale !== Locale.ENGLISH && !isDanish(locale)) {
            locale = Locale.ENGLISH
        }
        return locale
    }

    /**
     * Reads the JVM default locale, not the app resources, so the result can differ from
     * getLocale(). Any language other than Danish maps to "en".
     */
    fun getLanguage(): String {
        val locale = Locale.getDefault()
        return if (AppUtils.isDanish(locale)) "da" else "en"
    }

    fun getLanguageString(): String {
        val locale = Locale.getDefault()
        return if (AppUtils.isDanish(locale)) "da_DK" else "en_GB"
    }

    fun isDanish(locale: Locale): Boolean {
        return locale.language == "da"
    }

    /**
     * Null-safe: for a null URL the expression is null == true, which yields false.
     */
    fun isMobilePayOnline(redirectUrl: String?): Boolean = redirectUrl?.contains("mobilepayonline://online") == true

    fun getPlayStoreUri(): Uri = Uri.parse("https://play.google.com/store/apps/details?id=com.talrimex.self_service")

    /**
     * Uses a substring match, so the prefix may appear anywhere in the URL and any token value is
     * accepted.
     */
    fun isIdVagtPaymentCardAddedUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }
        return url.contains("https://www.provider.example/id-guard-callback/AssetAddedResult?token=")
    }

    fun isIdVagtPaymentCardCancelledUrl(url: String?): Boolean {
        if (url == null) {
            return false
        }
        return url.contains("https://www.provider.example/id-guard-callback/AssetCancelledResult")
    }

    fun showKeyboard(view: View) {
        val inputManager = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        val inputManager = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.applicationWindowToken, 0)
    }

    /**
     * Uses a Custom Tab when some app can handle it, and otherwise a plain ACTION_VIEW intent. A
     * missing handler or a SecurityException ends in notFoundBrowserCallback, and the
     * SecurityException case also logs the URI.
     */
    fun openCustomTab(
        activity: Activity,
        uri: Uri,
        notFoundBrowserCallback: () -> Unit
    ) {
        val toolbarColor = -1
        val customTabsIntent = CustomTabsIntent.Builder().apply {
            setToolbarColor(toolbarColor)
            setStartAnimations(activity, R.anim.slide_out_bottom, R.anim.no_anim)
            setExitAnimations(activity, R.anim.no_anim, R.anim.slide_in_bottom)
        }.build()

        try {
            if (customTabsIntent.intent.canBeResolved(activity)) {
                customTabsIntent.launchUrl(activity, uri)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
            }
        } catch (notFound: ActivityNotFoundException) {
            notFoundBrowserCallback()
        } catch (se: SecurityException) {
            Crashlytics.log("SecurityException $uri")
            notFoundBrowserCallback()
        }
    }

    fun sendEmail(context: Context, email: String, notFoundBrowserCallback: () -> Unit) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }

        // runCatching catches any Throwable from startActivity, not only a missing mail app, and
        // passes it to the callback.
        runCatching {
            context.startActivity(intent)
        }.onFailure {
            notFoundBrowserCallback()
        }
    }

    /**
     * ACTION_DIAL only pre-fills the dialer. Nothing here catches ActivityNotFoundException when
     * no dialer exists.
     */
    fun call(context: Context, phoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
            // NEW_TASK lets a non-Activity context, such as the application context, start the
            // dialer.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(callIntent)
    }

    fun callSupport(context: Context) {
        call(context, TELENOR_CUSTOMER_SERVICE_NUMBER)
    }

    fun getExtendedUserAgentString(userAgentString: String?): String {
        val appVersion = "6.13.0"
        // Appends an app marker to the given agent: "Mozilla/5.0" becomes "Mozilla/5.0
        // [TNMOBILE/Android " followed by appVersion and "]". A null agent is printed as "null".
        return String.format("%1\$s [TNMOBILE/Android %2\$s]", userAgentString, appVersion)
    }

    /**
     * Returns the last child fragment of the primary navigation fragment, or null when there is no
     * primary fragment or it has no children.
     */
    val FragmentManager.currentNavigationFragment: Fragment?
        get() = primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()

    @JvmStatic
    fun convertDpToPixel(dp: Float): Float {
        val resources = App.appContext.resources
        val metrics = resources.displayMetrics
        // Scales by densityDpi over the 160 dpi baseline, so 10 dp at 480 dpi gives 30 px.
        val px = dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        return px
    }

    fun convertPixelsToDp(px: Float): Float {
        val resources = App.appContext.resources
        val metrics = resources.displayMetrics
        return px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    @JvmStatic
    fun convertDpToPixel(dp: Int): Int {
        val resources = App.appContext.resources
        val metrics = resources.displayMetrics
        // Multiplying before dividing keeps precision, but integer division truncates: 3 dp at 240
        // dpi is 720/160, which gives 4 px rather than 4.5.
        val px = dp * metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
        return px
    }


    fun shareLink(context: Context, link: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(sendIntent, "Share URL"))
    }

    fun copyToClipboard(clipboard: ClipboardManager, text: String?) {
        // The same text serves as both the clip label and its content.
        val clip = ClipData.newPlainText(text, text)
        clipboard.setPrimaryClip(clip)
    }
}
