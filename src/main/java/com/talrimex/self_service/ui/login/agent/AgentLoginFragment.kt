/*
 * Agent login screen that its view model drives through events. PickCustomerEvent opens a dialog
 * listing customers, and AuthenticationCompletedEvent hands completion to the hosting
 * LoginAuthTelenorActivity. Picking a customer in the dialog fills the view model's input with
 * that customer's data and closes the dialog. The app bar close button acts as back.
 */
package com.talrimex.self_service.ui.login.agent

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.AgentLoginBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.login.auth.LoginAuthTelenorActivity
import com.talrimex.self_service.ws.model.agent_login.AgentLoginCustomer
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgentLoginFragment : BaseViewModelFragment<AgentLoginViewModel, AgentLoginBinding>() {

    companion object {
        fun create(): AgentLoginFragment {
            return AgentLoginFragment()
        }
    }

    override val layoutRes: Int
        get() = R.layout.fragment_agent_login
    override val viewModel: AgentLoginViewModel by viewModel()

    class PickCustomerEvent(
        private val customers: List<AgentLoginCustomer>
    ) : FragmentViewModelEvent() {
        // If the event reaches a fragment of another type, the safe cast yields null and nothing
        // is shown.
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? AgentLoginFragment)
                ?.showCustomersDialog(customers)
        }
    }

    class AuthenticationCompletedEvent : FragmentViewModelEvent() {
        /**
         * Nothing happens when the fragment is detached or hosted by another activity, since
         * activity is then null or fails the cast.
         */
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment.activity as? LoginAuthTelenorActivity)
                ?.handleAuthenticationCompletedInAgentLogin()
        }
    }

    private fun showCustomersDialog(customers: List<AgentLoginCustomer>) {
        // A null context means the fragment is not attached, so no dialog is shown.
        context?.let {
            val view = RecyclerView(it).apply {
                id = R.id.agent_login_customers_list
            }

            val dialog = AlertDialog.Builder(activity)
                .setView(view)
                .show()
            // The adapter is built after show() because its click handler closes over the dialog
            // in order to dismiss it.
            val adapter = AgentCustomersAdapter(customers, object : AgentCustomersAdapter.OnCustomerClickListener {
                override fun onCustomerClick(customer: AgentLoginCustomer) {
                    viewModel.fillInputWithCustomerData(customer)
                    dialog.dismiss()
                }
            })
            view.layoutManager = LinearLayoutManager(activity)
            view.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding can be null, in which case the close button gets no listener.
        binding?.appbar
            ?.closeBtn
            ?.let {
                it.setOnClickListener(View.OnClickListener {
                    activity?.onBackPressed()
                })
            }
    }
}
