/*
 * Shows one title row in a RecyclerView, displaying the `item` string in the layout's header
 * TextView. Setting `item` refreshes the whole list. A non-empty string gives one row and an empty
 * string gives none.
 */
package com.talrimex.self_service.ui.home.safety.cards_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.R

class SafetyTitleAdapter : RecyclerView.Adapter<SafetyTitleAdapter.DataViewHolder>() {

    var item: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()  // Update the data and notify the adapter
        }

    override fun getItemCount(): Int {
        // An empty string yields zero rows, so the header is removed rather than shown blank.
        return if (item.isNotEmpty()) 1 else 0
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
         // There is at most one row, so `position` is ignored and the current `item` is always
         // bound.
         holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_safety_title_item, parent, false)
        return DataViewHolder(view)
    }

    // ViewHolder class
    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val header: TextView = itemView.findViewById(R.id.header)
        fun bind(text: String) {
            header.text = text
        }
    }
}
