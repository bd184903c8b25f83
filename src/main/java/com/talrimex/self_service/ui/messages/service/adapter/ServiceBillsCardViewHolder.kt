/*
 * Binds a bills card. A tap on the container calls the listener's openBills. The icon and plural
 * subtitle switch between overdue and ready states from the invoice counts. The string helper is
 * injected through Koin, which is why the holder implements KoinComponent.
 */
package com.talrimex.self_service.ui.messages.service.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talrimex.self_service.R
import com.talrimex.self_service.util.StringResources

import org.koin.core.KoinComponent
import org.koin.core.inject

class ServiceBillsCardViewHolder(itemView: View, val listener: OnServiceActionClickListener) :
    ServiceItemViewHolder(itemView), KoinComponent {

    private val stringRes: StringResources by inject()

    private val container: View = itemView.findViewById(R.id.container)
    private val icon: ImageView = itemView.findViewById(R.id.card_icon)
    private val title: TextView = itemView.findViewById(R.id.card_title)
    private val subTitle: TextView = itemView.findViewById(R.id.card_subtitle)

    fun bind(item: ServiceCardBillsItem) {
        // A null payload leaves every view as it was, including any click listener or text from an
        // earlier bind of a recycled holder.
        if (item.cardBillsData == null) return

        container.setOnClickListener { listener.openBills() }

        title.setText(R.string.home_bill_card_title)

        // Overdue takes precedence: with overdueInvoices 2 and dueInvoices 5, the red icon and the
        // overdue plural for 2 show, and dueInvoices is used only when nothing is overdue.
        if (item.cardBillsData.overdueInvoices > 0) {
            icon.setImageResource(R.drawable.ic_bills_red)
            subTitle.text = stringRes.getQuantityString(
                R.plurals.home_bill_card_subtitle_overdue,
                item.cardBillsData.overdueInvoices,
                item.cardBillsData.overdueInvoices
            )
        } else {
            icon.setImageResource(R.drawable.ic_bills_grey)
            subTitle.text = stringRes.getQuantityString(
                R.plurals.home_bill_card_subtitle_ready,
                item.cardBillsData.dueInvoices,
                item.cardBillsData.dueInvoices
            )
        }
    }
}
