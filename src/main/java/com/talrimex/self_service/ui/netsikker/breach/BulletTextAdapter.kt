/*
 * Shows a list of strings as bullet rows, with one inflated row per string and each row bound by
 * setting its text.
 */
package com.talrimex.self_service.ui.netsikker.breach

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.databinding.BulletRowItem

class BulletTextAdapter : RecyclerView.Adapter<BulletTextAdapter.BulletRowHolder>() {
    /**
     * Assigning a new list redraws every row at once, with no diffing against the old one.
     */
    var rows: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: BulletRowHolder, position: Int) {
        holder.bind(rows[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletRowHolder {
        // The row is inflated without attaching to the parent, because RecyclerView attaches it
        // itself.
        return BulletRowHolder(BulletRowItem.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class BulletRowHolder(val binding: BulletRowItem) : RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String) {
            binding.tvText.setText(text)
        }
    }
}
