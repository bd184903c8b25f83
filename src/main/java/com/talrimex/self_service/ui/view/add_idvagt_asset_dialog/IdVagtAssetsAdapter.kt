/*
 * Binds IdVagtAsset items to grid cards that show an icon and a title. Every card reports its
 * asset type to the single listener given at construction.
 */
package com.talrimex.self_service.ui.view.add_idvagt_asset_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.self_service.databinding.AddIdvagtAssetItemBinding

class IdVagtAssetsAdapter(private val listener: OnAssetClickedListener): RecyclerView.Adapter<IdVagtAssetsAdapter.IdVagtAssetsHolder>() {

    /**
     * Assigning a list rebinds all cards through notifyDataSetChanged.
     */
    var items: List<IdVagtAsset> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: IdVagtAssetsHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdVagtAssetsHolder {
        val binding = AddIdvagtAssetItemBinding
            .inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return IdVagtAssetsHolder(
            binding,
            listener
        )
    }

    /**
     * Each holder receives the adapter's listener when it is created in onCreateViewHolder.
     */
    class IdVagtAssetsHolder(val binding: AddIdvagtAssetItemBinding, val listener: OnAssetClickedListener): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IdVagtAsset) {
            with(binding) {
                image.setImageResource(item.resIcon)
                title.setText(item.title)
                // The click listener is set again on every bind, so a recycled card reports the
                // type of the item it currently shows.
                root.setOnClickListener {
                    listener.onAddingAssetTypeSelected(item.assetType)
                }
            }
        }
    }
}
