/*
 * Shows a list of notes that expand and collapse when tapped. Tapping a row's container flips that
 * item's isExpanded flag in place and rebinds only that row. Bind then shows or hides the
 * description and swaps the plus and minus icons.
 */
package com.talrimex.self_service.ui.netsikker.breach

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ExpandableNoteItem

class ExpandableNotesAdapter : RecyclerView.Adapter<ExpandableNotesAdapter.ExpandableNoteHolder>() {
    var plans: List<ExpandableNoteDataItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * This changes the item object itself, so the flag also changes in the list the caller passed
     * in.
     */
    private fun toggleItem(position: Int) {
        plans[position].isExpanded = !plans[position].isExpanded
        notifyItemChanged(position)
    }

    override fun getItemCount() = plans.size

    /**
     * This goes through the plans setter, so the whole list is redrawn.
     */
    fun submitList(items: List<ExpandableNoteDataItem>) {
        plans = items
    }

    override fun onBindViewHolder(holder: ExpandableNoteHolder, position: Int) {
        holder.bind(plans[position], View.OnClickListener { toggleItem(position) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableNoteHolder {
        return ExpandableNoteHolder(ExpandableNoteItem.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class ExpandableNoteHolder(val binding: ExpandableNoteItem) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExpandableNoteDataItem, onClickListener: View.OnClickListener) {
            binding.tvNoteTitle.setText(item.title)
            binding.tvNoteDescription.setText(item.description)

            binding.containerExpandableNote.setOnClickListener(onClickListener)

            // The description uses GONE rather than INVISIBLE, so a collapsed row leaves no space
            // for it.
            if (item.isExpanded) {
                binding.tvNoteDescription.setVisibility(View.VISIBLE)
                binding.imageView.setImageResource(R.drawable.ic_minus)
            } else {
                binding.tvNoteDescription.setVisibility(View.GONE)
                binding.imageView.setImageResource(R.drawable.ic_plus)
            }
        }
    }
}
