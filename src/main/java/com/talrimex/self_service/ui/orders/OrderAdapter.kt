/*
 * Shows order rows in a RecyclerView and tells each row whether it starts a new group of flags and
 * whether it is first. Assigning items diffs the new list against the old one, so only changed
 * rows are updated.
 */
package com.talrimex.self_service.ui.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.R
import com.talrimex.self_service.ui.utils.buildDiffUtilCallbackWith

class OrderAdapter(val listener: OnOrderItemClickListener) :
    RecyclerView.Adapter<OrderViewHolder>() {

    var items: List<OrderItem> = emptyList()
        set(value) {
            // The old list is kept before it is replaced so DiffUtil can compare the two. The diff
            // runs on the calling thread, and dispatchUpdatesTo sends fine-grained change
            // notifications to the adapter.
            val oldItems = field
            field = value
            DiffUtil.calculateDiff(oldItems.buildDiffUtilCallbackWith(value)).dispatchUpdatesTo(this)
        }


    private fun shouldShowHeader(position: Int): Boolean {
        val prevItem = items.getOrNull(position - 1)
        val item = items.getOrNull(position)
        // A header opens each run of equal flags. At position 0 the previous flag is null, so the
        // first row shows a header only when its own flag is non-null.
        return item?.data?.flag != prevItem?.data?.flag
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = items[position]
        val showHeader = shouldShowHeader(position)
        holder.showHeader(showHeader)
        holder.bind(item, (position == 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_order_main, parent, false)
        return OrderViewHolder(itemView, listener)
    }

}
