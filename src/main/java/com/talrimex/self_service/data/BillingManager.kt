/*
 * Serves the current user's invoices from an encrypted disk cache that is refreshed from the
 * service API. All reads and syncs go through one ObservableDataHolder keyed "invoices" with a
 * thirty-minute cache duration. syncInvoices drives the refresh and does nothing for OTP users,
 * while invoices and invoice stream the held list filtered to entries with a payment status. The
 * fetcher requests invoices over a configurable period and makes one more request with a one-year
 * window if that first request errors.
 */
package com.talrimex.self_service.data

import com.google.gson.reflect.TypeToken
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.util.EncryptedDiskObjectCache
import com.talrimex.self_service.ws.TelenorServiceApi
import com.talrimex.self_service.ws.model.bill.Invoice
import com.talrimex.self_service.ws.model.bill.InvoicesResponse
import io.reactivex.Completable
import io.reactivex.Observable
import org.threeten.bp.LocalDate

class BillingManager(
        dataCache: EncryptedDiskObjectCache,
        private val serviceApi: TelenorServiceApi,
        private val user: User,
        private val targetManager: TargetManager,
) {

    /**
     * Returns the held list as it is, without the payment-status filter that invoices applies.
     */
    fun getInvoicesSnapshot(): List<Invoice>? {
        return invoicesDataHolder.snapshot()
    }

    fun invoice(id: Int): Observable<Invoice> {
        // Emits a DataNotFoundException error when the filtered list lacks the id;
        // distinctUntilChanged suppresses repeats when a list update leaves this invoice equal.
        return invoices().map { it.firstOrNull { invoice -> invoice.id == id } ?: throw DataNotFoundException("$id") }
                .distinctUntilChanged().hide()
    }

    fun invoices(): Observable<List<Invoice>> {
        return invoicesDataHolder.data()
                .map { list -> list.filter { it.paymentStatus != null } }
                .hide()
    }

    fun syncInvoices(isForced: Boolean): Completable {
        return if (user.isOTP()) {
            // Nothing to sync for OTP users
            Completable.complete()
        } else {
            invoicesDataHolder.syncData(isForced)
        }
    }

    private val invoicesDataHolder = ObservableDataHolder(
            dataKey = "invoices",
            dataType = object : TypeToken<List<Invoice>>() {}.type,
            cacheDuration = CacheDuration.THIRTY_MINUTES,
            dataCache = dataCache,
            dataFetcherSupplier = {
                // Defaults to 4 years, kept within 1..4 years
                val years = runCatching { targetManager.globalPreferencesSnapshot().periodForInvoicesInYears }.getOrNull() ?: 4
                // We might have old invoices, fetch invoices only for selected period.
                val startDate = LocalDate.now().minusYears(years.coerceIn(1, 4).toLong())
                val formattedStartDate = TelenorServiceApi.DATE_FORMATTER.format(startDate)
                serviceApi.getInvoices(user.customerId, formattedStartDate)
                        .map(InvoicesResponse::invoices)
                        .onErrorResumeNext {
                            // On failure, fall back to the invoices of the last year
                            val startDateOneYear = TelenorServiceApi.DATE_FORMATTER.format(LocalDate.now().minusYears(1))
                            serviceApi.getInvoices(user.customerId, startDateOneYear).map(InvoicesResponse::invoices)
                        }
            },
    )
}
