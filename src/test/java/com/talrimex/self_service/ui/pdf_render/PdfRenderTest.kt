/*
 * Tests the PDF viewer that opens from a bill's details web page. downloadBill logs in, opens the
 * Bills tab and taps the first amount ending in " kr.". Once the details page has loaded, it hands
 * the web view's client a DownloadBillAsPdf link for the given invoice id, as if the link were
 * tapped in the page. The two tests differ only in the invoice id: one has a document and one does
 * not.
 */
package com.talrimex.self_service.ui.pdf_render

import android.view.View
import android.webkit.WebView
import com.github.barteksc.pdfviewer.PDFView
import com.talrimex.self_service.App
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.ui.bills.overview.BillsOverviewFragment
import com.talrimex.self_service.ui.web.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PdfRenderTest {

    /** Opens an invoice's details page and taps the page's link to the bill as PDF. */
    private fun downloadBill(invoiceId: String): PdfRenderActivity {
        val main = Drive.loginToMain()
        Drive.until { main.findViewById<View>(R.id.menu_bills)?.isShown == true }
        Drive.click(main, R.id.menu_bills)
        // Waits for both the bills overview and at least one amount text, so the tap below has a
        // bill row to find.
        Drive.until { Screens.current(main) is BillsOverviewFragment && Seen.all(main).any { it.endsWith(" kr.") } }
        Seen.tap(main, Seen.all(main).first { it.endsWith(" kr.") })
        Drive.until { Screens.webUrl(main) != null }
        // The link is built on the front-end URL from AppPreferences with a fixed AccountID. Only
        // InvoiceID changes between the tests.
        val link = App.get(AppPreferences::class.java).frontEndUrl +
            "mit-provider/regning/faktura/din-regning/DownloadBillAsPdf?InvoiceID=$invoiceId&AccountID=a-1"
        val webView = main.findViewById<WebView>(R.id.web_view)
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
        // The viewer is the activity started by that handling.
        return Drive.nextOf(PdfRenderActivity::class.java)
    }

    /** The bill's PDF link opens the viewer, which downloads the document and shows its page. */
    @Test
    fun billPdfOpensInTheViewer() {
        val pdf = downloadBill("500000004")
        val view = pdf.findViewById<PDFView>(R.id.pdf_view)
        // The bill's document has a single page, so waiting for pageCount 1 covers both the
        // download and the rendering.
        assertTrue(Drive.until { view.pageCount == 1 })
        assertTrue(view.isShown)
        // Once loading has ended, the progress bar must be gone rather than merely invisible.
        assertEquals(View.GONE, pdf.findViewById<View>(R.id.progress_bar).visibility)
        Drive.click(pdf, R.id.close_btn)
        assertTrue(pdf.isFinishing)
    }

    /** A document that can't be had (no such bill) shows the failed-request popup. */
    @Test
    fun missingDocumentShowsTheError() {
        val pdf = downloadBill("999999999")
        val title = pdf.getString(R.string.error_failed_request_title)
        assertTrue(Drive.until { title in Seen.popup() })
    }
}
