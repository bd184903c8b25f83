/*
 * Draws each option as a radio-button row, checks the row whose position equals the selected
 * index, and reports taps by position to its OnItemClickListener. setData replaces the list and
 * selection together and redraws every row.
 */
package com.talrimex.self_service.ui.view.choose_option_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.self_service.R

class ChooseOptionItemsAdapter(val listener: OnItemClickListener) : RecyclerView.Adapter<ChooseOptionItemsAdapter.ChooseOptionViewHolder>() {
    /**
     * Null, or a value outside the list such as -1, leaves every row unchecked.
     */
    private var selectedItemIndex: Int? = null
    private var items: List<String> = emptyList()

    override fun getItemCount(): Int = items.size

    fun setData(newItems: List<String>, newSelectedItemIndex: Int?) {
        items = newItems
        selectedItemIndex = newSelectedItemIndex
        // Every row is rebound because both the list and the checked position can change in one
        // call.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChooseOptionViewHolder, position: Int) {
        val item = items[position]
        // A null index never equals a position, so no row is checked.
        holder.bind(item, position, position == selectedItemIndex, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChooseOptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_choose_item,
        parent, false))

    class ChooseOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemText = itemView.findViewById<RadioButton>(R.id.item)

        fun bind(item: String, position: Int, isSelected: Boolean, listener: OnItemClickListener) {
            itemText.text = item
            // This is set on every bind because holders are reused, and a recycled row could
            // otherwise keep an old check mark.
            itemText.isChecked = isSelected

            // Listeners are replaced on each bind, so a reused row reports its current position.
            // The button and the whole row both report the same index.
            itemText.setOnClickListener(View.OnClickListener {
                listener.onOptionSelected(position)
            })
            itemView.setOnClickListener(View.OnClickListener {
                listener.onOptionSelected(position)
            })
        }
    }

    interface OnItemClickListener {
        fun onOptionSelected(selectedOptionIndex: Int)
    }
}
