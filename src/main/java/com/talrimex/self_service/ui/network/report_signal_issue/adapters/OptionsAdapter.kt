/*
 * Shows the answer options for a question as buttons in a RecyclerView, each row rendering either
 * a highlighted or an outlined button according to the option's highlighted flag. The caller
 * assigns items and toggles isInLoadingProcess, and each setter redraws every row. While loading,
 * the buttons stop taking clicks. A tap on either button reports the option at the holder's
 * current adapter position to the listener.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.databinding.ItemReportSignalIssueOptionBinding
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.talrimex.self_service.ui.network.report_signal_issue.data.options.Option

class OptionsAdapter(val listener: OnClickListener) :
    RecyclerView.Adapter<OptionsAdapter.ViewHolder>() {
    inner class ViewHolder(
        private val binding: ItemReportSignalIssueOptionBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The position is read when the click happens rather than when the holder is created,
            // so a recycled holder reports the option it currently shows.
            binding.buttonHighlighted.setOnClickListener {
                listener.onOptionClick(items[bindingAdapterPosition])
            }
            binding.buttonOutlined.setOnClickListener {
                listener.onOptionClick(items[bindingAdapterPosition])
            }
        }

        /**
         * Exactly one button is visible per row: highlighted true shows buttonHighlighted and
         * hides buttonOutlined, and false does the reverse. Text and clickability are set only on
         * the visible button.
         */
        fun bind(option: Option) {
            binding.buttonHighlighted.run {
                isVisible = option.highlighted
                if (option.highlighted) {
                    isClickable = !isInLoadingProcess
                    // Only the highlighted button shows a progress state while loading.
                    setInProgress(isInLoadingProcess)
                    setText(option.title)
                }
            }

            binding.buttonOutlined.run {
                isGone = option.highlighted
                if (!option.highlighted) {
                    isClickable = !isInLoadingProcess
                    setText(option.title)
                }
                // The outlined button is disabled while loading, whether or not it is the visible
                // one.
                isEnabled = !isInLoadingProcess
            }
        }
    }

    var items: List<Option> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Every row is rebound, because the loading state affects all rows and not just the
            // changed ones.
            notifyDataSetChanged()
        }

    var isInLoadingProcess: Boolean = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemReportSignalIssueOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    interface OnClickListener {
        fun onOptionClick(option: Option)
    }
}
