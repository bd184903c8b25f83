/*
 * Feeds InstalmentDeviceItem rows into InstalmentCardViewHolder cards. Assigning items diffs the
 * new list against the old one and dispatches only the resulting inserts, removals, moves and
 * changes. Those notifications are what make RecyclerView call the item animator.
 */
package com.talrimex.self_service.ui.instalment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.R
import com.talrimex.self_service.ui.utils.buildDiffUtilCallbackWith

class InstalmentsOverviewAdapter(
    val listener: OnInstalmentCardClickListener
) : RecyclerView.Adapter<InstalmentCardViewHolder>() {

    var items: List<InstalmentDeviceItem> = emptyList()
        set(value) {
            // The diff is computed while field still holds the old list, and the diff runs on the
            // calling thread.
            val diff = DiffUtil.calculateDiff(field.buildDiffUtilCallbackWith(value))
            field = value
            // Dispatches after the swap, so getItemCount already returns the new size when
            // RecyclerView reacts.
            diff.dispatchUpdatesTo(this)
        }

    /**
     * There is only one view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InstalmentCardViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_instalment_card, parent, false),
        listener
    )

    override fun onBindViewHolder(holder: InstalmentCardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
