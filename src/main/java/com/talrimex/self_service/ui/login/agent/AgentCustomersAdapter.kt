/*
 * Shows agent-login customers in a RecyclerView, one row per customer with email and description,
 * and reports a tapped row to the supplied listener. The list is fixed at construction, so the row
 * count never changes afterwards.
 */
package com.talrimex.self_service.ui.login.agent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.self_service.R
import com.talrimex.self_service.ws.model.agent_login.AgentLoginCustomer

class AgentCustomersAdapter(
    private val customers: List<AgentLoginCustomer>,
    private val listener: OnCustomerClickListener
) : RecyclerView.Adapter<AgentCustomersAdapter.CustomerHolder>() {

    override fun getItemCount(): Int = customers.size

    override fun onBindViewHolder(holder: CustomerHolder, position: Int) {
        val customer = customers[position]
        holder.email.text = customer.email
        holder.desc.text = customer.description
        // The listener is set on every bind so that a recycled holder reports the customer now at
        // its position, not the one it showed before.
        holder.container.setOnClickListener(View.OnClickListener { listener.onCustomerClick(customer) })
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerHolder =
        CustomerHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_agent_customer, parent, false)
        )

    class CustomerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: View = itemView.findViewById(R.id.container)
        val email: TextView = itemView.findViewById(R.id.email)
        val desc: TextView = itemView.findViewById(R.id.description)
    }

    interface OnCustomerClickListener {
        fun onCustomerClick(customer: AgentLoginCustomer)
    }
}
