/*
 * Shows a billing overview list of filter options, invoices and a help card, each with its own
 * card layout. Assigning items diffs the old list against the new one and sends the changes to the
 * RecyclerView. It also records where the first invoice sits. Each item's type enum ordinal serves
 * as its view type, which picks the holder to create. Binding shows a month header on invoices
 * that start a new month and fills the invoice card from the computed payment status and payment
 * method. Taps are forwarded to the single OnBillOverviewItemClickListener given to the
 * constructor.
 */
package com.talrimex.self_service.ui.bills.overview

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.talrimex.self_service.primaryLocale
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.R
import com.talrimex.self_service.util.computePaymentStatus
import com.talrimex.self_service.util.formatFloatPrice
import com.talrimex.self_service.util.formatInvoiceMonthAndDay
import com.talrimex.self_service.util.formatMonth
import com.talrimex.self_service.util.isSameMonth
import com.talrimex.self_service.ws.model.Account
import com.talrimex.self_service.ws.model.PaymentType
import com.talrimex.self_service.ws.model.bill.InvoicePaymentMethod
import com.talrimex.self_service.ws.model.bill.PaymentStatus
import com.talrimex.self_service.ws.model.bill.Type

import androidx.core.text.HtmlCompat

import java.util.Locale

class BillsOverviewAdapter(
    val listener: OnBillOverviewItemClickListener
) : RecyclerView.Adapter<BillsOverviewAdapter.BillsOverviewItemViewHolder>() {

    var items: List<BillsOverviewItem> = emptyList()
        set(value) {
            // The diff is computed against the old list still held in field, so it must run before
            // the assignment. DiffUtil.calculateDiff runs synchronously on the calling thread.
            val diffResult = DiffCallback(field, value).let { DiffUtil.calculateDiff(it) }
            field = value
            diffResult.dispatchUpdatesTo(this)
            // indexOfFirst yields -1 when no invoice is present, so no position counts as the
            // first invoice.
            firstInvoiceItemIndex = field.indexOfFirst { it is InvoiceItem }
        }

    /**
     * Index of the first InvoiceItem in items, refreshed on every assignment, used to drop the top
     * margin of that item's header.
     */
    private var firstInvoiceItemIndex = 0

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type, and onCreateViewHolder maps it back by comparing
        // ordinals, so both sides always agree at runtime.
        return items[position].type.ordinal
    }

    override fun onBindViewHolder(holder: BillsOverviewItemViewHolder, position: Int) {
        val item = items[position]

        // Every holder type gets a header call; HelpCard and FilterOptions items always get false
        // because they are not InvoiceItem.
        holder.showHeader(shouldShowHeader(position), item)

        when (holder) {
            is FilterOptionsItemViewHolder -> {
                // The cast holds because the holder was created from this item's type ordinal.
                holder.bind(item as FilterOptionsItem)
            }
            is InvoiceItemViewHolder -> {
                holder.bind(item as InvoiceItem, isFirstInvoiceItem(position))
            }
        }
    }

    /**
     * An invoice shows a header when it is the first in a run or when isSameMonth reports a
     * different billing-period end month from the invoice before it. Example: filter, March,
     * March, February gives headers at positions 1 and 3 only.
     */
    private fun shouldShowHeader(position: Int): Boolean {
        val invoiceItem = items[position] as? InvoiceItem
        val previousInvoiceItem = items.getOrNull(position - 1) as? InvoiceItem
        return if (invoiceItem != null && previousInvoiceItem != null) {
            !isSameMonth(
                invoiceItem.invoice.billingPeriod.endDate,
                previousInvoiceItem.invoice.billingPeriod.endDate
            )
        } else {
            // Reached when this item or its predecessor is not an invoice: only invoices get a
            // header, including one at position 0 or right after a non-invoice item.
            invoiceItem != null
        }
    }

    private fun isFirstInvoiceItem(position: Int): Boolean {
        return firstInvoiceItemIndex == position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillsOverviewItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when {
            viewType == BillsOverviewItemType.FilterOptions.ordinal -> {
                val view = layoutInflater.inflate(
                    R.layout.item_bills_overview_filter,
                    parent,
                    false)

                FilterOptionsItemViewHolder(
                    itemView = view,
                    listener = listener
                )
            }
            viewType == BillsOverviewItemType.Invoice.ordinal -> {
                val view = layoutInflater.inflate(
                    R.layout.item_bill,
                    parent,
                    false)

                InvoiceItemViewHolder(
                    itemView = view,
                    listener = listener
                )
            }
            viewType == BillsOverviewItemType.Invoice.ordinal -> {
                val view = layoutInflater.inflate(
                    R.layout.item_bills_overview_help_card,
                    parent,
                    false)

                InvoiceItemViewHolder(
                    itemView = view,
                    listener = listener
                )
            }
            viewType == BillsOverviewItemType.HelpCard.ordinal -> {
                val view = layoutInflater.inflate(
                    R.layout.item_bills_overview_help_card,
                    parent,
                    false
                )

                HelpCardViewHolder(
                    itemView = view,
                    listener = listener
                )
            }
            else -> {
                // Reached for any view type not matched above, e.g. a new enum constant with no
                // branch here.
                throw IllegalStateException("Unknown view type $viewType. Please use listed in ${BillsOverviewItemType::class.java}.")
            }
        }

    }

    /**
     * Base holder for every row. It looks up an optional header view and gives subclasses the
     * listener and itemView's resources.
     */
    abstract class BillsOverviewItemViewHolder(
        itemView: View,
        protected val listener: OnBillOverviewItemClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Nullable because only some inflated layouts contain a view with this id; the calls on it
         * are skipped when it is absent.
         */
        protected val header: TextView? = itemView.findViewById(R.id.header)

        fun showHeader(show: Boolean, item: BillsOverviewItem) {
            // Header text is set even when hidden, so a recycled view holds the current item's
            // text.
            header?.setVisible(show)
            header?.text = item.getHeader()
        }

        protected val resources: Resources
            get() = itemView.resources
    }

    class FilterOptionsItemViewHolder(
        itemView: View,
        listener: OnBillOverviewItemClickListener
    ) : BillsOverviewItemViewHolder(itemView, listener) {

        private val filterText: TextView = itemView.findViewById(R.id.filter_text)

        fun bind(filterOptionsItem: FilterOptionsItem) {
            // The listener is replaced on every bind so a recycled row reports its current item,
            // not one bound earlier.
            filterText.setOnClickListener {
                listener.onFilterOptionsItemClick(filterOptionsItem)
            }

            filterText.text = filterOptionsItem.getFilterOptionText(resources)
        }

    }

    class InvoiceItemViewHolder(
        itemView: View,
        listener: OnBillOverviewItemClickListener
    ) : BillsOverviewItemViewHolder(itemView, listener) {

        private val container = itemView.findViewById<View>(R.id.container)
        private val actionButton = itemView.findViewById<Button>(R.id.action_button)
        private val billStatusIcon = itemView.findViewById<ImageView>(R.id.icon_bill_status)
        private val openBillDetailsIcon = itemView.findViewById<ImageView>(R.id.icon_next)
        private val title = itemView.findViewById<TextView>(R.id.title)
        private val subtitle = itemView.findViewById<TextView>(R.id.subtitle)
        private val note = itemView.findViewById<TextView>(R.id.note)

        fun bind(
            invoiceItem: InvoiceItem,
            isFirstInvoiceItem: Boolean
        ) {
            // The computed status drives clickability, icon, title, note and button visibility
            // below.
            val paymentStatus = invoiceItem.invoice.computePaymentStatus(invoiceItem.paymentMethod)
            val isCarryOverInvoice = paymentStatus == PaymentStatus.CARRYOVER

            if (isCarryOverInvoice) {
                // Clearing the listener drops one left by a previous binding of this recycled
                // view.
                container.setOnClickListener(null)
            } else {
                container.setOnClickListener {
                    listener.onInvoiceItemClick(invoiceItem)
                }
            }

            // Set after setOnClickListener because View.setOnClickListener makes the view
            // clickable even when given null, which would leave a carry-over card tappable.
            container.isClickable = !isCarryOverInvoice
            openBillDetailsIcon.setVisible(!isCarryOverInvoice)
            billStatusIcon.setImageResource(getInvoiceStatusIcon(invoiceItem, paymentStatus))
            title.text = getTitle(invoiceItem, paymentStatus)
            subtitle.text = formatFloatPrice(invoiceItem.invoice.amount, resources)

            val noteText = getNote(invoiceItem, paymentStatus)
            // Notes are parsed as HTML, so string resources may carry markup. Visibility is judged
            // on the raw string, so an empty resource hides the note.
            note.text = HtmlCompat.fromHtml(noteText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            note.setVisible(noteText.isNotEmpty())

            // && binds tighter than ||. Example: OVERDUE with amount 0 hides the button; DUE with
            // cash or manual payment shows it whatever the amount.
            val isActionButtonVisible =
                paymentStatus == PaymentStatus.OVERDUE && invoiceItem.invoice.amount > 0
                        || paymentStatus == PaymentStatus.DUE && isManualPayment(invoiceItem)
            actionButton.setVisible(isActionButtonVisible)
            // The click listener is attached even when the button is hidden; it only fires when
            // visible.
            actionButton.setOnClickListener { listener.onPayInvoiceActionClick(invoiceItem) }

            // Run on every bind because holders are reused at different positions.
            updateHeaderTopMargin(isFirstInvoiceItem)
        }

        @SuppressLint("DefaultLocale")
        private fun getTitle(
            invoiceItem: InvoiceItem,
            paymentStatus: PaymentStatus?
        ): CharSequence {
            // Month name of the billing period's end date in the default locale, first letter
            // capitalized.
            val monthName = invoiceItem
                .invoice
                .billingPeriod
                .endDate
                .formatMonth(Locale.getDefault(), false)
                .capitalize()

            // Non-negative amounts that are not credit notes get an instalment or invoice title
            // from the account type. A negative amount or credit note gets the invoice title only
            // once PAID, e.g. amount -5000 and DUE gives the credit-note title.
            return if (invoiceItem.invoice.amount >= 0 && invoiceItem.invoice.type != Type.CREDITNOTE) {
                if (invoiceItem.accountType == Account.Type.INSTALLMENT) {
                    resources.getString(R.string.card_instalment_title, monthName)
                } else {
                    resources.getString(R.string.card_invoice_title, monthName)
                }
            } else {
                if (paymentStatus == PaymentStatus.PAID) {
                    resources.getString(R.string.card_invoice_title, monthName)
                } else {
                    resources.getString(R.string.card_credit_note_title, monthName)
                }
            }
        }

        /**
         * Resolves the status icon drawable, or -1 when the status is null or no branch matches.
         */
        private fun getInvoiceStatusIcon(
            invoiceItem: InvoiceItem,
            paymentStatus: PaymentStatus?
        ): Int {
            if (paymentStatus != null) {
                // Zero or negative amounts and credit notes get the checkmark for any non-null
                // status, before the status is looked at.
                if (invoiceItem.invoice.amount <= 0 || invoiceItem.invoice.type == Type.CREDITNOTE) {
                    return R.drawable.ic_bill_blue_checkmark
                } else {
                    when (paymentStatus) {
                        PaymentStatus.CARRYOVER -> {
                            return R.drawable.ic_bill_blue_checkmark
                        }
                        PaymentStatus.PAID -> {
                            return R.drawable.ic_bill_blue_checkmark
                        }
                        PaymentStatus.OVERDUE -> {
                            return R.drawable.ic_bill_red_fail
                        }
                        PaymentStatus.DUE -> {
                            // Order matters when several method checks match: the payment-service
                            // check wins over manual, and manual over card.
                            return when {
                                isPaymentService(invoiceItem) -> R.drawable.ic_payment_method_bs
                                isManualPayment(invoiceItem) -> R.drawable.ic_payment_method_cash
                                isCreditCard(invoiceItem) -> R.drawable.ic_payment_method_card
                                else -> {
                                    return -1
                                }
                            }
                        }
                        PaymentStatus.IN_GRACE -> {
                            return when {
                                isPaymentService(invoiceItem) -> R.drawable.ic_bill_blue_checkmark
                                isCreditCard(invoiceItem) -> R.drawable.ic_bill_blue_checkmark
                                else -> {
                                    return -1
                                }
                            }
                        }
                    }
                }
            }
            return -1

        }

        /**
         * The first invoice's header gets no top margin; every other header gets the 24dp
         * dimension resource.
         */
        private fun updateHeaderTopMargin(isFirstInvoiceItem: Boolean) {
            when (val layoutParams = header?.layoutParams) {
                is ViewGroup.MarginLayoutParams -> {
                    val topMargin = if (isFirstInvoiceItem) {
                        0
                    } else {
                        resources.getDimensionPixelSize(R.dimen.margin_24dp)
                    }

                    // Only the top margin changes; start, end and bottom are written back as they
                    // were.
                    layoutParams.setMargins(layoutParams.marginStart, topMargin, layoutParams.marginEnd, layoutParams.bottomMargin)

                    // The layout params are changed in place, so a layout pass is requested for
                    // the new margin to apply.
                    header?.requestLayout()
                }
            }
        }

        /**
         * Chooses the card's body text; branch order matters because the first matching condition
         * wins.
         */
        private fun getNote(
            invoiceItem: InvoiceItem,
            paymentStatus: PaymentStatus?
        ): String {
            return when {
                // A zero-amount paid invoice is checked before the general PAID case, which would
                // otherwise match it.
                invoiceItem.invoice.amount == 0L && paymentStatus == PaymentStatus.PAID ->
                    resources.getString(R.string.card_invoice_zero_balance)
                paymentStatus == PaymentStatus.PAID ->
                    resources.getString(R.string.card_invoice_paid_body)
                // The remaining non-negative, non-credit-note invoices get status-specific text;
                // everything else falls through to the in-favour text.
                invoiceItem.invoice.amount >= 0 && invoiceItem.invoice.type != Type.CREDITNOTE -> {
                    val locale = resources.primaryLocale()
                    // Null when the invoice has no payment date; it is passed as the format
                    // argument to the date-bearing strings below.
                    val date = invoiceItem.invoice.paymentDate?.formatInvoiceMonthAndDay(locale)

                    when (paymentStatus) {
                        PaymentStatus.IN_GRACE -> when {
                            isPaymentService(invoiceItem) ->
                                resources.getString(R.string.card_invoice_has_been_sent_for_payment_by_betalingsservice, date)
                            isCreditCard(invoiceItem) ->
                                resources.getString(R.string.card_invoice_has_been_sent_for_payment_by_card, date)
                            else -> resources.getString(R.string.empty_string)
                        }
                        PaymentStatus.OVERDUE ->
                            resources.getString(R.string.card_invoice_unpaid_body)
                        PaymentStatus.DUE -> when {
                            isPaymentService(invoiceItem) ->
                                resources.getString(R.string.card_invoice_automatic_payment_via_betalingsservice, date)
                            isCreditCard(invoiceItem) ->
                                resources.getString(R.string.card_invoice_automatic_payment_by_card, date)
                            isManualPayment(invoiceItem) ->
                                resources.getString(R.string.card_invoice_manual_payment, date)
                            else ->
                                resources.getString(R.string.empty_string)
                        }
                        // Carry-over invoices explain themselves here, since their cards are not
                        // clickable.
                        PaymentStatus.CARRYOVER ->
                            resources.getString(R.string.card_carryover_body)
                        else ->
                            resources.getString(R.string.empty_string)
                    }
                }
                else ->
                    resources.getString(R.string.card_invoice_in_favour)
            }
        }

        /**
         * True when either the invoice's own payment method or the item's separate payment method
         * names the payment service; the second is skipped when that method is null.
         */
        private fun isPaymentService(invoiceItem: InvoiceItem): Boolean {
            return invoiceItem.invoice.paymentMethod == InvoicePaymentMethod.PBS ||
                    invoiceItem.paymentMethod?.type == PaymentType.PAYMENT_SERVICE
        }

        /**
         * Same two-source check as isPaymentService, for card payment.
         */
        private fun isCreditCard(invoiceItem: InvoiceItem): Boolean {
            return invoiceItem.invoice.paymentMethod == InvoicePaymentMethod.CREDIT_CARD ||
                    invoiceItem.paymentMethod?.type == PaymentType.CREDIT_CARD
        }

        /**
         * Same two-source check, for cash or manual payment.
         */
        private fun isManualPayment(invoiceItem: InvoiceItem): Boolean {
            return invoiceItem.invoice.paymentMethod == InvoicePaymentMethod.CASH ||
                    invoiceItem.paymentMethod?.type == PaymentType.MANUAL_PAYMENT
        }
    }

    /**
     * Holder for the static help card. It has no item data to bind, so its click listener is
     * attached once at creation.
     */
    class HelpCardViewHolder(
        itemView: View,
        listener: OnBillOverviewItemClickListener
    ) : BillsOverviewItemViewHolder(itemView, listener) {
        private val overviewHelpCard: MaterialCardView = itemView.findViewById(R.id.overview_help_card)

        init {
            overviewHelpCard.setOnClickListener {
                listener.onHelpCardClicked()
            }
        }
    }

    /**
     * Compares two item lists for DiffUtil; setting items creates a fresh instance for each
     * assignment.
     */
    private class DiffCallback(
        private val oldList: List<BillsOverviewItem>,
        private val newList: List<BillsOverviewItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Identity is judged by type alone, so any invoice is treated as the same item as any
         * other invoice. Differing invoices then show up as content changes at matched positions
         * rather than as moves.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return when (oldItem.type) {
                BillsOverviewItemType.FilterOptions -> {
                    newItem.type == BillsOverviewItemType.FilterOptions
                }
                BillsOverviewItemType.Invoice -> {
                    newItem.type == BillsOverviewItemType.Invoice
                }
                BillsOverviewItemType.HelpCard -> {
                    newItem.type == BillsOverviewItemType.HelpCard
                }
            }
        }

        /**
         * Besides matching types, the smart casts let each type compare its own fields. Filter
         * options compare the selected option; invoices compare invoice, account type and payment
         * method. Help cards are always equal.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return when (oldItem.type) {
                BillsOverviewItemType.FilterOptions -> {
                    newItem.type == BillsOverviewItemType.FilterOptions &&
                            oldItem is FilterOptionsItem && newItem is FilterOptionsItem &&
                            oldItem.filteringOption == newItem.filteringOption
                }
                BillsOverviewItemType.Invoice -> {
                    newItem.type == BillsOverviewItemType.Invoice &&
                            oldItem is InvoiceItem && newItem is InvoiceItem &&
                            oldItem.invoice == newItem.invoice &&
                            oldItem.accountType == newItem.accountType &&
                            oldItem.paymentMethod == newItem.paymentMethod
                }
                BillsOverviewItemType.HelpCard -> {
                    newItem.type == BillsOverviewItemType.HelpCard
                }
            }
        }

    }

    /**
     * Implemented by the screen that owns the list; every tap in every holder is sent to it.
     */
    interface OnBillOverviewItemClickListener {
        fun onFilterOptionsItemClick(filterOptionsItem: FilterOptionsItem)
        fun onInvoiceItemClick(invoiceItem: InvoiceItem)
        fun onPayInvoiceActionClick(invoiceItem: InvoiceItem)
        fun onHelpCardClicked()
    }
}
