/*
 * Shows phone numbers as a list of buttons in a RecyclerView. Each bound button shows the
 * formatted number, and a tap passes that number to the listener given to the constructor.
 * Assigning items replaces the whole list and redraws every row.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.select_number

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.databinding.ItemReportSignalIssueSelectNumberBinding
import com.talrimex.self_service.ui.network.report_signal_issue.data.PhoneNumberPresentation

class SelectNumberAdapter(
    private val listener: OnNumberSelectedListener
) : RecyclerView.Adapter<SelectNumberAdapter.ViewHolder>() {

    interface OnNumberSelectedListener {
        fun onNumberSelected(number: PhoneNumberPresentation)
    }

    /**
     * Every assignment, even of an equal list, triggers a full redraw of all rows rather than
     * per-item change events.
     */
    @SuppressLint("NotifyDataSetChanged")
    var items = listOf<PhoneNumberPresentation>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemReportSignalIssueSelectNumberBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ItemReportSignalIssueSelectNumberBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(number: PhoneNumberPresentation) {
            binding.button.text = number.format()
            // The click listener is set again on each bind, so a recycled holder reports the
            // number it now shows, not one it showed before.
            binding.button.setOnClickListener { listener.onNumberSelected(number) }
        }
    }
}
