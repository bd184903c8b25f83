/*
 * Base for usage card holders: exposes the card container, builds the reset or expiry sentence for
 * a usage summary, and picks the container background from the item's position in the list.
 * updateViewBackground classifies the position by comparing the item's type with its neighbours'
 * types, then maps that class to a drawable.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.View

import com.talrimex.self_service.R
import com.talrimex.self_service.util.formatUsageMonthAndDay
import com.talrimex.self_service.util.formatUsageMonthDayAndTime
import com.talrimex.self_service.util.startOfDay
import com.talrimex.self_service.atDanishTimeZone
import com.talrimex.self_service.primaryLocale
import com.talrimex.self_service.ws.model.FreeResourceUsageSummary
import com.talrimex.self_service.ws.model.IntervalType

import kotlin.collections.getOrNull

import org.threeten.bp.Duration
import org.threeten.bp.Instant

abstract class OtpSubscriptionUsageViewHolder(itemView: View) : OtpSubscriptionViewHolder(itemView) {
    /**
     * Looked up once per holder; subclasses cast it to ConstraintLayout and swap usage layouts
     * inside it.
     */
    protected val container: View = itemView.findViewById(R.id.container)

    /**
     * FIRST and SINGLE share the rounded-top drawable, and MIDDLE and LAST share the plain one.
     */
    private fun getItemBackground(itemPosition: ItemOrder) = when (itemPosition) {
        ItemOrder.FIRST -> R.drawable.background_content_rounded_top_clickable
        ItemOrder.MIDDLE -> R.drawable.background_content_clickable
        ItemOrder.LAST -> R.drawable.background_content_clickable
        ItemOrder.SINGLE -> R.drawable.background_content_rounded_top_clickable
    }

    /**
     * Neighbours outside the list are null, which never equals a real type, so list ends act as
     * type boundaries. For types [A, A, B]: position 0 is FIRST, 1 is LAST, 2 is SINGLE. position
     * itself must be a valid index.
     */
    private fun getItemOrder(items: List<SubscriptionsCardsItem>, position: Int): ItemOrder {
        val firstElement = items[position]

        val previousType = items.getOrNull(position - 1)?.type
        val currentType = firstElement.type
        val nextType = items.getOrNull(position + 1)?.type

        return when {
            currentType != previousType && currentType == nextType -> ItemOrder.FIRST
            currentType == previousType && currentType != nextType -> ItemOrder.LAST
            currentType == previousType && currentType == nextType -> ItemOrder.MIDDLE
            else -> ItemOrder.SINGLE
        }
    }

    protected fun getUsageResetInfo(summary: FreeResourceUsageSummary): String {
        val locale = resources.primaryLocale()
        // Null when the summary has no expireDate.
        var tvExpiryDate = summary.expireDate?.formatUsageMonthAndDay(locale)

        // Drop "." for correct format
        if (tvExpiryDate?.last() == '.') {
            tvExpiryDate = tvExpiryDate?.dropLast(1)
        }
        val tvExpiryTime = summary.expireDate?.formatUsageMonthDayAndTime(locale)

        return when {
            // An expired summary only reports the date, with no hours or days count.
            summary.isExpired() -> resources.getString(R.string.usages_expired, tvExpiryDate)

            else -> {
                // recurringType 0 selects the reset wording; any other value selects the expires
                // wording.
                val textResId = if (summary.recurringType == 0) R.string.usages_reset else R.string.usages_expires
                val text = resources.getString(textResId)
                val now = Instant.now()
                // The current instant is converted with atDanishTimeZone before it is measured
                // against expireDate.
                val nowDanishTime = now.atDanishTimeZone()

                if (summary.intervalType == IntervalType.DAILY) {
                    // toHours truncates, so 1 h 59 min left gives 1 and the singular string.
                    val hoursLeft = Duration.between(nowDanishTime, summary.expireDate).toHours()
                    when (hoursLeft) {
                        0L -> resources.getString(R.string.usages_hours_zero, text, tvExpiryTime)
                        1L -> resources.getString(R.string.usages_hours_one, text, tvExpiryTime)
                        else -> resources.getString(R.string.usages_hours_other, text, tvExpiryTime, hoursLeft.toString())
                    }
                } else {
                    // Counted from startOfDay of the converted time and truncated by toDays, so 47
                    // hours after that start gives 1 day.
                    val daysLeft = Duration.between(nowDanishTime.startOfDay, summary.expireDate).toDays()
                    when (daysLeft) {
                        0L -> resources.getString(R.string.usages_days_zero, text, tvExpiryDate)
                        1L -> resources.getString(R.string.usages_days_one, text, tvExpiryDate)
                        else -> resources.getString(R.string.usages_days_other, text, tvExpiryDate, daysLeft.toString())
                    }
                }
            }
        }
    }

    fun updateViewBackground(items: List<SubscriptionsCardsItem>, position: Int) {
        container.setBackgroundResource(getItemBackground(getItemOrder(items, position)))
    }
}
