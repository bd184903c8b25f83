/*
 * Adapter for one expandable group. Position 0 is a header card, and positions 1 to n are the
 * group's child rows, which are present only while the group is expanded. A header click flips
 * isExpanded, and its change block posts the inserted or removed range and rebinds the header,
 * between two listener calls. Each bind sets a background from showNewIndicator and the row's
 * place in the visible list. Children also get padding from their place among the children, and a
 * click on one sends its id to the click listener.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.R
import com.talrimex.self_service.observeChange
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.ws.model.CardData
import com.talrimex.self_service.ws.model.ExpandableSubscriptionItem

class SubscriptionsExpandableAdapter(
    val listener: OnSubscriptionExpandableClickListener,
    val expandStateChangedListener: ExpandStateChangedListener? = null,
) : RecyclerView.Adapter<SubscriptionsExpandableAdapter.ExpandableViewHolder>() {

    /**
     * Read only during binding, and nothing here notifies on a change, so rows pick up a new value
     * only when they are next bound.
     */
    var showNewIndicator: Boolean = false

    var itemsGroup: ExpandableSubscriptionItem = ExpandableSubscriptionItem.EMPTY
        set(value) {
            // Swapping the group keeps the current expanded state and rebinds every row.
            field = value
            notifyDataSetChanged()
        }

    private val onHeaderClickListener = View.OnClickListener {
        isExpanded = !isExpanded
    }

    /**
     * The block treats isExpanded as the new value. Expanding with three children posts an insert
     * at 1 of length 3, which takes the count from 1 to 4, and rebinds the header so its icon and
     * background switch. Collapsing removes that same range.
     */
    private var isExpanded: Boolean by observeChange(false) {
        // Both listener calls receive the new state, one before the adapter notifications and one
        // after them.
        expandStateChangedListener?.onBeforeExpendedChanged(isExpanded)
        if (isExpanded) {
            notifyItemRangeInserted(1, itemsGroup.items.size)
            notifyItemChanged(0)
        } else {
            notifyItemRangeRemoved(1, itemsGroup.items.size)
            notifyItemChanged(0)
        }
        expandStateChangedListener?.onExpandStateChanged(isExpanded)
    }

    private enum class ViewType(val value: Int) {
        VIEW_TYPE_ITEM(1),
        VIEW_TYPE_HEADER(2)
    }

    enum class ItemOrder {
        FIRST,
        MIDDLE,
        LAST,
        SINGLE;

        val isLastOrSingle get() = this == LAST || this == SINGLE
    }

    /**
     * Place among the children, which drives child padding. A header with at most one child counts
     * as SINGLE. With three children (count 4), position 1 is FIRST, 2 is MIDDLE and 3 is LAST.
     */
    private fun getChildItemOrder(position: Int): ItemOrder {
        val itemCount = itemCount
        if (itemCount <= 2) return ItemOrder.SINGLE
        // Position 0 is the header, so the first child sits at position 1.
        return when (position) {
            0, 1 -> ItemOrder.FIRST
            itemCount - 1 -> ItemOrder.LAST
            else -> ItemOrder.MIDDLE
        }
    }

    /**
     * Place in the whole visible list, which drives the backgrounds. When collapsed, the header
     * alone is SINGLE. When expanded with three children the last index is 3, so 0 is FIRST, 1 and
     * 2 are MIDDLE and 3 is LAST. With no children the last index is 0, and the header matches
     * FIRST first.
     */
    private fun getItemOrder(position: Int): ItemOrder {
        if (!isExpanded) return ItemOrder.SINGLE
        val itemCount = itemCount - 1
        return when (position) {
            0 -> ItemOrder.FIRST
            itemCount -> ItemOrder.LAST
            else -> ItemOrder.MIDDLE
        }
    }

    fun collapseItems() {
        if (isExpanded) {
            isExpanded = false
        }
    }

    fun getIsExpanded(): Boolean {
        return isExpanded
    }

    /**
     * Assigning only on a real change keeps the posted ranges in step with getItemCount.
     */
    fun setIsExpanded(expanded: Boolean) {
        if (expanded != isExpanded) {
            isExpanded = expanded
        }
    }

    override fun getItemCount(): Int {
        return when {
            // EMPTY takes precedence over the expanded flag, so an empty group shows no header
            // either.
            itemsGroup == ExpandableSubscriptionItem.EMPTY -> 0
            isExpanded -> 1 + itemsGroup.items.size
            else -> 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ViewType.VIEW_TYPE_HEADER.value else ViewType.VIEW_TYPE_ITEM.value
    }

    override fun onBindViewHolder(holder: ExpandableViewHolder, position: Int) {
        // The child at position p reads items[p - 1]. The pair's first value is its card data, and
        // a null second value becomes an empty id.
        when (holder) {
            is ExpandableViewHolder.ItemVH -> holder.bind(
                itemsGroup.items[position - 1].first,
                itemsGroup.items[position - 1].second.orEmpty(),
                getChildItemOrder(position)
            )
            is ExpandableViewHolder.HeaderVH -> holder.bind(
                itemsGroup.expandableCardData,
                isExpanded,
                onHeaderClickListener
            )
        }
        // Runs after either bind, so it sets the final container background and replaces the one
        // HeaderVH.bind chose.
        holder.setupItemBackground(showNewIndicator, getItemOrder(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated without attaching, because RecyclerView adds the view to the parent itself.
        val holder = if (viewType == ViewType.VIEW_TYPE_HEADER.value) {
            val view =
                inflater.inflate(R.layout.item_subscription_expandable_header, parent, false)
            ExpandableViewHolder.HeaderVH(view)
        } else {
            val view =
                inflater.inflate(R.layout.item_subscription_expandable_item, parent, false)
            ExpandableViewHolder.ItemVH(view, listener)
        }
        return holder
    }

    sealed class ExpandableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both layouts need a view with this id. Without it the non-null field cannot be set, and
         * creating the holder fails.
         */
        protected val container: View = itemView.findViewById(R.id.container)

        fun setupItemBackground(showNewIndicator: Boolean, itemOrder: ItemOrder) {

            val background = if (showNewIndicator) {
                when (itemOrder) {
                    ItemOrder.FIRST -> R.drawable.background_content_new_clickable_top
                    ItemOrder.MIDDLE -> R.drawable.background_content_new_clickable_middle
                    ItemOrder.LAST -> R.drawable.background_content_new_clickable_bottom
                    ItemOrder.SINGLE -> R.drawable.background_content_new_clickable
                }
            } else {
                when (itemOrder) {
                    ItemOrder.FIRST -> R.drawable.background_content_rounded_top_clickable
                    ItemOrder.MIDDLE -> R.drawable.background_content_clickable
                    ItemOrder.LAST -> R.drawable.background_content_rounded_bottom_clickable
                    ItemOrder.SINGLE -> R.drawable.background_content_rounded_clickable
                }
            }

            container.setBackgroundResource(background)
        }

        class ItemVH(itemView: View, val listener: OnSubscriptionExpandableClickListener) :
            ExpandableViewHolder(itemView) {
            private val tvTitle: TextView = itemView.findViewById(R.id.title)
            private val tvSubTitle: TextView = itemView.findViewById(R.id.subtitle)

            private val paddingVertical =
                itemView.resources.getDimensionPixelSize(R.dimen.margin_24dp)

            private val paddingStart =
                itemView.resources.getDimensionPixelSize(R.dimen.margin_32dp)

            private val paddingEnd =
                itemView.resources.getDimensionPixelSize(R.dimen.margin_24dp)

            private val paddingMiddle =
                itemView.resources.getDimensionPixelSize(R.dimen.margin_8dp)

            private val paddingMiddleSingleItem =
                itemView.resources.getDimensionPixelSize(R.dimen.margin_16dp)

            /**
             * The caller passes "subtitle is empty" as isSingleItem, and the local name shadows
             * the field. Title-only rows get paddingMiddleSingleItem between children, and other
             * rows get paddingMiddle. FIRST has no top padding, and LAST or SINGLE end with
             * paddingVertical at the bottom.
             */
            private fun setupItemPadding(isSingleItem: Boolean, childItemOrder: ItemOrder) {
                val paddingMiddleSingleItem =
                    if (isSingleItem) paddingMiddleSingleItem else paddingMiddle

                val (paddingTop, paddingBottom) = when (childItemOrder) {
                    ItemOrder.FIRST -> 0 to paddingMiddleSingleItem
                    ItemOrder.MIDDLE -> paddingMiddleSingleItem to paddingMiddleSingleItem
                    ItemOrder.LAST -> paddingMiddleSingleItem to paddingVertical
                    ItemOrder.SINGLE -> 0 to paddingVertical
                }
                container.setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )
            }

            fun bind(
                cardData: CardData,
                subscriptionId: String,
                childItemOrder: ItemOrder
            ) {
                tvTitle.text = cardData.title
                tvSubTitle.text = cardData.subTitle
                // An empty subtitle is hidden and also switches the row to the wider inner
                // padding.
                tvSubTitle.setVisible(cardData.subTitle.isNotEmpty())

                setupItemPadding(cardData.subTitle.isEmpty(), childItemOrder)

                // Set again on each bind because a recycled holder must report the id of the row
                // it now shows.
                itemView.setOnClickListener {
                    listener.onClickItem(subscriptionId)
                }

            }
        }

        class HeaderVH(itemView: View) : ExpandableViewHolder(itemView) {
            private val tvTitle: TextView = itemView.findViewById(R.id.title)
            private val tvSubTitle: TextView = itemView.findViewById(R.id.subtitle)
            private val ivIcon: ImageView = itemView.findViewById(R.id.icon_next)


            fun bind(
                cardData: CardData,
                expanded: Boolean,
                onClickListener: View.OnClickListener
            ) {
                tvTitle.text = cardData.title
                tvSubTitle.text = cardData.subTitle
                if (expanded) {
                    ivIcon.setImageResource(R.drawable.ic_minus)
                    container.setBackgroundResource(R.drawable.background_content_rounded_top_clickable)
                } else {
                    ivIcon.setImageResource(R.drawable.ic_plus)
                    container.setBackgroundResource(R.drawable.background_content_rounded_clickable)
                }

                // Every header uses the adapter's one toggle listener, so a click anywhere on the
                // header flips the whole group.
                itemView.setOnClickListener(onClickListener)
            }
        }
    }

    interface OnSubscriptionExpandableClickListener {
        fun onClickItem(subscriptionId: String)
    }

    /**
     * onBeforeExpendedChanged runs before the range notifications and onExpandStateChanged runs
     * after them. willBeExpanded is the state being entered.
     */
    interface ExpandStateChangedListener {
        fun onBeforeExpendedChanged(willBeExpanded: Boolean)
        fun onExpandStateChanged(expanded: Boolean)
    }

}
