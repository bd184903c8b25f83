/*
 * Shows MoreMenuItem rows in a RecyclerView, inflating item_more_menu for each one and filling its
 * header, icon and name from the item and its type. Each view holder keeps the listener passed to
 * the adapter and reports taps on its row container to it. Assigning items replaces the whole list
 * and redraws every row.
 */
package com.talrimex.self_service.ui.more_menu

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.R
import com.talrimex.self_service.setGone

class MoreMenuAdapter(private val listener: OnMoreMenuItemClickListener) :
    RecyclerView.Adapter<MoreMenuAdapter.MoreMenuItemViewHolder>() {

    class MoreMenuItemViewHolder(itemView: View, private val listener: OnMoreMenuItemClickListener) :
        RecyclerView.ViewHolder(itemView) {

        val resources: Resources = itemView.resources

        private val container = itemView.findViewById<View>(R.id.container)
        private val header = itemView.findViewById<TextView>(R.id.header)
        private val icon = itemView.findViewById<ImageView>(R.id.icon)
        private val name = itemView.findViewById<TextView>(R.id.name)

        fun bind(item: MoreMenuItem) {
            // The header view is hidden when the header is null or empty, so only rows that start
            // a section show it.
            header.setGone(item.header.isNullOrEmpty())
            header.text = item.header
            icon.setImageResource(item.type.iconResId)
            name.setText(item.type.nameResId)
            // The click listener is set again on every bind, so a recycled holder reports the item
            // it shows now, not one it showed before.
            container.setOnClickListener {
                listener.onMoreMenuItemClick(item)
            }
        }
    }

    interface OnMoreMenuItemClickListener {
        fun onMoreMenuItemClick(item: MoreMenuItem)
    }

    var items: List<MoreMenuItem> = emptyList()
        set(value) {
            field = value
            // There is no diffing: every assignment, even of an equal list, makes all visible rows
            // rebind.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MoreMenuItemViewHolder, position: Int) {
        // RecyclerView only passes positions from 0 until getItemCount(), so this index stays
        // inside items.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreMenuItemViewHolder =
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_more_menu,
            parent,
            false
        ).let { itemView ->
            MoreMenuItemViewHolder(itemView, listener)
        }
}
