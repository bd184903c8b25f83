/*
 * Supplies a fixed list of six FAQ texts to a RecyclerView, one row per string resource. Each view
 * holder inflates the FAQ row layout and fills its text view from the resource at its own adapter
 * position.
 */
package com.talrimex.self_service.ui.netsikker.netsikker_hub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ItemNetsikkerHubFaqBinding
import com.talrimex.self_service.ui.utils.recycler.RecyclerBinder

internal class NetSikkerHubFaqAdapter : RecyclerView.Adapter<NetSikkerHubFaqAdapter.ViewHolder>() {

	/**
	 * The order here is the display order, and the list size sets the row count in getItemCount.
	 */
	val textIds = listOf(
		R.string.netsikker_hub_faq_1,
		R.string.netsikker_hub_faq_2,
		R.string.netsikker_hub_faq_3,
		R.string.netsikker_hub_faq_4,
		R.string.netsikker_hub_faq_5,
		R.string.netsikker_hub_faq_6
	)

	override fun getItemCount() = textIds.size

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
		ViewHolder(
			ItemNetsikkerHubFaqBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		)

	inner class ViewHolder(val b: ItemNetsikkerHubFaqBinding) :
		RecyclerView.ViewHolder(b.root), RecyclerBinder {
		override fun bind() {
			// Reads the position from the holder itself rather than from a parameter, because
			// bind() takes no arguments.
			b.text.text = b.root.resources.getString(textIds[bindingAdapterPosition])
		}
	}
}
