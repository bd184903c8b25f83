/*
 * Base holder that keeps the item view's resources and its optional header, which is null when the
 * layout has no R.id.header view, in which case showHeader does nothing.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.content.res.Resources
import android.view.View
import android.widget.TextView

import com.talrimex.self_service.R
import com.talrimex.self_service.setVisible

abstract class OtpSubscriptionViewHolder(itemView: View) : SubscriptionsItemViewHolder(itemView) {
    protected val resources: Resources = itemView.resources
    protected val header: TextView? = itemView.findViewById(R.id.header)

    fun showHeader(show: Boolean) {
        header?.setVisible(show)
    }
}
