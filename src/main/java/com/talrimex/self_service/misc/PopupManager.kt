/*
 * Keeps a stack of popup requests and shows the newest one as a PopupWindow over the currently
 * resumed activity, either as a banner at the top or as a full-screen page. The public show, peek
 * and close methods push every show or clear request into popupEmitter. initialize subscribes to
 * it on the main thread, where the map step updates the stack and processPopupMessage dismisses
 * the old window and builds the new one. A clear pops the top entry and shows the one below again,
 * so popups behave like a back stack. initialize has to run before any request, because the
 * subject does not replay earlier emissions, and nothing is drawn while no activity is resumed.
 */
package com.talrimex.self_service.misc

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity.TOP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ViewFullscreanMaintenanceBinding
import com.talrimex.self_service.databinding.ViewFullscreenNoInternetBinding
import com.talrimex.self_service.databinding.ViewPopupBinding
import com.talrimex.self_service.databinding.ViewPopupFullscreenBinding
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingEvent
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ws.error_handling.NetworkException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.Stack
import retrofit2.HttpException
import timber.log.Timber

class PopupManager(
    private val context: Context,
    private val analyticsTracker: AnalyticsTracker
) {

    companion object {
        /**
         * Auto-close delays in milliseconds, handed to postDelayed in topPopupWindow: 4 s for the
         * peek variants and 6 s for the long ones.
         */
        const val DURATION = 4000L
        const val DURATION_LONG = 6000L
        /**
         * Sentinel meaning "close the current popup". Comparisons go through PopupMessage.equals,
         * so any PopupMessageTop whose title and message are both "-" is treated as this clear
         * signal.
         */
        private val CLEAR_POPUP_MESSAGE =
            PopupMessageTop(
                title = "-",
                message = "-",
                buttonText = "",
                type = PopupType.INFO
            )
    }

    /**
     * Layouts are inflated through a theme wrapper, so the popup views get this style whatever
     * theme the injected context carries.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(
            context,
            R.style.TelenorTheme_Global
        )
    )

    /**
     * Single entry point for show and clear requests; callers may emit from any thread because the
     * subscriber in initialize observes on the main thread.
     */
    private var popupEmitter: PublishSubject<PopupMessage> = PublishSubject.create()
    /**
     * Holds pending and shown messages, newest on top; only the top one is ever displayed. The map
     * step in initialize changes it, and so do clearPopups, showFullScreenErrorMaintenance and the
     * maintenance close button.
     */
    private var stack: Stack<PopupMessage> = Stack()
    /**
     * The window built for the current stack top, or null when nothing is shown; the auto-close
     * timer in topPopupWindow compares against it by identity.
     */
    private var popup: PopupWindow? = null
    /**
     * Set on resume and nulled on pause, so it is non-null only while an activity is in the
     * foreground. While it is null, processPopupMessage draws nothing, but pushed messages stay on
     * the stack.
     */
    private var topActivity: Activity? = null

    private fun buildTrackTopActivityCallbacks(): Application.ActivityLifecycleCallbacks {
        // Only resume and pause matter here; every other lifecycle event is ignored.
        return object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                topActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
                topActivity = null
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        }
    }

    /**
     * Dismisses the window if it is showing and drops the reference; the stack is left untouched,
     * so callers pop it themselves.
     */
    private fun dismissPopup() {
        popup?.apply {
            if (isShowing) {
                dismiss()
            }
            popup = null
        }
    }

    /**
     * This full-screen kind has no button or listener, so it goes away only through a later clear
     * or a newer message. WARNING gets the warning icon and every other type gets the error icon;
     * the image is hidden for INFO and ACTION.
     */
    private fun fullScreenPopup(popupMessage: PopupMessageFullScreen): PopupWindow {
        val binding = ViewPopupFullscreenBinding.inflate(inflater, null, false)
        binding.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                when (popupMessage.type) {
                    PopupType.WARNING -> R.drawable.ic_warning_64dp
                    else -> R.drawable.ic_error_64dp
                }
            )
        )
        binding.setTitle(popupMessage.title)
        binding.setMessage(popupMessage.message)
        binding.setIsShowImage(
            listOf(
                PopupType.ERROR,
                PopupType.WARNING,
                PopupType.CONFIRM
            ).contains(popupMessage.type)
        )
        // Created non-focusable, so key events such as back keep going to the activity underneath.
        return PopupWindow(binding.root, MATCH_PARENT, MATCH_PARENT, false)
    }

    /**
     * The retry button switches to the progress view and checks connectivity at once. When online
     * it sends a clear, which pops this entry and brings back whatever was below it; when still
     * offline it restores the message views.
     */
    private fun fullScreenPopupHasNoInternet(popupMessage: PopupMessageFullScreenHasNoInternet): PopupWindow {
        val binding = ViewFullscreenNoInternetBinding.inflate(inflater, null, false)
        binding.setTitle(popupMessage.title)
        binding.setMessage(popupMessage.message)

        fun showMainViews() {
            binding.apply {
                setIsShowImage(true)
                setIsShowTitle(true)
                setIsShowSubtitle(true)
                setIsShowButton(true)
                setIsShowProgress(false)
            }
        }

        fun showProgress() {
            binding.apply {
                setIsShowProgress(true)
                setIsShowImage(false)
                setIsShowTitle(false)
                setIsShowSubtitle(false)
                setIsShowButton(false)
            }
        }

        showMainViews()

        binding.setListener(View.OnClickListener {
            showProgress()
            if (NetworkConnectivityManager.checkNetwork()) {
                popupEmitter.onNext(CLEAR_POPUP_MESSAGE)
            } else {
                showMainViews()
            }
        })

        return PopupWindow(binding.root, MATCH_PARENT, MATCH_PARENT, false)
    }

    /**
     * Closing the app pops the maintenance entry and forgets the window without dismissing it,
     * then finishes every activity in the resumed activity's task. The pop expects the maintenance
     * message to be on top of the stack.
     */
    private fun fullScreenPopupMaintenance(): PopupWindow {
        val binding = ViewFullscreanMaintenanceBinding.inflate(inflater, null, false)

        binding.closeAppButton.setOnClickListener {
            stack.pop()
            popup = null
            topActivity?.finishAffinity()
        }

        // The subclass marks this window, so processPopupMessage can tell that a maintenance
        // screen is already up.
        return MaintenancePopupWindow(
            binding.root,
            MATCH_PARENT,
            MATCH_PARENT,
            false
        )
    }

    /**
     * Follows the last child fragment at each level down to a leaf and returns that leaf's Dialog
     * only when the leaf is a DialogFragment; any other leaf, or a null start, gives null.
     * Example: NavHostFragment, then a screen fragment, then an open bottom sheet as its last
     * child returns the sheet's dialog.
     */
    private fun getDialogFromLastFragmentInStack(fragment: Fragment?): Dialog? {
        var lastFragment = fragment ?: return null

        // Walk down to the deepest child fragment
        while (true) {
            val childFragmentCount = lastFragment.childFragmentManager.fragments.size
            if (childFragmentCount != 0) {
                lastFragment = lastFragment.childFragmentManager.fragments.last()
            } else {
                break
            }
        }
        var dialog = lastFragment as? DialogFragment
        if (dialog == null) {
            dialog = lastFragment as? BottomSheetDialogFragment
        }
        return dialog?.dialog
    }

    /**
     * Runs on the main thread for each value the map step lets through. The clear sentinel here
     * means there is nothing left to show, since map has already dismissed and popped.
     */
    private fun processPopupMessage(popupMessage: PopupMessage) {
        if (topActivity != null && popupMessage != CLEAR_POPUP_MESSAGE) {
            // A second maintenance request leaves the existing maintenance screen in place instead
            // of rebuilding it.
            if (popup is MaintenancePopupWindow && popupMessage is PopupMessageFullScreenMaintenance) {
                return
            }

            "Processing message: $popupMessage"

            // The old window must go before the new one is assigned, or it would stay on screen
            // with no reference left to dismiss it.
            dismissPopup()

            // Anchoring to the window of the deepest open dialog, when there is one, keeps the
            // popup above that dialog rather than behind it.
            val decorView = getViewWindow()?.decorView?.rootView
            val viewGroup = decorView as? ViewGroup
            when (popupMessage) {
                is PopupMessageTop -> {
                    popup = topPopupWindow(popupMessage).apply {
                        animationStyle =
                            R.style.popupAnimation
                    }
                    // Top banners slide in with popupAnimation and sit at the top of the window;
                    // the full-screen kinds below fill the window with gravity 0.
                    popup?.showAtLocation(viewGroup, TOP, WRAP_CONTENT, WRAP_CONTENT)
                }
                is PopupMessageFullScreen -> {
                    popup = fullScreenPopup(popupMessage)
                    popup?.showAtLocation(viewGroup, 0, MATCH_PARENT, MATCH_PARENT)
                }
                is PopupMessageFullScreenHasNoInternet -> {
                    popup = fullScreenPopupHasNoInternet(popupMessage)
                    popup?.showAtLocation(viewGroup, 0, MATCH_PARENT, MATCH_PARENT)
                }
                is PopupMessageFullScreenMaintenance -> {
                    popup = fullScreenPopupMaintenance()
                    popup?.showAtLocation(viewGroup, 0, MATCH_PARENT, MATCH_PARENT)
                }
            }
        }
    }

    /**
     * Emits first, then records an analytics event whose urlAddress comes from the failing
     * request. It is the url of a NetworkException, or the request URL from the raw response of a
     * retrofit HttpException. Any other throwable, a null one, or a lookup that throws gives "".
     */
    private fun showErrorInternal(
        popupMessage: PopupMessage,
        throwable: Throwable? = null
    ) {
        popupEmitter.onNext(popupMessage)

        val urlAddress = when (throwable) {
            is NetworkException -> {
                throwable.url
            }
            is HttpException -> {
                runCatching {
                    throwable.response()?.raw()?.request()?.url().toString()
                }.getOrNull()
            }
            else -> null
        } ?: ""

        // Only PopupMessageTop can turn this off; the full-screen messages always keep the default
        // true.
        if (popupMessage.shouldBeTracked) {
            analyticsTracker.trackEvent(
                TrackingEvent.ERROR_POPUP_EVENT_FIRED, mapOf(
                    "errorPopupName" to popupMessage.title,
                    "errorPopupMessage" to popupMessage.message,
                    "urlAddress" to urlAddress
                )
            )
        }
    }

    /**
     * Builds the banner, with an icon for ERROR, CONFIRM and INFO and an action button only for
     * ACTION. Tapping the banner body clears it before calling rootActionListener; the button
     * calls buttonActionListener and leaves the banner up.
     */
    private fun topPopupWindow(popupMessage: PopupMessageTop): PopupWindow {
        val binding = ViewPopupBinding.inflate(inflater, null, false)
        binding.setImageDrawable(ContextCompat.getDrawable(context, popupMessage.popupImage))
        binding.setTitle(popupMessage.title)
        binding.setMessage(popupMessage.message)
        binding.setListener(View.OnClickListener {
            popupMessage.buttonActionListener.invoke()
        })
        binding.setButtonActionText(popupMessage.buttonText)
        binding.setIsShowImage(
            listOf(
                PopupType.ERROR,
                PopupType.CONFIRM,
                PopupType.INFO
            ).contains(popupMessage.type)
        )
        binding.setIsShowButton(popupMessage.type == PopupType.ACTION)

        binding.root.setOnClickListener {
            popupEmitter.onNext(CLEAR_POPUP_MESSAGE)
            popupMessage.rootActionListener.invoke()
        }

        return PopupWindow(binding.root, MATCH_PARENT, WRAP_CONTENT, false).apply {
            // Auto close is just another clear, sent autoCloseDuration ms later through the popup
            // view while this window is still the current popup.
            if (popupMessage.autoClose) {
                contentView.postDelayed({
                    // A message shown again from the stack gets a new window and a new timer. So
                    // an auto-closing banner that a newer one covered still closes itself after it
                    // reappears, while the timer of its old window does nothing.
                    if (popup === this@apply) {
                        popupEmitter.onNext(
                            CLEAR_POPUP_MESSAGE
                        )
                    }
                }, popupMessage.autoCloseDuration)
            }
        }
    }

    /**
     * Returns true and queues a clear only when a window is actually showing. The clear is applied
     * later on the main thread, so the window may still be visible when this returns.
     */
    fun checkAndClosePopup(): Boolean {
        return if (popup?.isShowing == true) {
            popupEmitter.onNext(CLEAR_POPUP_MESSAGE)
            true
        } else false
    }

    /**
     * Empties the stack without dismissing the current window; the next clear then dismisses it
     * and finds nothing to restore.
     */
    fun clearPopups() {
        if (stack.isNotEmpty()) {
            stack.clear()
        }
    }

    /**
     * Dialogs are looked up only when the resumed activity is MainActivity, starting from its
     * NavHostFragment. Otherwise, or when no dialog is open, the activity's own window is used;
     * null comes back while no activity is resumed.
     */
    fun getViewWindow(): Window? {
        val rootFragment = (topActivity as? MainActivity)?.supportFragmentManager
            ?.fragments
            ?.firstOrNull { it is NavHostFragment }
        val rootDialog = getDialogFromLastFragmentInStack(rootFragment)

        return rootDialog?.window ?: topActivity?.window
    }

    @SuppressLint("CheckResult")
    fun initialize(application: Application) {
        // The callbacks keep topActivity current; each call registers another set.
        application.registerActivityLifecycleCallbacks(buildTrackTopActivityCallbacks())

        // The map step owns the stack logic, with three cases. A message equal to the current top
        // becomes the clear sentinel, which processPopupMessage ignores, so repeats of the shown
        // popup are dropped. A clear dismisses the window, pops the top and passes on the entry
        // below for display, or the sentinel when the stack is now empty. Anything else is pushed
        // and shown. Example: push A, push B, clear, and B is popped while A is shown again.
        popupEmitter.observeOn(AndroidSchedulers.mainThread())
            .map { popupMessage ->
                if (stack.search(popupMessage) == 1) {
                    return@map CLEAR_POPUP_MESSAGE
                } else if (popupMessage == CLEAR_POPUP_MESSAGE) {
                    dismissPopup()
                    if (stack.isNotEmpty())
                        stack.pop()
                    if (stack.isNotEmpty()) {
                        return@map stack.peek()
                    }
                } else {
                    stack.push(popupMessage)
                }
                return@map popupMessage
            }
            .subscribe(
                { processPopupMessage(it) },
                { throwable -> Timber.tag("crashlytics_log").e(throwable) }
            )
    }

    //region Info
    fun showInfo(titleResId: Int, messageResId: Int, autoClose: Boolean = false, autoCloseDuration: Long = DURATION) {
        // Resolves both string resources before delegating to the String version.
        showInfo(context.getString(titleResId), context.getString(messageResId), autoClose, autoCloseDuration)
    }

    /**
     * Info popups are always tracked; there is no shouldBeTracked switch on this path.
     */
    private fun showInfo(title: String, message: String, autoClose: Boolean = false, autoCloseDuration: Long = DURATION) {
        popupEmitter.onNext(
            PopupMessageTop(
                title = title,
                message = message,
                type = PopupType.INFO,
                autoClose = autoClose,
                autoCloseDuration = autoCloseDuration
            )
        )

        analyticsTracker.trackEvent(
            TrackingEvent.INFO_POPUP_EVENT_FIRED, mapOf(
                "infoPopupName" to title,
                "infoPopupMessage" to message
            )
        )
    }

    fun peekInfo(titleResId: Int, messageResId: Int) {
        // The peek variants only fix autoClose to true, with the short or the long duration.
        showInfo(titleResId, messageResId, true, DURATION)
    }

    fun peekLongInfo(titleResId: Int, messageResId: Int) {
        showInfo(titleResId, messageResId, true, DURATION_LONG)
    }
    //endregion

    //region Confirm
    fun showConfirm(titleResId: Int, messageResId: Int, autoClose: Boolean = false, autoCloseDuration: Long = DURATION) {
        // Resource overloads resolve the ids and share the private String version below.
        showConfirm(context.getString(titleResId), context.getString(messageResId), autoClose, autoCloseDuration)
    }

    fun showConfirm(titleResId: Int, message: String, autoClose: Boolean = false, autoCloseDuration: Long = DURATION) {
        showConfirm(context.getString(titleResId), message, autoClose, autoCloseDuration)
    }

    private fun showConfirm(titleText: String, messageText: String, autoClose: Boolean = false, autoCloseDuration: Long = DURATION) {
        popupEmitter.onNext(
            PopupMessageTop(
                title = titleText,
                message = messageText,
                type = PopupType.CONFIRM,
                autoClose = autoClose,
                autoCloseDuration = autoCloseDuration
            )
        )

        // Confirm popups are reported with the info event type and the same keys as showInfo.
        analyticsTracker.trackEvent(
            TrackingEvent.INFO_POPUP_EVENT_FIRED, mapOf(
                "infoPopupName" to titleText,
                "infoPopupMessage" to messageText
            )
        )
    }

    fun peekConfirm(titleResId: Int, messageResId: Int) {
        showConfirm(titleResId, messageResId, true, DURATION)
    }

    fun peekLongConfirm(titleResId: Int, messageResId: Int) {
        showConfirm(titleResId, messageResId, true, DURATION_LONG)
    }

    fun peekLongConfirm(titleResId: Int, message: String) {
        showConfirm(titleResId, message, true, DURATION_LONG)
    }
    //endregion

    //region Error
    fun showError(
        titleResId: Int,
        messageResId: Int,
        throwable: Throwable? = null,
        autoClose: Boolean = false,
        autoCloseDuration: Long = DURATION,
        shouldBeTracked: Boolean = true
    ) {
        // Resolves both string ids and forwards every argument to the String overload.
        showError(
            context.getString(titleResId),
            context.getString(messageResId),
            throwable,
            autoClose,
            autoCloseDuration,
            shouldBeTracked
        )
    }

    fun peekError(
        titleResId: Int,
        messageResId: Int,
        throwable: Throwable? = null
    ) {
        // Unlike peekLongError, this always tracks, because shouldBeTracked keeps its default.
        showError(titleResId, messageResId, throwable, true, DURATION)
    }

    fun peekLongError(
        titleResId: Int,
        messageResId: Int,
        throwable: Throwable? = null,
        shouldBeTracked: Boolean = true
    ) {
        showError(titleResId, messageResId, throwable, true, DURATION_LONG, shouldBeTracked)
    }

    fun showError(
        title: String,
        message: String,
        throwable: Throwable? = null,
        autoClose: Boolean = false,
        autoCloseDuration: Long = DURATION,
        shouldBeTracked: Boolean = true
    ) {
        // Errors are the only top banners routed through showErrorInternal, so only they can skip
        // tracking and attach a request URL.
        showErrorInternal(
            PopupMessageTop(
                title,
                message,
                type = PopupType.ERROR,
                shouldBeTracked = shouldBeTracked,
                autoClose = autoClose,
                autoCloseDuration = autoCloseDuration
            ),
            throwable
        )
    }
    //endregion

    fun showNoInternet() {
        // Only records the event; no popup is emitted here, since showFullscreenErrorNoInternet is
        // the method that shows the offline page.
        analyticsTracker.trackEvent(TrackingEvent.NO_INTERNET_CONNECTION)
    }

    fun showFullscreenError(titleResId: Int, messageResId: Int, type: PopupType = PopupType.ERROR) {
        val title = context.getString(titleResId)
        val message = context.getString(messageResId)
        showFullscreenError(title, message, type)
    }

    fun showFullscreenErrorNoInternet() {
        // Carries no throwable, so its tracked urlAddress is "".
        val popupMessage = PopupMessageFullScreenHasNoInternet(
            context.getString(R.string.error_no_connection_title),
            context.getString(R.string.error_no_connection_description),
            PopupType.WARNING
        )
        showErrorInternal(popupMessage)
    }

    fun showFullscreenError(
        title: String,
        message: String,
        type: PopupType = PopupType.ERROR
    ) {
        // Passing INFO or ACTION here hides the image; any type other than WARNING still loads the
        // error icon.
        val popupMessage = PopupMessageFullScreen(
            title,
            message,
            type
        )
        showErrorInternal(popupMessage)
    }

    fun showFullScreenErrorMaintenance() {
        // Every maintenance message equals every other one (same class, empty title and message).
        // This removes an earlier entry before the new one is emitted; otherwise the map step
        // would find an equal entry on top and drop the request.
        val popupMessage = PopupMessageFullScreenMaintenance()
        stack.remove(popupMessage)
        showErrorInternal(popupMessage)
    }

    fun showCallToAction(
        titleResId: Int,
        messageResId: Int,
        buttonText: Int,
        onButtonClickListener: () -> Unit,
        onPopupClickListener: () -> Unit
    ) {
        showCallToAction(
            context.getString(titleResId),
            context.getString(messageResId),
            context.getString(buttonText),
            onButtonClickListener,
            onPopupClickListener
        )
    }

    fun showCallToAction(
        titleText: String,
        messageText: String,
        buttonText: String,
        onButtonClickListener: () -> Unit,
        onPopupClickListener: () -> Unit
    ) {
        // Action banners never auto-close, so they stay until the body is tapped, a clear arrives
        // or a newer message covers them.
        popupEmitter.onNext(
            PopupMessageTop(
                title = titleText,
                message = messageText,
                buttonText = buttonText,
                type = PopupType.ACTION,
                buttonActionListener = onButtonClickListener,
                rootActionListener = onPopupClickListener
            )
        )
        analyticsTracker.trackEvent(
            TrackingEvent.INFO_POPUP_EVENT_FIRED, mapOf(
                "infoPopupName" to titleText,
                "infoPopupMessage" to messageText
            )
        )
    }

    /**
     * Equality covers only the concrete class, title and message. Type, tracking flag, auto-close
     * settings and listeners are ignored, so two banners with the same texts count as duplicates
     * for Stack.search and Stack.remove. hashCode uses the same two fields to stay consistent.
     */
    private abstract class PopupMessage(
        val title: String,
        val message: String,
        val type: PopupType,
        val shouldBeTracked: Boolean = true
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PopupMessage

            if (title != other.title) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        /**
         * Icon for top banners; WARNING and ACTION map to a transparent color resource, and
         * topPopupWindow hides the image for both anyway.
         */
        val popupImage: Int
            @DrawableRes
            get() = when (type) {
                PopupType.ERROR -> R.drawable.ic_popup_error
                PopupType.CONFIRM -> R.drawable.ic_popup_confirm
                PopupType.INFO -> R.drawable.ic_info
                PopupType.WARNING -> android.R.color.transparent
                PopupType.ACTION -> android.R.color.transparent
            }
    }

    /**
     * The only kind carrying button text, auto-close settings and the two click callbacks.
     */
    private class PopupMessageTop(
        title: String = "",
        message: String = "",
        val buttonText: String = "",
        type: PopupType = PopupType.INFO,
        shouldBeTracked: Boolean = true,
        val autoClose: Boolean = false,
        val autoCloseDuration: Long = DURATION,
        val buttonActionListener: () -> Unit = {},
        val rootActionListener: () -> Unit = {}
    ) : PopupMessage(title, message, type, shouldBeTracked)

    private class PopupMessageFullScreen(
        title: String = "",
        message: String = "",
        type: PopupType = PopupType.INFO
    ) : PopupMessage(title, message, type)

    /**
     * Created with all defaults in showFullScreenErrorMaintenance, which makes every instance
     * equal to every other.
     */
    private class PopupMessageFullScreenMaintenance(
        title: String = "",
        message: String = "",
        type: PopupType = PopupType.INFO
    ) : PopupMessage(title, message, type)

    private class PopupMessageFullScreenHasNoInternet(
        title: String = "",
        message: String = "",
        type: PopupType = PopupType.INFO
    ) : PopupMessage(title, message, type)

    enum class PopupType {
        ERROR,
        WARNING,
        INFO,
        CONFIRM,
        ACTION
    }

    /**
     * Adds nothing to PopupWindow; its type alone marks a maintenance screen.
     */
    private class MaintenancePopupWindow(
        contentView: View,
        width: Int,
        height: Int,
        focusable: Boolean
    ) : PopupWindow(contentView, width, height, focusable)
}
