/*
 * Gives activities a shared base that enforces a user session, watches connectivity and controls
 * window and status bar state. When isUserSessionActivity is true, the session is checked in
 * onCreate and onStart, and while the activity is started an auth-state subscription sends the
 * user to the session-expired screen on UNAUTHENTICATED. When listenInternetConnection is true at
 * onStart, a connectivity observer covers the window with a no-connection popup that blocks back
 * presses until its retry button finds a network. Every dispatched touch is published on
 * inputFieldTouchAction, and touches outside a focused EditText can optionally clear its focus and
 * hide the keyboard.
 */
package com.talrimex.self_service.ui.architecture

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.adobe.marketing.mobile.MobileCore
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ViewFullscreenNoInternetBinding
import com.talrimex.self_service.misc.NetworkConnectivityManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.ui.app_state.AppStateActivity
import com.talrimex.self_service.ui.utils.StatusBarVisibility
import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.util.ConnectivityInfoLiveData
import com.talrimex.self_service.util.coroutine.throttleClicks
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

abstract class BaseActivity : FragmentActivity() {

    /**
     * Screen-absolute coordinates and MotionEvent action of one touch, built for every event
     * passing through dispatchTouchEvent.
     */
    class InputTouchDto(
        val posX: Float,
        val posY: Float,
        val action: Int
    )

    companion object {
        /**
         * Bundle key under which currentStatusBarVisibility is saved in onSaveInstanceState and
         * read back in onCreate.
         */
        const val PREV_STATUS_BAR_VISIBILITY = "status_bar_visibility"

        const val REQUEST_CODE_PICK_CONTACT = 1
        const val REQUEST_CODE_LOCATION_PERMISSION = 15
        const val REQUEST_CODE_LOCATION_SETTING = 20
    }

    /**
     * Set and cleared together with focusClearedListener by the enable and disable methods below;
     * read only on ACTION_DOWN in dispatchTouchEvent.
     */
    private var clearFocusWhenTouchOutsideEditText = false
    private var focusClearedListener: (() -> Unit)? = null
    /**
     * Live auth-state subscription; non-null only between startObservingAuthState and
     * stopObservingAuthState.
     */
    private var disposable: Disposable? = null

    protected val authenticationManager by inject<AuthenticationManager>()
    val popupManager: PopupManager by inject()
    protected val connectivityInfoLiveData: ConnectivityInfoLiveData by inject()

    /**
     * Read in onStart to decide whether to observe connectivity, and in onBackPressed to decide
     * whether the no-connection popup blocks back.
     */
    open var listenInternetConnection = true
    abstract fun isUserSessionActivity(): Boolean

    var currentStatusBarVisibility: StatusBarVisibility =
        StatusBarVisibility.VISIBLE

    /**
     * Default MutableSharedFlow has no replay and no buffer, so a touch emitted while nobody
     * collects is lost, and late collectors never see earlier touches.
     */
    private val _inputFieldTouchAction: MutableSharedFlow<InputTouchDto> = MutableSharedFlow()
    val inputFieldTouchAction: SharedFlow<InputTouchDto> =
        _inputFieldTouchAction.asSharedFlow()

    open val statusBarHeight: Int
        get() {
            // Looks the platform dimension up by name; getIdentifier returns 0 when it is absent,
            // so the height falls back to 0 instead of throwing.
            val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }

    /**
     * Ties click throttling to the activity's lifecycleScope, so pending throttle work is
     * cancelled when the activity is destroyed.
     */
    fun View.throttleClicks(onEach: () -> Unit) {
        throttleClicks(onEach, lifecycleScope)
    }

    /**
     * onStart runs on every restart; without this guard each restart would register another
     * LiveData observer, since each call passes a new lambda.
     */
    private var observingInternetConnection = false

    private fun startObservingInternetConnection() {
        if (observingInternetConnection) return
        observingInternetConnection = true
        // Only false values act; a true value is ignored, so recovery is reported only through the
        // popup's retry button.
        connectivityInfoLiveData.observe(this, { isAvailable ->
            if (!isAvailable) {
                onConnectionLost()
                showNoConnectionFullScreenPopup()
            }
        })
    }

    protected fun isUserSessionStarted(): Boolean {
        return authenticationManager.isUserSessionStarted()
    }

    private fun onUserSessionInvalid() {
        Timber.w("Unable to start %s: no valid user session. Redirecting to Login.", javaClass.simpleName)
        AppStateActivity.startActivity(this, AppStateActivity.AppState.SessionExpired)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // finish() does not end onCreate, so super.onCreate and any subclass onCreate still run
        // after the redirect.
        if (isUserSessionActivity() && !isUserSessionStarted()) {
            onUserSessionInvalid()
        }
        savedInstanceState?.getParcelable<StatusBarVisibility>(PREV_STATUS_BAR_VISIBILITY)?.let {
            currentStatusBarVisibility = it
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        // Checked again on every start, because the auth subscription is disposed in onStop and a
        // session that ended meanwhile would otherwise go unnoticed.
        if (isUserSessionActivity() && !isUserSessionStarted()) {
            onUserSessionInvalid()
        }
        super.onStart()
        startObservingAuthState()
        if (listenInternetConnection) {
            startObservingInternetConnection()
        }
    }

    override fun onResume() {
        // Cleared on resume and set again in onPause, so screenshots are blocked only while the
        // activity is not in the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onResume()
        MobileCore.lifecycleStart(null)
    }

    override fun onPause() {
        // FLAG_SECURE while paused keeps the screen content out of the app switcher
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        super.onPause()
        MobileCore.lifecyclePause();
    }

    override fun onStop() {
        super.onStop()
        // Disposing here means UNAUTHENTICATED is acted on only while started; onStart
        // re-subscribes and also checks the session directly.
        stopObservingAuthState()
    }

    open fun onConnectionLost() {}
    open fun onConnectionRecovered() {}

    fun startObservingAuthState() {
        if (isUserSessionActivity()) {
            // Subscribes only when there is no live subscription, so repeated calls do not stack
            // handlers.
            if (disposable == null || disposable!!.isDisposed) {
                disposable = authenticationManager.authState()
                    .subscribe { appState ->
                        if (appState == AuthenticationManager.AuthState.UNAUTHENTICATED) {
                            onUserSessionInvalid()
                        }
                    }
            }
        }
    }

    fun stopObservingAuthState() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
            disposable = null
        }
    }

    /**
     * The no-connection popup while it exists, otherwise null; onBackPressed uses it to decide
     * whether back is blocked.
     */
    private var popup: PopupWindow? = null
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(PREV_STATUS_BAR_VISIBILITY, currentStatusBarVisibility)
        super.onSaveInstanceState(outState)
    }

    private fun showNoConnectionFullScreenPopup() {
        // The root comes from popupManager's window; if that window is null, the popup is still
        // built and stored but never shown.
        val root = popupManager.getViewWindow()
            ?.decorView
            ?.rootView as? ViewGroup
        // Removes any earlier popup first, so repeated connection-loss events never stack several
        // popups.
        dismissNoConnectionPopup()
        popup = buildFullScreenPopupHasNoInternet()
        // Showing is posted to the root view's queue rather than done inline.
        root?.post {
            popup?.showAtLocation(root, Gravity.NO_GRAVITY, -1, -1)
        }
    }

    private fun dismissNoConnectionPopup() {
        popup?.run {
            if (isShowing)
                dismiss()
            popup = null
        }
    }

    private fun buildFullScreenPopupHasNoInternet(): PopupWindow {
        // The theme wrapper makes the inflated layout use the app's global style whatever theme
        // this activity has.
        val contextThemeWrapper = ContextThemeWrapper(this, R.style.TelenorTheme_Global)
        val binding = ViewFullscreenNoInternetBinding.inflate(
            LayoutInflater.from(contextThemeWrapper), null, false
        )
        binding.setTitle(getString(R.string.error_no_connection_title))
        binding.setMessage(getString(R.string.error_no_connection_description))
        // These two lambdas switch the layout between the message with its button and a progress
        // indicator alone.
        val showMainViews = {
            binding.setIsShowImage(true)
            binding.setIsShowTitle(true)
            binding.setIsShowSubtitle(true)
            binding.setIsShowButton(true)
            binding.setIsShowProgress(false)
        }
        val showProgress = {
            binding.setIsShowProgress(true)
            binding.setIsShowImage(false)
            binding.setIsShowTitle(false)
            binding.setIsShowSubtitle(false)
            binding.setIsShowButton(false)
        }
        showMainViews.invoke()
        binding.setListener(View.OnClickListener {
            showProgress.invoke()
            // The network check runs inline on the click; on success the popup is removed and
            // onConnectionRecovered fires, otherwise the message returns.
            if (NetworkConnectivityManager.checkNetwork()) {
                dismissNoConnectionPopup()
                onConnectionRecovered()
            } else {
                showMainViews.invoke()
            }
        })
        val width = ViewGroup.LayoutParams.MATCH_PARENT;
        val height = ViewGroup.LayoutParams.MATCH_PARENT

        // Not focusable, so key events such as back still go to the activity and reach
        // onBackPressed.
        return PopupWindow(
            binding.root, width, height, false
        )
    }

    override fun onBackPressed() {
        if (listenInternetConnection) {
            // Back is swallowed while a popup exists and the last connectivity value is false.
            if (popup != null && connectivityInfoLiveData.value == false) {
                return
            }
        }
        // Closing one of popupManager's popups consumes the back press.
        if (popupManager.checkAndClosePopup()) {
            return
        }
        super.onBackPressed()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Emission is launched as a coroutine, so collectors may receive the touch after dispatch
        // has finished.
        lifecycleScope.launch {
            _inputFieldTouchAction.emit(
                InputTouchDto(
                    event.rawX,
                    event.rawY,
                    event.action
                )
            )
        }

        if (clearFocusWhenTouchOutsideEditText && event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                // The global visible rect uses screen coordinates, matching rawX and rawY; for
                // example, a field at y 100 to 250 touched at y 400 counts as outside, so focus is
                // cleared.
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)

                    focusClearedListener?.invoke()
                }
            }
        }
        // The event is still dispatched normally, so the touched view receives it as well.
        return super.dispatchTouchEvent(event)
    }

    fun enableClearFocusWhenTouchOutside(onFocusCleared: () -> Unit) {
        clearFocusWhenTouchOutsideEditText = true
        focusClearedListener = onFocusCleared
    }

    fun disableClearFocusWhenTouchOutside() {
        clearFocusWhenTouchOutsideEditText = false
        focusClearedListener = null
    }

    fun setLightStatusBar() {
        window.decorView.also {
            // Assigning replaces all earlier flags: the layout extends under the status bar, and
            // the status bar icons turn dark.
            it.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun setStatusBarVisibility(
        visibility: StatusBarVisibility,
        isLightStatusBar: Boolean? = null
    ) {
        currentStatusBarVisibility = visibility
        window.let {
            it.statusBarColor =
                if (visibility == StatusBarVisibility.VISIBLE)
                    ContextCompat.getColor(this, R.color.white)
                else 0
            WindowCompat.getInsetsController(it, it.decorView)?.let { insetController ->
                insetController.isAppearanceLightStatusBars =
                    isLightStatusBar ?: (visibility == StatusBarVisibility.INVISIBLE)
            }
        }
    }
}
