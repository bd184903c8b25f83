/*
 * Shows a list of AlertInfo assets in a RecyclerView. Each row shows the masked value, the
 * issuer's card image and a status icon with text, and a row tap hands its AlertInfo to the
 * listener. Replacing plans refreshes every row.
 */
package com.talrimex.self_service.ui.idvagt.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.IdGuardAssetItem
import com.talrimex.self_service.ws.model.net_sikker.AlertInfo
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType
import com.talrimex.self_service.ws.model.net_sikker.getCardImageResource

class IdVagtAssetsAdapter(val listener: OnItemClickListener) : RecyclerView.Adapter<IdVagtAssetsAdapter.AssetHolder>() {

    var plans: List<AlertInfo> = emptyList()
        set(value) {
            field = value
            // Every assignment, even of the same list, rebinds all rows; no per-item change is
            // computed.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return plans.size
    }

    override fun onBindViewHolder(holder: AssetHolder, position: Int) {
        holder.bind(plans[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetHolder {
        return AssetHolder(IdGuardAssetItem.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    interface OnItemClickListener {
        fun onAssetClick(alert: AlertInfo)
    }

    class AssetHolder(val binding: IdGuardAssetItem) : RecyclerView.ViewHolder(binding.root) {

        fun bind(alert: AlertInfo, listener: OnItemClickListener) {
            binding.tvEmail.text = alert.maskedValue

            // Holders are recycled, so each bind first resets the text, icon and background to the
            // secure state. Without this, a row would keep the breach or verify styling from an
            // earlier item.
            binding.tvInfoStatus.text = itemView.context.getString(R.string.netsikker_id_vagt_information_secure)

            val imageRes = alert.issuer.getCardImageResource()

            binding.apply {
                assetImage.setImageResource(imageRes)
                icStatus.setImageResource(R.drawable.ic_net_sikker_all_safe)
                assetImageContainer.setBackgroundResource(R.drawable.background_bordered_net_sikker_fill_grey100)
            }

            // An unverified email takes priority over breaches: an unverified EMAIL alert with
            // unread breaches still shows the verify status, not the breach status.
            if (alert.alertType == AlertInfoType.EMAIL && !alert.isVerified) {
                binding.apply {
                    icStatus.setImageResource(R.drawable.ic_net_sikker_need_verify)
                    tvInfoStatus.text = itemView.context.getString(R.string.netsikker_id_vagt_verify_email)
                }
            } else if (alert.breaches.any { b -> !b.isRead }) {
                // At least one unread breach marks the asset as breached
                binding.apply {
                    icStatus.setImageResource(R.drawable.ic_net_sikker_has_breach)
                    assetImageContainer.setBackgroundResource(R.drawable.background_bordered_net_sikker_orange_fill_grey100)
                    tvInfoStatus.text = itemView.context.getString(R.string.netsikker_id_vagt_security_breach)
                }
            }

            // The listener is set again on each bind so that a recycled row reports its current
            // alert, not the previous one.
            binding.itemContainer.setOnClickListener {
                listener.onAssetClick(alert)
            }
        }
    }
}
