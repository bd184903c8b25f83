/*
 * Shows at most one card row holding `SikkerSurfInfo`. The row is controlled by two separate
 * inputs: the `showCard` flag and the info passed to `updateCard`. Each setter refreshes the whole
 * list. The row exists only while the flag is true and the info is non-null. Each holder wires the
 * constructor's listener into its card once, and `bind` pushes the adapter's current info into the
 * card.
 */
package com.talrimex.self_service.ui.home.safety.cards_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.data.model.subscriptions.SikkerSurfInfo
import com.talrimex.self_service.databinding.ItemHomeSafetyTabSikkerSurfCardBinding
import com.talrimex.self_service.ui.utils.recycler.RecyclerBinder
import com.talrimex.self_service.ui.view.sikker_surf.SikkerSurfCard

class SikkerSurfCardAdapter(val listener:SikkerSurfCard.SikkerSurfCardListener): RecyclerView.Adapter<SikkerSurfCardAdapter.Holder>(){

    var showCard:Boolean=false
        set(value) {
            field=value
            notifyDataSetChanged()
        }
    private var sikkerSurfInfo: SikkerSurfInfo?=null
    override fun getItemCount(): Int {
        // Both conditions are required: for example, `showCard` true with null info gives 0 rows,
        // and info set with `showCard` false also gives 0.
        return (if (sikkerSurfInfo!=null && showCard) 1 else 0)
    }

    fun updateCard(sikkerSurfInfo: SikkerSurfInfo?){
        this.sikkerSurfInfo=sikkerSurfInfo
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): Holder {
        val binding=ItemHomeSafetyTabSikkerSurfCardBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return Holder(binding)
    }

    /**
     * The class is `inner` so holders can read the adapter's `listener` and `sikkerSurfInfo`
     * directly.
     */
    inner class Holder(val b: ItemHomeSafetyTabSikkerSurfCardBinding):
        RecyclerView.ViewHolder(b.root),RecyclerBinder{
        init{
            b.sikkerSurfCard.setupListener(listener)
        }
        override fun bind() {
            // This reads the adapter's field rather than a per-position item, and null info leaves
            // the card untouched.
            sikkerSurfInfo?.let {
               b.sikkerSurfCard.updateCard(it)
            }
        }

        override fun unBind() {
            super.unBind()
        }
    }
}
