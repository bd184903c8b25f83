/*
 * Shows a list of PrivacyItem entries in a RecyclerView, one row per item, with the item's title
 * and a subtitle chosen by whether the user agreed. Assigning items replaces the whole list and
 * redraws every row. Tapping a row hands that row's item to the OnClickListener given at
 * construction.
 */
package com.talrimex.self_service.ui.settings.privacy

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.PrivacyConsentItemBinding
import com.talrimex.self_service.ws.model.marketing_permission.PrivacyItem

class ConsentAdapter(private val listener: OnClickListener) : RecyclerView.Adapter<ConsentAdapter.ViewHolder>() {

    var items: List<PrivacyItem> = listOf()
        /**
         * Any assignment, even of an equal list, rebinds every row, because nothing compares the
         * old and new lists.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PrivacyConsentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: PrivacyConsentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PrivacyItem) {
            binding.title.text = item.text.title
            // isAgreed true picks the allow text and false picks the not-allow text.
            binding.subtitle.text = itemView.resources.getString(
                    if (item.isAgreed) R.string.privacy_user_allow_text else R.string.privacy_user_not_allow_text)

            // The click listener is set again on each bind, so a recycled row reports the item it
            // shows now, not the item it was first bound to.
            binding.root.setOnClickListener {
                listener.onPrivacyItemClick(item)
            }
        }
    }

    interface OnClickListener {
        fun onPrivacyItemClick(item: PrivacyItem)
    }
}
