// Stand-in for AndroidPdfViewer's PDFView (not served): load() reads the document, checks its %PDF- header and counts its pages, then reports loadComplete(pages) or onError. It draws nothing.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import java.io.IOException
import java.io.InputStream
import kotlin.concurrent.thread

class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Pages of the last document loaded; 0 until one has loaded. */
    var pageCount = 0
        private set

    /** The page the last load was asked to open at. */
    var currentPage = 0
        private set

    var isSwipeEnabled = true
        private set
    var isDoubletapEnabled = true
        private set
    var isAntialiasing = true
        private set

    fun fromStream(stream: InputStream): Configurator = Configurator { stream }

    fun fromAsset(assetName: String): Configurator = Configurator { context.assets.open(assetName) }

    /** Settings for one load. The toggles are kept on the view; nothing is drawn. */
    inner class Configurator internal constructor(private val source: () -> InputStream) {
        private var errorListener: OnErrorListener? = null
        private var loadListener: OnLoadCompleteListener? = null
        private var swipe = true
        private var doubletap = true
        private var antialiasing = true
        private var page = 0

        fun onError(listener: OnErrorListener?): Configurator = apply { errorListener = listener }

        fun onLoad(listener: OnLoadCompleteListener?): Configurator = apply { loadListener = listener }

        fun enableSwipe(enable: Boolean): Configurator = apply { swipe = enable }

        fun enableDoubletap(enable: Boolean): Configurator = apply { doubletap = enable }

        fun enableAntialiasing(enable: Boolean): Configurator = apply { antialiasing = enable }

        fun defaultPage(page: Int): Configurator = apply { this.page = page }

        /** Reads the document on a background thread; the listeners are called on the main thread. */
        fun load() {
            isSwipeEnabled = swipe
            isDoubletapEnabled = doubletap
            isAntialiasing = antialiasing
            val main = Handler(Looper.getMainLooper())
            thread(name = "pdf-load", isDaemon = true) {
                val result = runCatching { countPages(source().use { it.readBytes() }) }
                main.post {
                    result.onSuccess { pages ->
                        pageCount = pages
                        currentPage = page.coerceIn(0, pages - 1)
                        loadListener?.loadComplete(pages)
                    }.onFailure { error ->
                        errorListener?.onError(error)
                    }
                }
            }
        }
    }

    private companion object {
        /** A page object: "/Type /Page" not followed by more of a name ("/Pages" is the page tree). */
        val PAGE = Regex("/Type\\s*/Page(?![A-Za-z])")

        fun countPages(bytes: ByteArray): Int {
            val text = String(bytes, Charsets.ISO_8859_1)
            val header = text.indexOf("%PDF-")
            if (header !in 0 until 1024) throw IOException("Not a PDF document: no %PDF- header")
            val pages = PAGE.findAll(text).count()
            // Page objects packed in compressed object streams are not read.
            if (pages == 0) throw IOException("No pages found in the PDF document")
            return pages
        }
    }
}
