/*
 * Common base for the list's view holders, giving subclasses the item view's resources for strings
 * and plurals.
 */
package com.talrimex.self_service.ui.bills.unbilled_usage

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class UnbilledUsageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected val resources: Resources = itemView.resources

}
