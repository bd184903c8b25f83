package com.talrimex.self_service

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.login.config.LoginConfigActivity
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.view.input.InputField
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URL
import java.time.Duration

/** Drives the program as a user would: the launcher, taps, typing, and the activities it starts. */
object Drive {
    /** Lets the backend stand-in's answers and the app's timers reach the main thread. */
    fun settle(rounds: Int = 20) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /** Runs the main looper until [done] or thirty seconds have passed. */
    fun until(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) { if (done()) return true; settle(1) }
        return done()
    }

    fun launcher(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        return controller.get().also { settle() }
    }

    /**
     * Hands [intent] to the running [activity] (the one on top) as Android does for the launch mode that the
     * manifest gives it: a singleTop, singleTask or singleInstance activity gets onNewIntent; a standard one gets a
     * new instance with the intent, which replaces it when the intent has FLAG_ACTIVITY_CLEAR_TOP and covers it
     * otherwise. Returns the activity that got the intent.
     */
    fun newIntent(activity: Activity, intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val controller = controllers.getValue(activity)
        if (app.packageManager.getActivityInfo(ComponentName(app, activity.javaClass), 0).launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
            controller.newIntent(intent)
            settle()
            // Time moves on as on a device, so what the activity posted with a short delay runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            settle()
            return activity
        }
        val clearTop = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0
        if (clearTop) activity.finish()
        controller.pause()
        val next = start(Intent(intent).setClass(app, activity.javaClass))
        controller.stop()
        if (clearTop) {
            controller.destroy()
            controllers.remove(activity)
        }
        settle()
        return next
    }

    /** Starts the next activity that the program asked for, as Android would; links for other apps are skipped. */
    fun next(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return if (intent.component == null) next() else start(intent)
    }

    /** The next link that the program handed to a browser or another app. */
    fun nextLink(): Uri? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return intent.data ?: nextLink()
    }

    /** The page that the backend stand-in serves at [url]. */
    fun fetch(url: String): String = URL(url).openStream().use { it.readBytes().decodeToString() }

    /** Follows started activities until one of [type] is shown. */
    fun <T : Activity> nextOf(type: Class<T>): T {
        var found: Activity? = null
        until { next()?.let { found = it }; type.isInstance(found) }
        @Suppress("UNCHECKED_CAST")
        return found as? T ?: throw AssertionError("${type.simpleName} not started, last was $found")
    }

    /** Taps the shown view whose text is [text]. */
    fun click(activity: Activity, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is android.widget.TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        (find(activity.window.decorView) ?: throw AssertionError("no \"$text\" shown")).performClick()
        settle()
    }

    /**
     * Logs in on the web ([webLogin]) and answers the first-login steps (marketing permission,
     * fingerprint), as a user who declines both; returns the main screen.
     */
    fun loginToMain(linkId: String = "login"): MainActivity {
        webLogin(linkId)
        val config = nextOf(LoginConfigActivity::class.java)
        var main: MainActivity? = null
        until {
            listOf(R.string.config_permission_decline, R.string.config_fingerprint_disable)
                .map { config.getString(it) }
                .forEach { label -> runCatching { click(config, label) } }
            main = next() as? MainActivity ?: main
            main != null
        }
        return main ?: throw AssertionError("main screen not reached")
    }

    fun click(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id) ?: throw AssertionError("no view ${name(id)} shown")
        view.performClick()
        settle()
    }

    fun type(activity: Activity, id: Int, text: String) {
        when (val view = activity.findViewById<View>(id)) {
            is InputField -> view.setText(text)
            is EditText -> view.setText(text)
            else -> throw AssertionError("no input ${name(id)} shown, was $view")
        }
        settle(2)
    }

    fun name(id: Int): String = RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)

    fun fragments(activity: FragmentActivity) = activity.supportFragmentManager.fragments

    /** SMS login from the launcher; returns the activity shown after the login is confirmed. */
    fun smsLogin(phone: String = "40123456"): Activity {
        val login = launcher()
        until { login.findViewById<View>(R.id.login_with_sms)?.isShown == true }
        click(login, R.id.login_with_sms)
        type(login, R.id.input_phone_number, phone)
        Seen.tap(login.window.decorView, login.getString(R.string.login_sms_send_code_button))
        until { BackendStub.smsCode(phone) != null && login.findViewById<View>(R.id.input_sms_code) != null }
        type(login, R.id.input_sms_code, BackendStub.smsCode(phone)!!)
        Seen.tap(login.window.decorView, login.getString(R.string.login_button))
        return login
    }

    /**
     * Web login from the launcher: the login button opens the sign-in page in a browser,
     * whose stand-in page links back to the app with the customer's tokens ([linkId] "login") or
     * with an OAuth code ("login-code"); the link is handed back to the launcher as Android would.
     */
    fun webLogin(linkId: String = "login"): Activity {
        val login = launcher()
        until { login.findViewById<View>(R.id.login)?.isShown == true }
        click(login, R.id.login)
        val page = fetch(nextLink()!!.toString())
        val back = Regex("""id="$linkId" href="([^"]+)"""").find(page)!!.groupValues[1]
        newIntent(login, Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        return login
    }

    /** The user leaves the app: [activity] goes to the background, as when another app comes to the front. */
    fun background(activity: Activity) {
        controllers.getValue(activity).pause().stop()
        settle()
    }

    /** The device turns: [activity] is recreated from its saved state, as Android does on a configuration change. */
    fun recreate(activity: Activity): Activity {
        val controller = controllers.remove(activity)!!.recreate()
        controllers[controller.get()] = controller
        return controller.get().also { settle() }
    }

    /** The user comes back to the app: [activity] returns to the front. */
    fun foreground(activity: Activity) {
        controllers.getValue(activity).restart().resume()
        settle()
    }
}
