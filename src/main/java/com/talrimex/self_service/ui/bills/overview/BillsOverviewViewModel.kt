/*
 * Builds the bills overview list: after a billing sync, it joins invoices with per-account types
 * and payment methods and with the chosen filter, then sorts them into one list that it posts to
 * the fragment. Three LiveData flags carry the progress, empty and error states, and only their
 * read-only form is exposed. A BehaviorSubject holds the current filter, so choosing a filter
 * rebuilds the list from the cached streams, while reload runs the sync again with forceRefresh
 * set. The list of filter choices is refreshed as a side effect of every invoice emission.
 */
package com.talrimex.self_service.ui.bills.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.BillingManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.updateValue
import com.talrimex.self_service.ws.model.Account
import com.talrimex.self_service.ws.model.PaymentMethod
import com.talrimex.self_service.ws.model.bill.Invoice
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class BillsOverviewViewModel(
    private val accountManager: AccountManager,
    private val analyticsTracker: AnalyticsTracker,
    private val billingManager: BillingManager,
    private val appPreferences: AppPreferences
) : BaseViewModel() {
    /**
     * Replaced on each invoice emission, so it stays empty until the first invoices arrive.
     */
    var filteringOptions: List<FilteringOption> = emptyList()
        private set

    /**
     * A BehaviorSubject replays its latest filter to each new subscriber, so the combineLatest
     * below gets a filter value as soon as it subscribes.
     */
    private val observableFilteringOption = BehaviorSubject.create<FilteringOption>()
    private val observableShowEmptyState = MutableLiveData(false)
    private val observableShowErrorState = MutableLiveData(false)
    private val observableInProgressState = MutableLiveData(false)

    val frontendUrl: String
        get() = appPreferences.frontEndUrl

    init {
        // Seeded before the first bind because combineLatest emits nothing until every source has
        // a value.
        observableFilteringOption.onNext(Last12MonthFilteringOption)

        bindBillOverviewItems(false)
    }

    private var billOverviewDisposable: Disposable? = null

    /**
     * The init block passes false and reload passes true; the flag is only handed on to
     * syncInvoices.
     */
    private fun bindBillOverviewItems(forceRefresh: Boolean) {
        // Disposing the previous pipeline stops an older subscription from still posting lists
        // after a reload.
        billOverviewDisposable?.dispose()
        observableInProgressState.updateValue(true)

        // The sync Completable must complete before the combined stream is subscribed, and a sync
        // failure goes straight to the error handler. After that, any new invoices, account data
        // or filter choice rebuilds the whole list.
        disposeOnDestroy(
            (
                billingManager.syncInvoices(forceRefresh)
                    .andThen(
                        Observable.combineLatest(
                            bindInvoicesItems(),
                            bindInvoicesFilteringOptionItem(),
                            observableFilteringOption,
                            Function3<List<InvoiceItem>, FilterOptionsItem, FilteringOption, List<BillsOverviewItem>> { invoicesItems: List<InvoiceItem>, filteringOptionsItem: FilterOptionsItem, filteringOption: FilteringOption ->
                                composeBillsOverviewItemsList(
                                    filteringOptionsItem,
                                    invoicesItems,
                                    filteringOption
                                )
                            }
                        )
                    )
            ).showProgressUntilEmitted().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                    observableInProgressState.updateValue(false)
                    // The result is empty only when there are no invoices at all; a filter that
                    // matches no invoice still yields the filter row and the help card.
                    observableShowEmptyState.updateValue(result.isEmpty())
                    observableShowErrorState.updateValue(false)
                    if (result.isNotEmpty()) {
                        postViewModelEvent(BillsOverviewFragment.ShowBillOverviewItems(result))
                    }
                }) { error ->
                    Timber.tag("crashlytics_log").e(error)
                    // After onError this subscription ends, so only reload brings the list back.
                    observableInProgressState.updateValue(false)
                    observableShowEmptyState.updateValue(false)
                    observableShowErrorState.updateValue(true)
                }.also { billOverviewDisposable = it }
        )
    }

    private fun composeBillsOverviewItemsList(
        filteringOptionsItem: FilterOptionsItem,
        invoicesItems: List<InvoiceItem>,
        filteringOption: FilteringOption
    ): MutableList<BillsOverviewItem> {
        val billsOverviewItems = mutableListOf<BillsOverviewItem>()

        // Example: with 3 invoices and a filter matching 1 of them, the list holds the filter row,
        // that invoice and the help card, in whatever order the sort below gives.
        if (invoicesItems.isNotEmpty()) {
            val itemsToAdd =
                invoicesItems.filter { invoiceItem -> filteringOption.filter(invoiceItem.invoice) }
            billsOverviewItems.add(filteringOptionsItem)
            billsOverviewItems.addAll(itemsToAdd)
            billsOverviewItems.add(HelpCard())
        }

        // The sort uses BillsOverviewItem's compareTo, which InvoiceItem overrides to order
        // invoices among themselves.
        billsOverviewItems.sort()

        return billsOverviewItems
    }

    private fun bindInvoicesFilteringOptionItem(): Observable<FilterOptionsItem> =
        observableFilteringOption.map { FilterOptionsItem(it) }

    /**
     * The type and payment-method maps are looked up by invoice.accountId; an account that is
     * missing from a map gives null for that field and does not drop the invoice.
     */
    private fun bindInvoicesItems(): Observable<List<InvoiceItem>> {
        return Observable.combineLatest(
            observeInvoices(),
            accountManager.invoicesAccountTypes(),
            accountManager.invoicesPaymentMethods(),
            Function3<List<Invoice>, Map<String, Account.Type>, Map<String, PaymentMethod>, List<InvoiceItem>> { invoices: List<Invoice>, invoicesAccountTypes: Map<String, Account.Type>, invoicesPaymentMethods: Map<String, PaymentMethod> ->
                invoices.map { invoice: Invoice ->
                    InvoiceItem(
                        invoice,
                        invoicesAccountTypes[invoice.accountId],
                        invoicesPaymentMethods[invoice.accountId]
                    )
                }
            })
    }

    private fun observeInvoices(): Observable<List<Invoice>> {
        // The side effect runs for every subscriber, so the one-off subscription in trackView also
        // refreshes filteringOptions.
        return billingManager.invoices().doOnNext { invoice ->
            filteringOptions = FilteringOption.collectFilteringOptions(invoice)
        }
    }

    fun showErrorState(): LiveData<Boolean> {
        return observableShowErrorState
    }

    fun showEmptyState(): LiveData<Boolean> {
        return observableShowEmptyState
    }

    fun showInProgressState(): LiveData<Boolean> {
        return observableInProgressState
    }

    /**
     * The flags are cleared first so that an old empty or error state does not stay on screen
     * while the new sync runs.
     */
    fun reload() {
        observableShowEmptyState.updateValue(false)
        observableShowErrorState.updateValue(false)

        bindBillOverviewItems(true)
    }

    /**
     * Pushing a new value into the subject makes the combineLatest in bindBillOverviewItems emit
     * again with its cached invoices, without a new sync.
     */
    fun setFilteringOption(filteringOption: FilteringOption) = observableFilteringOption.onNext(
        filteringOption
    )

    /**
     * Takes only the first invoice list. maxByOrNull returns null for an empty list, so the view
     * is tracked only when at least one invoice exists.
     */
    fun trackView() {
        disposeOnDestroy(
            observeInvoices()
                .firstElement()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { invoices ->
                    val hasInvoices = invoices.maxByOrNull { invoice ->
                        invoice.billingPeriod.endDate
                    }

                    hasInvoices?.let { analyticsTracker.trackView(TrackingView.BILL_OVERVIEW) }
                })
    }
}
