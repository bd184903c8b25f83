/*
 * Shows the URL from its arguments in a WebView with close, reload and a more menu, and routes
 * some URLs out of the web view. Every navigation request goes through handleUrl. Card callback
 * URLs close the page, passing back a token when one is present. URLs matched by
 * AppUtils.isMobilePayOnline, and those with non-http schemes, go to other apps, while PDF links
 * and downloads open PdfRenderActivity. Back steps through the web history before closing, and the
 * WebView state is saved with the fragment and restored instead of reloading.
 */
package com.talrimex.self_service.ui.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.WebViewDataBinding
import com.talrimex.self_service.setGone
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.pdf_render.PdfRenderActivity
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.ws.model.net_sikker.AddedIdVagtPaymentCardToken
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows one web page (mostly authenticated front-end pages) with a small toolbar: close, reload
 * and the more menu. It also catches the MobilePay redirect, PDF downloads and the ID-Vagt card
 * callbacks.
 */
class WebFragment : BaseViewModelFragment<WebViewModel, WebViewDataBinding>() {

    override val viewModel: WebViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_web

    /**
     * Lazy, so the arguments are read on first use, after the bundle is attached.
     */
    private val url: String by lazy { arguments?.getString(ARG_URL).orEmpty() }
    private val pageKey: String? by lazy { arguments?.getString(ARG_TITLE) }
    private val source: String? by lazy { arguments?.getString(ARG_SOURCE) }
    /**
     * Both menu flags default to true when the argument is missing.
     */
    private val canOpenInBrowser: Boolean by lazy { arguments?.getBoolean(ARG_CAN_OPEN_IN_BROWSER, true) ?: true }
    private val canShare: Boolean by lazy { arguments?.getBoolean(ARG_CAN_SHARE, true) ?: true }

    /**
     * Set once a card callback has been handled, since it can be seen both on page start and on
     * URL override.
     */
    private var cardCallbackHandled = false

    /**
     * Enabled from the start, so back presses come here until close disables it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webView = binding?.webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                close()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Tracked only on first creation, so a rotation or restore does not count the page twice.
        if (savedInstanceState == null) {
            viewModel.trackPageOpened(source, pageKey)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // The toolbar shows only the host part of the URL. A URL without a host shows nothing.
        b.urlAddress.text = Uri.parse(url).host.orEmpty()
        b.closeBtn.setOnClickListener { close() }
        b.reloadBtn.setOnClickListener { b.webView.reload() }
        b.moreBtn.setOnClickListener {
            // The menu gets the page shown now, which may differ from the starting url after
            // navigation.
            WebMoreDialog.show(
                b.webView.url ?: url,
                childFragmentManager,
                canOpenInBrowser,
                canShare
            )
        }
        setupWebView(b.webView)

        // restoreState returns null when the bundle holds no WebView state. In that case the start
        // url loads, as on first creation.
        if (savedInstanceState == null || b.webView.restoreState(savedInstanceState) == null) {
            showLoading(true)
            b.webView.loadUrl(url)
        }
        // Checked once here. The load still goes ahead, and a failed main-frame load is reported
        // in onReceivedError.
        if (!viewModel.isOnline()) {
            baseActivity()?.popupManager?.showError(
                R.string.error_no_connection_title,
                R.string.error_no_connection_description
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreState in onViewCreated.
        binding?.webView?.saveState(outState)
    }

    override fun onDestroyView() {
        // A plain client replaces ours before destroy, so late callbacks no longer reach handlers
        // that touch the binding and navigation.
        binding?.webView?.run {
            stopLoading()
            webViewClient = WebViewClient()
            destroy()
        }
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(webView: WebView) {
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            // The view model extends the WebView's default agent.
            userAgentString = viewModel.userAgent(userAgentString)
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                binding?.title?.text = title.orEmpty()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding?.topProgressBar?.progress = newProgress
            }
        }
        webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL. Both overloads share
            // handleUrl, so old and new platform versions behave alike.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleUrl(request.url.toString())

            @Suppress("OverridingDeprecatedMember", "DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                handleUrl(url)

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The thin top bar shows during every page load and is hidden in onPageFinished.
                binding?.topProgressBar?.setGone(false)
                binding?.urlAddress?.text = url?.let { Uri.parse(it).host }.orEmpty()
                // Redirects after a form post do not always reach shouldOverrideUrlLoading.
                if (url != null && handleCardCallback(url)) {
                    // Stops the callback page from loading, whether or not handleCardCallback
                    // acted on it.
                    view?.stopLoading()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding?.topProgressBar?.setGone(true)
                // The full-screen progress is shown only for the first load in onViewCreated, so
                // this hides it after the first finished page.
                showLoading(false)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only failures of the main page count. Errors in images, scripts or frames are
                // ignored.
                if (request?.isForMainFrame == true) {
                    showLoading(false)
                    baseActivity()?.popupManager?.peekLongError(
                        R.string.error_failed_request_title,
                        R.string.error_failed_request_message
                    )
                }
            }
        }
        // A download counts as a PDF when its MIME type says so or its URL passes isPdfUrl.
        // Anything else goes to another app.
        webView.setDownloadListener { downloadUrl, _, _, mimeType, _ ->
            if (mimeType == MIME_TYPE_PDF || downloadUrl.isPdfUrl()) openPdf(downloadUrl) else openExternally(downloadUrl)
        }
    }

    /**
     * True when the URL was handled here and must not load in the web view.
     */
    private fun handleUrl(url: String): Boolean {
        // Card callbacks are checked first, so they close the page even when a later rule would
        // also match.
        if (handleCardCallback(url)) return true
        if (AppUtils.isMobilePayOnline(url)) {
            openExternally(url)
            return true
        }
        if (url.isPdfUrl()) {
            openPdf(url)
            return true
        }
        // For example "tel:12345678" has the scheme tel and goes out. A URL without a scheme gives
        // null and also goes out.
        val scheme = Uri.parse(url).scheme?.lowercase()
        if (scheme != "http" && scheme != "https") {
            // tel:, mailto:, intent: and app schemes go to the system.
            openExternally(url)
            return true
        }
        // Returning false lets the WebView load the http or https page itself.
        return false
    }

    /**
     * The card page ends on a callback URL: with a token the card was added and the token goes
     * back to the opener; without it the flow was cancelled. Both close this page.
     */
    private fun handleCardCallback(url: String): Boolean {
        return when {
            AppUtils.isIdVagtPaymentCardAddedUrl(url) -> {
                // A repeated sighting still returns true, so the page stays stopped, but it
                // neither closes nor sends again.
                if (!cardCallbackHandled) {
                    cardCallbackHandled = true
                    // An added URL with a missing or empty token sends nothing, but the page still
                    // closes.
                    Uri.parse(url).getQueryParameter("token")?.takeIf { it.isNotEmpty() }?.let {
                        sendCardToken(AddedIdVagtPaymentCardToken(it))
                    }
                    close()
                }
                true
            }
            AppUtils.isIdVagtPaymentCardCancelledUrl(url) -> {
                if (!cardCallbackHandled) {
                    cardCallbackHandled = true
                    close()
                }
                true
            }
            else -> false
        }
    }

    /**
     * Home listens on the activity's results; the NetSikker+ and ID-Vagt screens on their back
     * stack entry.
     */
    private fun sendCardToken(token: AddedIdVagtPaymentCardToken) {
        // The result key is the token class's simple name, so the receiver must read the result
        // under that same name.
        val key = AddedIdVagtPaymentCardToken::class.java.simpleName
        // The target is chosen by the screen directly below this one in the back stack.
        val previousDestination = findNavController().previousBackStackEntry?.destination?.id
        if (previousDestination == R.id.navigation_home) {
            // runCatching absorbs any exception from requireActivityVm or setNavResult, so close
            // still runs afterwards.
            runCatching { requireActivityVm().setNavResult(key, token) }
        } else {
            setNavigationResult(key, token)
        }
    }

    private fun openPdf(url: String) {
        // Without an attached activity, nothing opens.
        activity?.let { PdfRenderActivity.startActivity(it, url) }
    }

    private fun openExternally(url: String) {
        try {
            // Both caught exceptions show the same error popup.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            baseActivity()?.popupManager?.showError(R.string.browser_not_found, R.string.install_browser, e, true)
        } catch (e: SecurityException) {
            baseActivity()?.popupManager?.showError(R.string.browser_not_found, R.string.install_browser, e, true)
        }
    }

    private fun showLoading(show: Boolean) {
        binding?.progressBar?.setGone(!show)
    }

    private fun close() {
        // The callback is disabled first, so activity.onBackPressed cannot call back into it and
        // reach close again.
        backPressedCallback.isEnabled = false
        // navigateUp returns false when there is nothing to pop, and back is then left to the
        // activity.
        if (!findNavController().navigateUp()) {
            activity?.onBackPressed()
        }
    }

    /**
     * For example ".../bill.pdf?x=1" matches because the text before '?' ends in ".pdf". Any URL
     * containing DownloadBillAsPdf matches too, whatever its case.
     */
    private fun String.isPdfUrl(): Boolean =
        contains("DownloadBillAsPdf", ignoreCase = true) || substringBefore('?').endsWith(".pdf", ignoreCase = true)

    companion object {
        private const val ARG_URL = "arg_url"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_SOURCE = "arg_source"
        private const val ARG_CAN_OPEN_IN_BROWSER = "arg_can_open_in_browser"
        private const val ARG_CAN_SHARE = "arg_can_share"
        private const val MIME_TYPE_PDF = "application/pdf"

        /**
         * url is the page to show (null or empty shows a blank page); title the WebPage key (null for a raw URL); source the
         * tracking title of the opening screen; the two flags show "open in browser" and "share"
         * in the more menu.
         */
        @JvmStatic
        fun buildBundle(
            url: String?,
            title: String? = null,
            source: String? = null,
            canOpenInBrowser: Boolean = true,
            canShare: Boolean = true
        ): Bundle = bundleOf(
            ARG_URL to url,
            ARG_TITLE to title,
            ARG_SOURCE to source,
            ARG_CAN_OPEN_IN_BROWSER to canOpenInBrowser,
            ARG_CAN_SHARE to canShare
        )
    }
}
