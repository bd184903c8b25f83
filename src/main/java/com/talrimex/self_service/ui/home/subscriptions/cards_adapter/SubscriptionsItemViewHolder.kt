package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** ViewHolder for one item in Subscriptions list of cards. */
abstract class SubscriptionsItemViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView)
