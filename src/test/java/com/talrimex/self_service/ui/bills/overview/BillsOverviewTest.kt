package com.talrimex.self_service.ui.bills.overview

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.talrimex.self_service.Drive
import com.talrimex.self_service.R
import com.talrimex.self_service.Seen
import com.talrimex.self_service.primaryLocale
import com.talrimex.self_service.stubs.BackendStub
import com.talrimex.self_service.ui.main.MainActivity
import com.talrimex.self_service.ui.web.Screens
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.util.formatInvoiceMonthAndDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/** A tall screen, so that every invoice row is laid out. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class BillsOverviewTest {

    private val lastYear = LocalDate.now().year - 1

    private fun invoices() = BackendStub.data().getAsJsonObject("invoices").getAsJsonArray("invoices")

    /** An invoice for a period that ended fourteen months ago: outside the last twelve months. */
    private fun addOldInvoice() = invoices().add(JsonParser.parseString(
        """{"id": 9, "invoiceNumber": "400000009", "invoiceType": "Invoice", "invoiceAmount": 12345, "paymentStatus": "paid",
           "approveStatus": "Approved", "accountId": "a-1", "customerId": "100200300",
           "billingPeriod": {"startDate": "R-15M@1DT0H", "endDate": "R-14M@1DT-1S"}, "createdDate": "R-14M@1DT0H",
           "dueDate": "R-14M@20DT0H", "paymentDate": "R-14M@18DT0H", "paymentMethod": "PBS", "balanceAmount": 0, "debitResult": "OK"}"""))

    private fun openBills(): MainActivity {
        val main = Drive.loginToMain()
        Drive.until { main.findViewById<android.view.View>(R.id.menu_bills)?.isShown == true }
        Drive.click(main, R.id.menu_bills)
        Drive.until { Screens.current(main) is BillsOverviewFragment && "Last 12 months" in Seen.screen(main) }
        return main
    }

    private fun amounts(main: MainActivity) = Seen.all(main).filter { it.endsWith(" kr.") }

    /** The last twelve months are listed; the filter picks a year; tapping an invoice opens its details page. */
    @Test
    fun invoicesFilterByPeriodAndOpenTheirDetails() {
        addOldInvoice()
        val main = openBills()
        assertEquals(4, amounts(main).size)
        // The due invoice is paid by direct debit on its payment date.
        val paymentDate = Instant.now().plus(Duration.ofDays(10)).formatInvoiceMonthAndDay(main.resources.primaryLocale())
        assertTrue(Seen.all(main).toString(), "Paid automatically by direct debit on $paymentDate" in Seen.all(main))
        assertFalse(amounts(main).any { it.startsWith("123") })

        Seen.tap(main, "Last 12 months")
        assertTrue(Drive.until { "$lastYear" in Seen.all(main) })
        Seen.tap(main, "$lastYear")
        assertTrue(Drive.until { amounts(main).size == 1 })
        assertTrue(amounts(main).single().startsWith("123"))

        Seen.tap(main, amounts(main).single())
        assertTrue(Drive.until { Screens.webUrl(main) != null })
        assertEquals(WebPage.BillDetailsHTML.key, Screens.web(main)!!.requireArguments().getString("arg_title"))
        assertTrue(Screens.webUrl(main)!!.contains("auth/auto-login/?data="))
    }

    /** An overdue bill gets a Pay button that opens the payment page for its account, amount and number. */
    @Test
    fun payOpensThePaymentPage() {
        invoices()[0].asJsonObject.apply { addProperty("paymentStatus", "overdue"); addProperty("dueDate", "R-20D") }
        val main = openBills()
        assertTrue("Not paid" in Seen.all(main))
        Seen.tap(main, "Pay")
        assertTrue(Drive.until { Screens.webUrl(main) != null })
        assertEquals(
            Screens.pageUrl(WebPage.MakePayment, mapOf("accountId" to "a-1", "amount" to "528,0", "invoiceNumber" to "500000004")),
            Screens.webUrl(main)
        )
    }

    /** The help card below the invoices opens the bills help page. */
    @Test
    fun helpCardOpensTheHelpPage() {
        val main = openBills()
        main.findViewById<RecyclerView>(R.id.recycler_view).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        Drive.until { "Help with bills" in Seen.all(main) }
        Seen.tap(main, "Help with bills")
        assertTrue(Drive.until { Screens.webUrl(main) != null })
        assertEquals(Screens.linkUrl(WebPage.BillsOverviewHelpCard.webPath!!), Screens.webUrl(main))
    }

    /** A customer without invoices sees the empty state instead of the list. */
    @Test
    fun withoutInvoicesTheEmptyStateShows() {
        invoices().let { while (it.size() > 0) it.remove(0) }
        val main = Drive.loginToMain()
        Drive.until { main.findViewById<android.view.View>(R.id.menu_bills)?.isShown == true }
        Drive.click(main, R.id.menu_bills)
        assertTrue(Drive.until { main.getString(R.string.bills_empty_state_title) in Seen.all(main) })
        assertFalse("Last 12 months" in Seen.screen(main))
    }
}
