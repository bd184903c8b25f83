/*
 * Decides how the document for the activity is obtained and tells the activity through posted
 * view-model events. getFile parses the path as a URI and branches on its scheme: http and https
 * go through NetworkLoadManager, "assets" paths become an asset name, anything else is reported as
 * a failure. Network subscriptions are registered with disposeOnDestroy so they end with the view
 * model. Errors end in onRenderFailed, which logs them and shows an error popup.
 */
package com.talrimex.self_service.ui.pdf_render

import com.talrimex.self_service.R
import com.talrimex.self_service.data.MaintenanceDataStore
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.misc.ServiceRequirementsManager
import com.talrimex.self_service.misc.network_file_load.NetworkLoadManager
import com.talrimex.self_service.ui.architecture.BaseActivityViewModel
import com.talrimex.self_service.user.User

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import java.net.URI

class PdfRenderViewModel(
    private val networkLoadManager: NetworkLoadManager,
    private val popupManager: PopupManager,
    private val user: User,
    serviceRequirementsManager: ServiceRequirementsManager,
    maintenanceDataStore: MaintenanceDataStore
) : BaseActivityViewModel(serviceRequirementsManager, maintenanceDataStore) {
    /**
     * Read from user on each access, so the web view header gets the token current at load time.
     */
    val accessToken: String?
        get() = user.accessToken

    fun getFile(path: String) {
        // URI.create throws IllegalArgumentException for a malformed string, such as one with a
        // space, and that is reported instead of crashing.
        val uri = try {
            URI.create(path)
        } catch (e: IllegalArgumentException) {
            onRenderFailed(e)
            return
        }
        // A relative path has a null scheme and falls to the else branch, which reports a failure
        // with no throwable.
        when(uri.scheme) {
            "http", "https" -> downloadFromServer(path)
            "assets" -> getFileFromAssets(uri)
            else -> onRenderFailed(null)
        }
    }

    private fun downloadFromServer(path: String) {
        // Progress arrives on the main thread; for items whose max value is not -1, the nested
        // data source is subscribed and also disposed on destroy, and a null data source posts
        // nothing.
        val disposable = networkLoadManager.getFileStream(path)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { fileProgress ->
                    // A max value of -1 opens the URL in the web view instead of streaming it
                    if (fileProgress.maxValue == -1L) {
                        postViewModelEvent(PdfRenderActivity.RenderNotPreparing(path))
                    } else {
                        fileProgress.data?.subscribe(
                            { inputStream ->
                                postViewModelEvent(PdfRenderActivity.RenderPdfFromServer(inputStream))
                            },
                            ::onRenderFailed
                        )?.run(::disposeOnDestroy)
                    }
                },
                ::onRenderFailed
            )
        disposeOnDestroy(disposable)
    }

    private fun getFileFromAssets(uri: URI) {
        val fileName = uri.path
        if (!fileName.isNullOrEmpty()) {
            postViewModelEvent(PdfRenderActivity.RenderPdfFromAssets(fileName.substring(1)))
        }
    }

    /**
     * Public so the activity can report PDFView errors; e is null for an unsupported scheme.
     */
    fun onRenderFailed(e: Throwable?) {
        Timber.tag("crashlytics_log").e(e)
        popupManager.peekLongError(
            R.string.error_failed_request_title,
            R.string.error_failed_request_message,
            e
        )
    }
}
