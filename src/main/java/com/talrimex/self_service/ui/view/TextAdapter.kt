/*
 * Shows a list of strings in a RecyclerView, with one text row per string.
 */
package com.talrimex.self_service.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.self_service.databinding.TextItem

class TextAdapter: RecyclerView.Adapter<TextAdapter.TextHolder>() {
    /**
     * Each assignment redraws every row through notifyDataSetChanged; there is no diffing, so
     * replace the whole list instead of editing it.
     */
    var textList = emptyList<String>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = textList.size

    override fun onBindViewHolder(holder: TextHolder, position: Int) {
        holder.bind(textList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextHolder {
        return TextHolder(
            TextItem
                .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Holds the inflated row binding; bind only sets the text.
     */
    class TextHolder(val binding: TextItem): RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String) {
            with(binding) {
                tvText.text = text
            }
        }
    }
}
