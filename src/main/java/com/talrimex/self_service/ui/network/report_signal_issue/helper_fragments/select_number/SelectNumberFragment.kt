/*
 * A screen where the user picks one of their numbers. The list comes from the view model's numbers
 * LiveData and is fed to SelectNumberAdapter. A tap sends the subscription id and invoice name
 * back as a fragment result under RESULT_SELECTED_NUMBER, then pops this screen, so the calling
 * screen must listen for that key. Views are set up in onViewCreated. The adapter is a field that
 * outlives the view, so it is detached in onDestroyView.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.select_number

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ReportSelectPhoneNumberBinding
import com.talrimex.self_service.setInvisible
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.network.report_signal_issue.data.PhoneNumberPresentation
import com.talrimex.self_service.ui.view.item_decorations.VerticalSpaceBetweenItemsDecoration
import com.talrimex.self_service.util.AppUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectNumberFragment :
    BaseViewModelFragment<SelectNumberViewModel, ReportSelectPhoneNumberBinding>(),
    SelectNumberAdapter.OnNumberSelectedListener {

    override fun onDestroyView() {
        // Detach before the base class tears down the view, while binding can still be read, so
        // the RecyclerView and the long-lived adapter stop referencing each other.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    companion object {
        const val RESULT_SELECTED_NUMBER = "selected_number"
        const val RESULT_ARG_SUBSCRIPTION_ID = "subscription_id"
        const val RESULT_ARG_INVOICE_NAME = "invoice_name"

        fun args(): Bundle = Bundle().apply {
            putBoolean("arg_hide_bottom_navigation_bar", true)
        }
    }

    override val layoutRes: Int = R.layout.fragment_report_signal_issue_select_phone_number
    override val viewModel: SelectNumberViewModel by viewModel()

    private val adapter = SelectNumberAdapter(this)

    /**
     * Non-null shortcut for binding; it throws if read before the view exists or after it is
     * destroyed.
     */
    private val b: ReportSelectPhoneNumberBinding
        get() = binding!!

    override fun onNumberSelected(number: PhoneNumberPresentation) {
        setFragmentResult(
            RESULT_SELECTED_NUMBER,
            Bundle().apply {
                putString(RESULT_ARG_SUBSCRIPTION_ID, number.subscriptionId)
                putString(RESULT_ARG_INVOICE_NAME, number.invoiceName)
            }
        )
        // The result is stored before popping, so the previous screen receives it once it is
        // started again.
        findNavController().popBackStack()
    }

    private fun initViews() = with(b) {
        appbar.title = getString(R.string.report_signal_issue_phone_number_button)
        appbar.closeBtn.setInvisible(true)
        appbar.additionalBtn.setVisible(true)
        appbar.iconForAdditionalBtn.setImageResource(R.drawable.ic_telenor_close_black)
        // The extra app bar button acts as close by going back the same way as the system back
        // action.
        appbar.additionalBtn.setOnClickListener { activity?.onBackPressed() }

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // A 24 dp gap between rows, converted to whole pixels by truncation.
        recyclerView.addItemDecoration(
            VerticalSpaceBetweenItemsDecoration(
                AppUtils.convertDpToPixel(24f).toInt()
            )
        )

        // Tied to the view lifecycle, so updates stop when the view is destroyed and observers do
        // not pile up when the view is recreated.
        viewModel.numbers.observe(viewLifecycleOwner, Observer {
            adapter.items = it
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
