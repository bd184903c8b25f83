/*
 * Shows a fixed list of FAQ texts in a RecyclerView, one string resource per row. Each holder
 * looks up its own text in textIds when bound, so the row count and the texts both come from that
 * one list.
 */
package com.talrimex.self_service.ui.netsikker.netsikker_plus_hub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.ItemNetsikkerPlusHubFaqBinding
import com.talrimex.self_service.ui.utils.recycler.RecyclerBinder

class FaqAdapter : RecyclerView.Adapter<FaqAdapter.ViewHolder>() {

  private val textIds = listOf(
      R.string.netsikker_plus_hub_faq_1,
      R.string.netsikker_plus_hub_faq_2,
      R.string.netsikker_plus_hub_faq_3,
      R.string.netsikker_plus_hub_faq_4,
      R.string.netsikker_plus_hub_faq_5,
      R.string.netsikker_plus_hub_faq_6,
      R.string.netsikker_plus_hub_faq_7,
      R.string.netsikker_plus_hub_faq_8,
      R.string.netsikker_plus_hub_faq_9,
      R.string.netsikker_plus_hub_faq_10,
      R.string.netsikker_plus_hub_faq_11
  )

  inner class ViewHolder(private val binding: ItemNetsikkerPlusHubFaqBinding) :
      RecyclerView.ViewHolder(binding.root), RecyclerBinder {

    override fun bind() {
      // Reads the holder's bindingAdapterPosition instead of the position passed to
      // onBindViewHolder. Valid indices run from 0 to 10 for the eleven entries.
      val resID = textIds[bindingAdapterPosition]
      val stringValue = binding.root.resources.getString(resID)

      binding.text.text = stringValue
    }
  }

  override fun getItemCount(): Int = textIds.size


  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // The position argument is ignored here because bind finds its row on its own.
    holder.bind()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
        ItemNetsikkerPlusHubFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }
}
