/*
 * Shows the bills overview list and turns clicks on its rows into navigation or filter changes.
 * The view model sends ShowBillOverviewItems events, whose handler replaces the adapter's items,
 * and the adapter reports clicks back through its listener interface. Help card, pay and invoice
 * clicks each build an authenticated URL with UrlHelper, wrap it in a WebFragment bundle tagged
 * with the Bills bottom-navigation item, and navigate to the web destination. A filter click opens
 * a single-choice dialog whose pick goes to the view model, and a recovered connection triggers a
 * reload.
 */
package com.talrimex.self_service.ui.bills.overview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.BillsOverviewBinding
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.OnNetworkConnectionListener
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.main.BottomNavigationItem
import com.talrimex.self_service.ui.main.putBottomNavigationItem
import com.talrimex.self_service.ui.view.choose_option_dialog.ChooseOptionDialog
import com.talrimex.self_service.ui.web.WebFragment
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.WebPage
import com.talrimex.self_service.util.formatApiDate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillsOverviewFragment :
    BaseViewModelFragment<BillsOverviewViewModel, BillsOverviewBinding>(),
    BillsOverviewAdapter.OnBillOverviewItemClickListener,
    OnNetworkConnectionListener {

    override val layoutRes: Int = R.layout.fragment_bills_overview
    override val viewModel: BillsOverviewViewModel by viewModel()

    /**
     * Created with the fragment rather than its view, so it outlives view recreation;
     * onDestroyView detaches it from the RecyclerView.
     */
    private val adapter = BillsOverviewAdapter(this)

    private val urlHelper: UrlHelper by inject()

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the web page or from the background tracks the
        // view again.
        viewModel.trackView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
    }

    private fun showFilterOptionsDialog(
        filteringOptions: List<FilteringOption>,
        selected: FilteringOption
    ) {
        // Labels keep the order of filteringOptions, so a dialog index maps straight back to a
        // list position; the current option's index preselects it, and indexOf gives -1 if it is
        // not in the list.
        val chooseOptionDialog = ChooseOptionDialog.create(
            filteringOptions.map { it.getFilterLabel(resources) },
            filteringOptions.indexOf(selected),
            object : ChooseOptionDialog.OnOptionSelected {
                override fun onOptionSelected(selectedOptionIndex: Int) {
                    // An index outside the list, for example 3 with three options, falls back to
                    // the option that was selected before instead of throwing.
                    viewModel.setFilteringOption(
                        if (selectedOptionIndex in (filteringOptions.indices))
                            filteringOptions[selectedOptionIndex]
                        else selected
                    )
                }
            })
        // Requires the fragment to be attached to a FragmentActivity, since the cast throws
        // otherwise.
        chooseOptionDialog.show(
            (activity as FragmentActivity).supportFragmentManager,
            chooseOptionDialog.tag
        )
    }

    override fun onHelpCardClicked() {
        val webPage = WebPage.BillsOverviewHelpCard
        val billsOverviewHelpCardUrl =
            urlHelper.getAuthenticatedPathByUrl(webPage.webPath)
        val args = WebFragment.buildBundle(
            billsOverviewHelpCardUrl,
            webPage.key,
            TrackingView.BILL_OVERVIEW.title
        ).putBottomNavigationItem(BottomNavigationItem.Bills)
        // runCatching drops any exception from navigate, for example when the current destination
        // has no such action, so the click does nothing instead of crashing.
        runCatching {
            findNavController().navigate(
                R.id.action_navigation_bills_overview_to_navigation_web,
                args
            )
        }
    }

    override fun onFilterOptionsItemClick(filterOptionsItem: FilterOptionsItem) {
        showFilterOptionsDialog(
            viewModel.filteringOptions, filterOptionsItem.filteringOption
        )
    }

    override fun onConnectionRecovered() {
        viewModel.reload()
    }

    override fun onPayInvoiceActionClick(invoiceItem: InvoiceItem) {
        val accountId = invoiceItem.invoice.accountId
        val invoiceNumber = invoiceItem.invoice.number
        // Dividing by 100 turns the stored amount into units: 12345 becomes 123.45f.
        val amount = invoiceItem.invoice.amount / 100f

        // Float.toString always uses a dot, so it is swapped for a comma; 12345 gives "123,45",
        // while 1200 gives "12,0" with a single decimal.
        val amountString = amount.toString().replace('.', ',')
        val webPage = WebPage.MakePayment
        val url = urlHelper.getAuthenticatedPathByWebPage(
            webPage,
            mapOf(
                "accountId" to accountId,
                "amount" to amountString,
                "invoiceNumber" to invoiceNumber
            )
        )
        val args = WebFragment.buildBundle(
            url,
            webPage.key,
            TrackingView.BILL_OVERVIEW.title
        ).putBottomNavigationItem(BottomNavigationItem.Bills)
        runCatching {
            findNavController().navigate(
                R.id.action_navigation_bills_overview_to_navigation_web,
                args
            )
        }
    }

    override fun onInvoiceItemClick(invoiceItem: InvoiceItem) {
        val accountId = invoiceItem.invoice.accountId
        val invoiceNumber = invoiceItem.invoice.number
        // createdDate is null when the invoice has none, and that null is passed on in the
        // parameter map.
        val createdDate = invoiceItem.invoice.createdDate?.formatApiDate()
        val webPage = WebPage.BillDetailsHTML
        val url = urlHelper.getAuthenticatedPathByWebPage(
            webPage,
            mapOf(
                "InvoiceID" to invoiceNumber,
                "AccountID" to accountId,
                "createdDate" to createdDate
            )
        )
        val args = WebFragment.buildBundle(
            url,
            webPage.key,
            TrackingView.BILL_OVERVIEW.title
        ).putBottomNavigationItem(BottomNavigationItem.Bills)
        runCatching {
            findNavController().navigate(
                R.id.action_navigation_bills_overview_to_navigation_web,
                args
            )
        }
    }

    /**
     * Sent with the full list to display; on any fragment other than BillsOverviewFragment only
     * the base handling runs.
     */
    class ShowBillOverviewItems(val items: List<BillsOverviewItem>) : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            if (fragment is BillsOverviewFragment)
                // Replaces the whole list at once; how the RecyclerView refreshes depends on the
                // adapter's items setter.
                fragment.adapter.items = items
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before the view is destroyed stops the RecyclerView from holding
        // the fragment-scoped adapter, which outlives the view.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }
}
