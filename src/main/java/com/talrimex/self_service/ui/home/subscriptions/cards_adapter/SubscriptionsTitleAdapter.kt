/*
 * Shows at most one title row in a RecyclerView. Setting a non-empty string makes the adapter
 * report a single item, inflated from the title layout with the text bound to its header. Setting
 * an empty string removes the row.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.self_service.R

class SubscriptionsTitleAdapter() : RecyclerView.Adapter<SubscriptionsTitleAdapter.DataViewHolder>() {

    /**
     * The setter refreshes the whole list, because the item count can switch between zero and one.
     */
    var item: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * For example, "" yields 0 rows and "Active" yields 1 row.
     */
    override fun getItemCount(): Int = if (item.isEmpty()) 0 else 1

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_subscription_title_item, parent, false)
        return DataViewHolder(v)
    }


    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val header = itemView.findViewById<TextView>(R.id.header)

        fun bind(text: String) {
            header.text = text
        }
    }
}
