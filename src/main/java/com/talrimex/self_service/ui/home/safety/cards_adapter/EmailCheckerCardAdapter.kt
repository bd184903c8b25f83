/*
 * Shows at most one email-checker card in a RecyclerView, switched on and off by showCard.
 * setState and setAmountOfBreaches only store their values and ask for position 0 to rebind while
 * the card is shown. Holder.bind then reads these shared adapter fields, and each holder attaches
 * the listener once, when it is created.
 */
package com.talrimex.self_service.ui.home.safety.cards_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.databinding.ItemHomeSafetyTabEmailCheckerBinding
import com.talrimex.self_service.ui.utils.recycler.RecyclerBinder
import com.talrimex.self_service.ui.view.email_checker.EmailCheckerCard

class EmailCheckerCardAdapter(val listener: EmailCheckerCard.Listener):  RecyclerView.Adapter<EmailCheckerCardAdapter.Holder>() {

    private var breachesAmount: Int = 0
    private var cardState: EmailCheckerCard.State? = null
    /**
     * Compared by reference in bind, so a new State object with equal content still counts as a
     * change.
     */
    var lastCardState: EmailCheckerCard.State? = null
    var showCard = false
        set(value) {
            field =  value
            // The whole set is refreshed because the item count switches between 0 and 1.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return if (showCard) 1  else 0
    }

    fun setAmountOfBreaches(amount: Int) {
        breachesAmount = amount
        // When the card is hidden there is no position 0 to notify; the stored value is applied on
        // the next bind once showCard turns true.
        if (showCard) {
            notifyItemChanged(0)
        }
    }

    fun setState(state: EmailCheckerCard.State) {
        cardState = state
        if (showCard) {
            notifyItemChanged(0)
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemHomeSafetyTabEmailCheckerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    inner class Holder(val b: ItemHomeSafetyTabEmailCheckerBinding): RecyclerView.ViewHolder(b.root), RecyclerBinder {

        init {
            b.emailCheckerCard.setCallbackListener(listener)
        }

        override fun bind() {
            cardState?.let { state ->
                // Only use the card's default state transition when the state actually changed
                if (lastCardState !== cardState) {
                    lastCardState = cardState
                    b.emailCheckerCard.setState(state)
                } else {
                    b.emailCheckerCard.setState(state, false)
                }
            }
            // Applied on every bind, even while cardState is still null.
            b.emailCheckerCard.setAmountOfBreaches(breachesAmount)
        }

    }
}
