/*
 * Binds one subscription's unbilled usage to a list row: a title and description chosen by offer
 * type, the balance with a label picked by its sign, an optional period-end note, a payer note and
 * a collapsible list of usage rows. Each bind resets the collapsed state and clears old rows,
 * because a holder may be bound again; the rows are built on first expansion from the item
 * captured by the click listener.
 */
package com.talrimex.self_service.ui.bills.unbilled_usage

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talrimex.self_service.R
import com.talrimex.self_service.isVisible
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.ui.utils.AnimationUtils
import com.talrimex.self_service.util.formatExtraUsageMonthAndDay
import com.talrimex.self_service.util.formatFloatPrice
import com.talrimex.self_service.util.formatSubscriptionId
import com.talrimex.self_service.ws.model.SubscriptionType

class UnbilledSubscriptionUsageViewHolder(
    itemView: View
) : UnbilledUsageViewHolder(itemView) {

    private var inflater: LayoutInflater = LayoutInflater.from(itemView.context)
    private val container: View = itemView.findViewById(R.id.content_container)
    private val containerList: LinearLayout = itemView.findViewById(R.id.container_list)
    private val header: TextView = itemView.findViewById(R.id.header)
    private val title: TextView = itemView.findViewById(R.id.entry_title)
    private val description: TextView = itemView.findViewById(R.id.entry_description)
    private val amount: TextView = itemView.findViewById(R.id.entry_extra_usage_amount)
    private val icExpand: ImageView = itemView.findViewById(R.id.icon_expand)
    private val usagePeriodInfo: TextView = itemView.findViewById(R.id.usage_period_info)
    private val payerInfo: TextView = itemView.findViewById(R.id.subscription_payer_info)
    private val entryExtraUsage: TextView = itemView.findViewById(R.id.entry_extra_usage)

    /**
     * Inflates a row without attaching it, so the caller adds it; a price of zero leaves the price
     * text as inflated.
     */
    private fun addDescriptiveNamesRow(description: String, price: Long = 0): View {
        val rowLayout = inflater.inflate(R.layout.item_extra_usage_descriptive_name, containerList, false)
        rowLayout.findViewById<TextView>(R.id.description).text = description
        if (price != 0L) {
            rowLayout.findViewById<TextView>(R.id.price).text = resources.formatFloatPrice(price)
        }
        return rowLayout
    }

    fun bind(item: UnbilledSubscriptionUsageItem, shouldShowHeader: Boolean) {
        header.setVisible(shouldShowHeader)
        // Clearing rows from an earlier item makes the next expansion rebuild them for this one;
        // hiding the list and resetting the arrow starts the row collapsed.
        containerList.removeAllViews()
        containerList.setVisible(false)
        icExpand.rotation = 0f

        // DSL main lines are named by the offer's long name and others by the formatted
        // subscription identifier; a non-empty invoice name overrides both.
        var identifier = when (item.subscription.offer.type) {
            SubscriptionType.DSL_MAIN -> item.subscription.offer.longName
            else ->
                formatSubscriptionId(item.subscription.identifier)
        }
        if (item.invoiceName.isNotEmpty()) {
            identifier = item.invoiceName
        }
        title.text = identifier
        description.text = item.subscription.offer.name

        // DSL and mobile broadband show the offer name as title and the identifier below it
        when (item.subscription.offer.type) {
            SubscriptionType.DSL_MAIN, SubscriptionType.MBB_MAIN -> {
                title.text = description.text.toString()
                description.text = identifier
            }
            else -> Unit
        }

        // A negative balance picks the in-your-favour string; zero and positive balances use the
        // unbilled usage description.
        entryExtraUsage.text = resources.getString(
            when (item.unbilledBalance.value < 0) {
                true -> R.string.balance_in_your_favour_diff_danish
                else -> R.string.bill_details_unbilled_usage_description
            }
        )

        amount.text = item.unbilledBalance.value.formatFloatPrice(resources)

        // Text is set only when needed, but visibility is set on every bind below, so stale text
        // from an earlier item stays hidden.
        if (item.hasBillingCycleSpecialEndDate) {
            val periodEnd = formatExtraUsageMonthAndDay(item.usagePeriodSpecialEndDate)
            usagePeriodInfo.text = resources.getString(R.string.card_extra_usage_period_ends, periodEnd)
        }

        usagePeriodInfo.setVisible(item.hasBillingCycleSpecialEndDate)
        payerInfo.setVisible(item.subscription.rights.isUser)

        // The listener captures this item, and each bind replaces it, so clicks act on the latest
        // bound item.
        container.setOnClickListener {
            when {
                containerList.isVisible() -> {
                    icExpand.rotation = 0f
                    AnimationUtils.collapse(containerList)
                }
                else -> {
                    // Rows are built on the first expansion after binding. Later expansions reuse
                    // the views already in the list.
                    if (containerList.childCount == 0) {
                        // With no usage rows, a negative balance shows one adjustment-fee row
                        // carrying that amount; otherwise one no-data row without a price. For
                        // example, a balance of -5000 gives one fee row priced -5000.
                        if (item.listOfCdrInfo.isEmpty()) {
                            when {
                                item.unbilledBalance.value < 0 -> containerList.addView(
                                        addDescriptiveNamesRow(
                                        description = resources.getString(R.string.subscription_usage_adjustment_fee),
                                            price = item.unbilledBalance.value))
                                else -> containerList.addView(
                                    addDescriptiveNamesRow(
                                        description = resources.getString(R.string.subscription_usage_no_data_in_table)
                                    ))
                            }
                        } else {
                            item.listOfCdrInfo.forEach {
                                // Each pair is a description and an amount; zero amounts get no
                                // price text.
                                containerList.addView(addDescriptiveNamesRow(it.first, it.second))
                            }
                        }
                    }

                    // The arrow turns 180 degrees while expanded and returns to 0 on collapse or
                    // rebind.
                    icExpand.rotation = 180f
                    AnimationUtils.expand(containerList)
                }
            }
        }
    }
}
