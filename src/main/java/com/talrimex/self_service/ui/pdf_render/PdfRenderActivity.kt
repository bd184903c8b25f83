/*
 * Shows a document inside a closeable screen, either rendered as a PDF by PDFView or loaded as a
 * web page in a WebView. onCreate inflates the content layout into the container and, on a fresh
 * start only, passes the path extra to the view model's getFile. The view model answers by posting
 * one of the three nested events, whose handle methods cast back to this activity and call the
 * matching render method. The progress animation is hidden once a PDF loads, a page finishes or an
 * error comes back through onError.
 */
package com.talrimex.self_service.ui.pdf_render

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible

import com.airbnb.lottie.LottieAnimationView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ActivityCloseableBinding
import com.talrimex.self_service.ui.architecture.ActivityViewModelEvent
import com.talrimex.self_service.ui.architecture.BaseViewModelActivity
import com.talrimex.self_service.ui.utils.setTransparentStatusBar
import com.talrimex.self_service.util.AppUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.InputStream

class PdfRenderActivity : BaseViewModelActivity<PdfRenderViewModel, ActivityCloseableBinding>(), OnErrorListener {
    override val layoutRes = R.layout.activity_closeable

    override val viewModel: PdfRenderViewModel by viewModel()

    private var progressBar: LottieAnimationView? = null
    private var pdfView: PDFView? = null
    private var webView: WebView? = null

    override fun isUserSessionActivity() = true

    /**
     * Posted for an "assets" URI with the leading slash already stripped from the name; handle
     * does nothing if the receiving activity is of another type.
     */
    class RenderPdfFromAssets(val assetsName: String) : ActivityViewModelEvent() {
        override fun handle(activity: BaseViewModelActivity<*, *>) {
            super.handle(activity)

            val activity = activity as? PdfRenderActivity ?: return
            activity.renderPdfFromAssets(assetsName)
        }
    }

    /**
     * Posted when the download reports a max value of -1, so the URL is opened in the web view
     * instead of being parsed as a PDF.
     */
    class RenderNotPreparing(val url: String) : ActivityViewModelEvent() {
        override fun handle(activity: BaseViewModelActivity<*, *>) {
            super.handle(activity)

            val activity = activity as? PdfRenderActivity ?: return
            activity.renderNotPreparing(url)
        }
    }

    /**
     * Carries an already open stream, which PDFView reads only when load is called in renderPdf.
     */
    class RenderPdfFromServer(val inputStream: InputStream) : ActivityViewModelEvent() {
        override fun handle(activity: BaseViewModelActivity<*, *>) {
            super.handle(activity)

            val activity = activity as? PdfRenderActivity ?: return
            activity.renderPdfFromServer(inputStream)
        }
    }

    /**
     * Without a started user session only the base onCreate runs, so the view fields stay null and
     * every render method, using safe calls, does nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (!isUserSessionStarted()) {
            super.onCreate(savedInstanceState)
            return
        }
        super.onCreate(savedInstanceState)

        window.setTransparentStatusBar()
        binding.closeBtn.setOnClickListener {
            finish()
        }

        // Inflated with attachToRoot false and added by hand below, so the three fields point into
        // the view that is then put into the container.
        val contentView = layoutInflater.inflate(R.layout.fragment_pdf_render, binding.fragmentContainer, false)

        progressBar = contentView.findViewById(R.id.progress_bar)
        pdfView = contentView.findViewById(R.id.pdf_view)
        webView = contentView.findViewById(R.id.web_view)
        // The user agent is extended before any URL is loaded, so every request from this web view
        // carries it.
        webView?.settings?.userAgentString = AppUtils.getExtendedUserAgentString(webView?.settings?.userAgentString)

        binding.fragmentContainer.addView(contentView)

        // Skipped when state is restored, so recreating the activity does not start a second load
        // of the same document.
        if (savedInstanceState == null) intent?.getStringExtra(KEY_ARGS_DOCUMENT_PATH)?.let { path ->
            viewModel.getFile(path)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun renderNotPreparing(url: String) {
        // JavaScript, DOM storage and automatic window opening are enabled here; the token header
        // goes only with this first loadUrl request, not with later navigations.
        webView?.run {
            visibility = View.VISIBLE
            webViewClient = configureWebClient()
            webChromeClient = WebChromeClient()
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            val headers = configureHeaders()
            loadUrl(url, headers)
        }
    }

    /**
     * The WebView is destroyed explicitly before the base teardown runs.
     */
    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
    }

    /**
     * The token may be null when the user has none, which is why the map allows null values.
     */
    private fun configureHeaders(): MutableMap<String, String?> {
        return mutableMapOf(
            "X-Auth-Token" to viewModel.accessToken
        )
    }


    private fun configureWebClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * Hides the progress animation once the page has loaded in the web view.
             */
            override fun onPageFinished(view: WebView, url: String) {
                progressBar?.isVisible = false

                super.onPageFinished(view, url)
            }
        }
    }

    /**
     * Both the stream and the asset source end in renderPdf, so they share the same viewer
     * settings and listeners.
     */
    private fun renderPdfFromServer(inputStream: InputStream) {
        pdfView?.fromStream(inputStream)?.run(::renderPdf)
    }

    private fun renderPdfFromAssets(assetsName: String) {
        pdfView?.fromAsset(assetsName)?.run(::renderPdf)
    }

    private fun renderPdf(configurator: PDFView.Configurator) {
        pdfView?.isVisible = true
        // The activity itself is the error listener, so load failures reach onError; the view
        // opens at the first page and progress is hidden in loadComplete.
        configurator.onError(this)
            .enableSwipe(true)
            .enableDoubletap(true)
            .defaultPage(0)
            .enableAntialiasing(true)
            .onLoad(object : OnLoadCompleteListener {
                override fun loadComplete(nbPages: Int) {
                    progressBar?.isVisible = false
                }
            })
            .load()
    }

    /**
     * Hands the error to the view model, which logs it and shows the failed request popup.
     */
    override fun onError(t: Throwable?) {
        progressBar?.isVisible = false
        viewModel.onRenderFailed(t)
    }

    companion object {
        private const val KEY_ARGS_DOCUMENT_PATH = "key_args_document_path"

        /**
         * The path may be an http or https URL or an "assets" URI, as getFile interprets it; the
         * transition options come from the calling activity.
         */
        @JvmStatic
        fun startActivity(fromActivity: Activity, path: String) {
            val intent = Intent(fromActivity, PdfRenderActivity::class.java).also { intent ->
                intent.putExtra(KEY_ARGS_DOCUMENT_PATH, path)
            }
            val options = ActivityOptions.makeSceneTransitionAnimation(fromActivity)
            fromActivity.startActivity(intent, options.toBundle())
        }
    }
}
