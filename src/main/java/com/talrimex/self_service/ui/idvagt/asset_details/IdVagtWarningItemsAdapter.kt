/*
 * Holds the warning rows for the list. Each new list is diffed against the old one, so only the
 * changed rows are notified. Rows are inflated and bound through the view holder, together with
 * the listener given at construction.
 */
package com.talrimex.self_service.ui.idvagt.asset_details

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.R
import com.talrimex.self_service.ui.utils.buildDiffUtilCallbackWith

class IdVagtWarningItemsAdapter(val listener: OnItemClickListener) : RecyclerView.Adapter<IdVagtWarningItemViewHolder>() {
    var items: List<IdVagtWarningItem> = emptyList()
        set(value) {
            // The diff callback has to be built from the old field before it is overwritten. The
            // field is then updated before dispatch, so any rebind or item count during dispatch
            // reads the new list.
            val diff = field.buildDiffUtilCallbackWith(value)
            field = value
            // calculateDiff runs on the calling thread.
            DiffUtil.calculateDiff(diff).dispatchUpdatesTo(this)
        }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdVagtWarningItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.item_idvagt_warning, parent, false)
        return IdVagtWarningItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: IdVagtWarningItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun interface OnItemClickListener {
        fun onIdVagtWarningItemClick(warning: IdVagtWarningItem)
    }
}
