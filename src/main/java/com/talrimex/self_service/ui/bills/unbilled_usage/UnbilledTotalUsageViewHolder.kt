/*
 * Renders the summary row of the unbilled usage list: the formatted total, a countdown to the
 * billing period end, a circular progress bar of elapsed time and the end date. bind anchors the
 * current instant to the start of today in the Danish time zone and derives both the countdown and
 * the progress from that point and the item's period bounds.
 */
package com.talrimex.self_service.ui.bills.unbilled_usage

import android.view.View
import android.widget.TextView
import com.talrimex.self_service.R
import com.talrimex.self_service.atDanishTimeZone
import com.talrimex.self_service.difference
import com.talrimex.self_service.ui.view.CircularProgressBar
import com.talrimex.self_service.util.formatExtraUsageDayAndMonth
import com.talrimex.self_service.util.formatFloatPrice
import com.talrimex.self_service.util.getStartOfDay
import org.threeten.bp.Duration
import org.threeten.bp.Instant

class UnbilledTotalUsageViewHolder(itemView: View) : UnbilledUsageViewHolder(itemView) {

    private val title: TextView = itemView.findViewById(R.id.title)
    private val amount: TextView = itemView.findViewById(R.id.amount)
    private val progress: CircularProgressBar = itemView.findViewById(R.id.progress_circular)
    private val usagePeriodDaysLeft: TextView = itemView.findViewById(R.id.usage_period_days_left)
    private val usagePeriodDaysLeftCaption: TextView =
        itemView.findViewById(R.id.usage_period_caption_days_left)
    private val usagePeriodEndDate: TextView = itemView.findViewById(R.id.usage_period_end_date)

    fun bind(item: UnbilledTotalUsageItem) {
        amount.text = item.totalUnbilledUsage.formatFloatPrice(resources)
        // Counting from the start of today rather than from now keeps the countdown the same all
        // day.
        val currentDate = Instant.now().atDanishTimeZone().getStartOfDay()
        val diffUsagePeriodLeft = Duration.between(currentDate, item.billingPeriodEnd)
        val usagePeriodLength = item.billingPeriodStart.difference(item.billingPeriodEnd)
        val daysLeft = diffUsagePeriodLeft.toDays()
        val hoursLeft = diffUsagePeriodLeft.toHours()
        val hoursInTotal = usagePeriodLength.toHours()

        // toDays truncates, so an end 20 hours after today's start gives 0 days and shows 20
        // hours, while 30 hours gives 1 day.
        if (daysLeft <= 0) {
            // Clamped so that an end already passed shows 0 rather than a negative count; the
            // plural form is still picked from the unclamped value.
            usagePeriodDaysLeft.text = hoursLeft.coerceIn(0, 24).toString()
            usagePeriodDaysLeftCaption.text = resources.getQuantityString(
                R.plurals.bill_details_unbilled_usage_hours_left,
                hoursLeft.toInt()
            )
        } else {
            usagePeriodDaysLeft.text = daysLeft.coerceAtLeast(0).toString()
            usagePeriodDaysLeftCaption.text = resources.getQuantityString(
                R.plurals.bill_details_unbilled_usage_days_left,
                daysLeft.toInt()
            )
        }

        // Percentage of the period already passed: with 720 hours in total and 180 left, (540 /
        // 720) * 100 = 75.
        val progressValue = ((hoursInTotal - hoursLeft).toFloat() / hoursInTotal) * 100
        progress.setCircleThickness(R.dimen.extra_usage_progress_thickness)
        progress.setProgressColors(
            R.color.progress_bar_background_circle_extra_usage,
            R.color.telenor_global_blue
        )
        progress.animateProgress(progressValue)

        // A negative total means credit, so the heading switches to the balance-in-favour text.
        title.text = resources.getString(
            if (item.totalUnbilledUsage < 0)
                R.string.balance_in_your_favour
            else
                R.string.bill_details_unbilled_usage_description
        )

        usagePeriodEndDate.text = formatExtraUsageDayAndMonth(item.billingPeriodEnd)

    }

}
