/*
 * Feeds the unbilled usage list by creating one of two view holder kinds per item type and binding
 * each item to its holder. Replacing the items computes a diff against the previous list, so only
 * the changed rows update.
 */
package com.talrimex.self_service.ui.bills.unbilled_usage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.self_service.R
import com.talrimex.self_service.ui.utils.buildDiffUtilCallbackWith

class UnbilledUsageDetailsAdapter : RecyclerView.Adapter<UnbilledUsageViewHolder>() {

    var items: List<UnbilledUsageItem> = emptyList()
        set(value) {
            // The old list is kept so DiffUtil can compare it with the new one, and the field is
            // set first because the adapter must already hold the new list when the updates are
            // dispatched.
            val oldValue = field
            field = value
            DiffUtil.calculateDiff(oldValue.buildDiffUtilCallbackWith(value)).dispatchUpdatesTo(this)
        }

    override fun getItemCount() = items.size

    /**
     * The enum ordinal serves as the view type, so onCreateViewHolder must map every ordinal this
     * returns.
     */
    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onBindViewHolder(holder: UnbilledUsageViewHolder, position: Int) {
        val item = items[position]

        when (holder) {
            is UnbilledSubscriptionUsageViewHolder -> holder.bind(item as UnbilledSubscriptionUsageItem, position == 1)
            is UnbilledTotalUsageViewHolder -> holder.bind(item as UnbilledTotalUsageItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnbilledUsageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            UnbilledUsageItemType.UnbilledSubscriptionUsage.ordinal -> UnbilledSubscriptionUsageViewHolder(
                inflater.inflate(R.layout.item_extra_usage, parent, false)
            )
            UnbilledUsageItemType.UnbilledTotalUsage.ordinal -> UnbilledTotalUsageViewHolder(
                inflater.inflate(R.layout.item_extra_usage_total, parent, false)
            )
            else -> throw IllegalStateException(
                "Unknown view type $viewType. Please use listed in ${UnbilledUsageItemType::class.java}."
            )
        }
    }

}
