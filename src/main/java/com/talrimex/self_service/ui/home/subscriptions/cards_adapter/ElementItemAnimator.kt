/*
 * Gives RecyclerView add and remove events a custom view animation, but only for ItemVH holders,
 * then hands every holder to DefaultItemAnimator for its usual add or remove handling. Holders of
 * any other type get only the default behaviour.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.talrimex.self_service.R

class ElementItemAnimator : DefaultItemAnimator() {
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        if (holder is SubscriptionsExpandableAdapter.ExpandableViewHolder.ItemVH) {
            holder.itemView.animation =
                AnimationUtils.loadAnimation(holder.itemView.context, R.anim.viewholder_add_anim)
        }
        // Whatever the superclass reports about queued work is returned unchanged.
        return super.animateAdd(holder)
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        if (holder is SubscriptionsExpandableAdapter.ExpandableViewHolder.ItemVH) {
            holder.itemView.animation =
                AnimationUtils.loadAnimation(holder.itemView.context, R.anim.viewholder_remove_anim)
        }
        return super.animateRemove(holder)
    }
}
