package com.talrimex.self_service.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ActivityMainBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelActivity
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.ws.model.deep_link.SourcesOfDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import com.talrimex.self_service.ui.utils.removeTopPaddingAsSystemWindowTopInset as removeTopInsetPadding

/**
 * The logged-in shell: the nav host with the mobile_navigation graph and the bottom navigation,
 * which MainNavigator wires up.
 */
class MainActivity : BaseViewModelActivity<MainViewModel, ActivityMainBinding>() {

    override val viewModel: MainViewModel by viewModel()
    override val layoutRes: Int = R.layout.activity_main

    private val mainNavigator = MainNavigator()

    /**
     * Authenticated link to the shop page, or null when it cannot be built; the Shop tab then
     * refuses the selection.
     */
    val shopAuthLink: String?
        get() = runCatching { viewModel.getAuthenticatedLink(WebPage.ShopApp) }
            .onFailure { Timber.w(it) }
            .getOrNull()

    override fun isUserSessionActivity(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class has already finished the activity when there is no session.
        if (!isUserSessionStarted()) return

        mainNavigator.attach(this, binding, viewModel.isOTP())
        // A restored activity has already handled its push intent.
        if (savedInstanceState == null) {
            checkDeepLinkFromPush(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        setIntent(intent)
        if (checkDeepLinkFromPush(intent)) {
            // Home routes the parked deep link when it starts.
            runCatching {
                findNavController(R.id.nav_host_fragment).navigate(
                    R.id.navigation_home,
                    null,
                    NavOptions.Builder().setPopUpTo(R.id.navigation_home, true).build()
                )
            }
        }
    }

    /**
     * A push tap carries "deep_link_url". It is tracked and parked for HomeDeepLinksManager.
     */
    private fun checkDeepLinkFromPush(intent: Intent): Boolean {
        val deepLink = intent.getStringExtra(EXTRA_DEEP_LINK_URL)
        if (deepLink.isNullOrEmpty()) return false
        viewModel.trackPushActions(intent)
        viewModel.sendDeepLink(SourcesOfDeepLink.PUSH_LINK, deepLink)
        intent.removeExtra(EXTRA_DEEP_LINK_URL)
        return true
    }

    //region Bottom navigation
    fun hideBottomNavigationView(view: View) {
        if (view.visibility != View.VISIBLE) return
        view.animate().cancel()
        view.animate()
            .translationY(view.height.toFloat())
            .setDuration(BOTTOM_NAVIGATION_ANIMATION_DURATION)
            .withEndAction { view.visibility = View.GONE }
            .start()
    }

    fun showBottomNavigationView(view: View) {
        if (view.visibility == View.VISIBLE && view.translationY == 0f) return
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.animate()
            .translationY(0f)
            .setDuration(BOTTOM_NAVIGATION_ANIMATION_DURATION)
            .start()
    }

    fun hideBottomNavigationImmediately() {
        binding.bottomLayout.animate().cancel()
        binding.bottomLayout.visibility = View.GONE
    }

    fun showBottomNavigationImmediately() {
        binding.bottomLayout.animate().cancel()
        binding.bottomLayout.translationY = 0f
        binding.bottomLayout.visibility = View.VISIBLE
    }
    //endregion

    /**
     * Lets the current screen draw under the status bar: the nav host no longer gets the top
     * inset as padding.
     */
    fun removeTopPaddingAsSystemWindowTopInset() {
        findViewById<View>(R.id.nav_host_fragment)?.let {
            it.removeTopInsetPadding()
            it.setPadding(it.paddingLeft, 0, it.paddingRight, it.paddingBottom)
        }
    }

    companion object {
        private const val EXTRA_DEEP_LINK_URL = "deep_link_url"
        private const val BOTTOM_NAVIGATION_ANIMATION_DURATION = 200L

        /**
         * Clears the task, so Main becomes the root and Back leaves the app.
         */
        @JvmStatic
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }
}
