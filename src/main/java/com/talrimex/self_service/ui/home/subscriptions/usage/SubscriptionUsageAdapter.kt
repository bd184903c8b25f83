/*
 * Shows a subscription's usage as a RecyclerView list of fee breakdowns, data and voice/SMS/MMS
 * allowances, a zero-extra-usage placeholder and a link to usage details. Assigning items diffs
 * the new list against the old one, and each item's type enum ordinal picks the view holder and
 * layout in onCreateViewHolder. Before each bind, onBindViewHolder works out the item's place in
 * its run of same-type neighbours and whether it opens a run. That place, held in itemOrder,
 * drives the rounded background, the padding and whether totals show, so it must be set before
 * bind runs. The data holder keeps one outer container and swaps inner layouts in it as recycled
 * holders get different kinds of summary.
 */
package com.talrimex.self_service.ui.home.subscriptions.usage

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.talrimex.self_service.R
import com.talrimex.self_service.atDanishTimeZone
import com.talrimex.self_service.isVisible
import com.talrimex.self_service.primaryLocale
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.smoothProgress
import com.talrimex.self_service.ui.home.subscriptions.details.SubscriptionDetailsAdapter
import com.talrimex.self_service.ui.utils.AnimationUtils
import com.talrimex.self_service.ui.utils.buildDiffUtilCallbackWith
import com.talrimex.self_service.ui.utils.setMargins
import com.talrimex.self_service.util.formatFloatPrice
import com.talrimex.self_service.util.formatResourceAmount
import com.talrimex.self_service.util.formatSubscriptionId
import com.talrimex.self_service.util.formatUsageMonthAndDay
import com.talrimex.self_service.util.formatUsageMonthDayAndTime
import com.talrimex.self_service.util.getStartOfDay
import com.talrimex.self_service.ws.model.FreeResourceGroupType
import com.talrimex.self_service.ws.model.FreeResourceUsageSummary
import com.talrimex.self_service.ws.model.IntervalType
import com.talrimex.self_service.ws.model.SubscriptionType

import org.threeten.bp.Duration
import org.threeten.bp.Instant

import java.util.Locale

/**
 * Removes every usage layout but the one with keepId from a reused container, so a holder rebound
 * to another kind of summary shows only its own layout.
 */
internal fun ConstraintLayout.removeUsageLayoutsExcept(keepId: Int) {
    // Ids with no matching view are skipped by the null-safe let. A keepId that is not in the list
    // removes all five.
    listOf(
        R.id.container_limited,
        R.id.container_unlimited_countries,
        R.id.container_unlimited_no_countries,
        R.id.container_voice_sms_mms_unlimited,
        R.id.container_voice_sms_mms_limited
    ).filter { it != keepId }.forEach { id ->
        findViewById<View?>(id)?.let { removeView(it) }
    }
}

/**
 * The listener passed in is shared by the data holders (country lists) and the details holder
 * (usage details button).
 */
class SubscriptionUsageAdapter(val listener: OnUsageItemClickListener) : RecyclerView.Adapter<SubscriptionUsageAdapter.SubscriptionUsageViewHolder>() {

    interface OnUsageItemClickListener {
        fun onShowCountriesList(countriesList: List<String>)

        fun onViewUsageDetailsClick(subscriberId: String)
    }

    /**
     * The list is replaced as a whole. The setter keeps the old list so DiffUtil can compare it
     * with the new one and send only the changes.
     */
    var items: List<SubscriptionUsageItem> = listOf()
        set(value) {
            val old = field
            // The field is assigned before dispatchUpdatesTo because the adapter callbacks that
            // this triggers read items and getItemCount, which must already see the new list.
            field = value
            // calculateDiff runs on the calling thread. A large list therefore costs that thread
            // the full diff time before any updates are dispatched.
            DiffUtil.calculateDiff(old.buildDiffUtilCallbackWith(value)).dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the view type, and onCreateViewHolder compares against the same ordinals,
        // so the two stay in step if the enum is reordered.
        return items[position].type.ordinal
    }

    /**
     * Base holder shared by all rows. container and header are nullable because not every row
     * layout has them, and each use goes through a null-safe call.
     */
    abstract class SubscriptionUsageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        protected val container: View? = itemView.findViewById(R.id.container)
        protected val header: TextView? = itemView.findViewById(R.id.header)
        protected val resources: Resources = itemView.resources
        /**
         * The locale is read once when the holder is created, so dates formatted later use the
         * locale in effect at that time.
         */
        protected val currentLocale: Locale = resources.primaryLocale()
        /**
         * Written by onBindViewHolder before every bind. It stays null only until the first bind.
         */
        var itemOrder: SubscriptionDetailsAdapter.ItemOrder? = null

        private fun getItemBackground(itemPosition: SubscriptionDetailsAdapter.ItemOrder): Int {
            // Rounds only the outer corners of a run: a lone item is fully rounded, the first has
            // top corners, the last has bottom corners, and middle items are square.
            return when (itemPosition) {
                SubscriptionDetailsAdapter.ItemOrder.SINGLE -> R.drawable.background_content_rounded_clickable
                SubscriptionDetailsAdapter.ItemOrder.FIRST -> R.drawable.background_content_rounded_top_clickable
                SubscriptionDetailsAdapter.ItemOrder.LAST -> R.drawable.background_content_rounded_bottom_clickable
                SubscriptionDetailsAdapter.ItemOrder.MIDDLE -> R.drawable.background_content_clickable
            }
        }

        fun showHeader(show: Boolean) {
            header?.apply { setVisible(show) }
        }

        /**
         * Builds the reset or expiry sentence for an allowance. Expired summaries get the expired
         * text. Daily intervals count whole hours from now and show date plus time. Other
         * intervals count whole days from the day start and show the date only.
         */
        protected fun getUsageResetInfo(summary: FreeResourceUsageSummary): String {
            var endDate = summary.expireDate?.formatUsageMonthAndDay(currentLocale)

            // Drop a trailing dot from the formatted date
            endDate = when {
                endDate != null && endDate.last() == '.' -> endDate.dropLast(1)
                else -> endDate
            }

            // The time-bearing form is used only by the daily branch. The other branches use
            // endDate.
            val endDateAndTime = summary.expireDate?.formatUsageMonthDayAndTime(currentLocale)

            return when {
                // An expired summary returns here, before the current time is read.
                summary.isExpired() -> resources.getString(R.string.usages_expired, endDate)
                else -> {
                    // recurringType 0 selects the reset wording. Any other value selects the
                    // expires wording. The chosen word is then passed into the hour or day
                    // template.
                    val usages = resources.getString(if (summary.recurringType == 0) R.string.usages_reset else R.string.usages_expires)
                    val currentDate = Instant.now().atDanishTimeZone()

                    if (summary.intervalType == IntervalType.DAILY) {
                        // toHours truncates toward zero. With 2 h 45 min left the count is 2 and
                        // the plural template is used; with 59 minutes left it is 0 and the
                        // zero-hours template is used.
                        val intervalHours = Duration.between(currentDate, summary.expireDate).toHours()
                        when (intervalHours) {
                            0L -> resources.getString(R.string.usages_hours_zero, usages, endDateAndTime)
                            1L -> resources.getString(R.string.usages_hours_one, usages, endDateAndTime)
                            else -> resources.getString(R.string.usages_hours_other, usages, endDateAndTime, intervalHours.toString())
                        }
                    } else {
                        // The day count is measured from currentDate.getStartOfDay() rather than
                        // from now. Whether an expiry lands on 0, 1 or more therefore depends on
                        // its calendar distance, not on the time of day the screen is opened.
                        val intervalDays = Duration.between(currentDate.getStartOfDay(), summary.expireDate).toDays()

                        when (intervalDays) {
                            0L -> resources.getString(R.string.usages_days_zero, usages, endDate)
                            1L -> resources.getString(R.string.usages_days_one, usages, endDate)
                            else -> resources.getString(R.string.usages_days_other, usages, endDate, intervalDays.toString())
                        }
                    }
                }
            }
        }

        /**
         * When itemOrder is null nothing is changed, so a recycled view keeps whatever background
         * it last had.
         */
        protected fun updateViewBackground() {
            this.itemOrder?.let {
                this.container?.setBackgroundResource(getItemBackground(it))
            }
        }
    }

    /**
     * Row for one fee breakdown. A header line toggles an expandable list of charge rows, and the
     * last row of a run also shows a total and its reset date.
     */
    class SubscriptionExtraUsageViewHolder(itemView: View) : SubscriptionUsageViewHolder(itemView) {
        private val divider: View = itemView.findViewById(R.id.divider)
        private val usageAmountTotal: TextView = itemView.findViewById(R.id.total_usage_amount)
        private val usageNameTotal: TextView = itemView.findViewById(R.id.total_usage_name)
        private val usageResetInfo: TextView = itemView.findViewById(R.id.usage_reset_info)

        private val title: TextView = itemView.findViewById(R.id.entry_title)
        private val icExpand: ImageView = itemView.findViewById(R.id.icon_expand)
        private val containerList: LinearLayout = itemView.findViewById(R.id.container_list)
        private var inflater: LayoutInflater = LayoutInflater.from(itemView.context)

        /**
         * Creates a row but does not attach it; the caller adds it to containerList. A price of 0,
         * including the default, leaves the layout's price text untouched, so the row shows only
         * its description.
         */
        private fun addDescriptiveNamesRow(description: String, price: Long = 0): View {
            val item = inflater.inflate(R.layout.item_extra_usage_descriptive_name, containerList, false)
            item.findViewById<TextView>(R.id.description).text = description
            if (price != 0L) {
                item.findViewById<TextView>(R.id.price).text =
                        formatFloatPrice(resources, price)
            }
            return item
        }

        /**
         * Uses the same day counting as the non-daily branch of getUsageResetInfo, but always with
         * the reset wording and with the month-and-day form of the date.
         */
        private fun getExtraUsageResetInfo(resetDate: Instant): String {
            val usages = resources.getString(R.string.usages_reset)
            val endDateAndTime = resetDate.formatUsageMonthAndDay(currentLocale)
            val currentDate = Instant.now().atDanishTimeZone()

            val intervalDays = Duration.between(currentDate.getStartOfDay(), resetDate).toDays()

            return when (intervalDays) {
                0L -> resources.getString(R.string.usages_days_zero, usages, endDateAndTime)
                1L -> resources.getString(R.string.usages_days_one, usages, endDateAndTime)
                else -> resources.getString(R.string.usages_days_other, usages, endDateAndTime, intervalDays.toString())
            }
        }

        fun bind(item: SubscriptionExtraUsageItem) {
            // Background and padding come from itemOrder, which onBindViewHolder has just set.
            updateViewBackground()
            setupPadding()

            // The expansion state is reset on every bind because a recycled holder may still hold
            // another item's rows, an open list or a turned icon.
            containerList.removeAllViews()
            containerList.setVisible(false)
            icExpand.rotation = 0f

            // With null data only the reset above happens. Title, totals and the click listener
            // keep the values from the holder's previous item.
            item.data?.let { listFees ->

                val subscriptionType = listFees.subscription.offer.type
                // DSL_MAIN offers use the offer's long name. Other types use the formatted
                // subscription identifier. A non-empty invoiceName below overrides both.
                var packageName = when (subscriptionType) {
                    SubscriptionType.DSL_MAIN -> listFees.subscription.offer.longName
                    else -> listFees.subscription.identifier.formatSubscriptionId()
                }

                if (listFees.invoiceName.isNotEmpty()) {
                    packageName = listFees.invoiceName
                }
                val hybridName = listFees.subscription.offer.name

                // DSL_MAIN and MBB_MAIN show the offer name as the title. Every other type shows
                // packageName.
                title.text = if (subscriptionType == SubscriptionType.DSL_MAIN ||
                        subscriptionType == SubscriptionType.MBB_MAIN) hybridName else packageName

                // A new listener is set on every bind and captures this item's listFees. A tap
                // therefore always builds and toggles rows for the item currently bound.
                container?.setOnClickListener {
                    if (containerList.isVisible()) {
                        icExpand.rotation = 0f
                        AnimationUtils.collapse(containerList)
                    } else {
                        // Rows are created lazily on the first expand
                        if (containerList.childCount == 0) {
                            // With no charge records, a negative total produces one adjustment row
                            // carrying that amount, for example -500 gives one row priced at
                            // formatFloatPrice(-500). Any other total produces one text-only
                            // no-data row.
                            if (listFees.listOfCdrInfo.isEmpty()) {
                                if (listFees.totalAmount < 0) {
                                    containerList.addView(addDescriptiveNamesRow(resources.getString(R.string.subscription_usage_adjustment_fee), listFees.totalAmount))
                                } else {
                                    containerList.addView(addDescriptiveNamesRow(resources.getString(R.string.subscription_usage_no_data_in_table)))
                                }
                            } else {
                                // Each pair becomes one row, with the first value as the
                                // description and the second as the price, so a zero price shows
                                // no price text.
                                listFees.listOfCdrInfo.forEach {
                                    containerList.addView(addDescriptiveNamesRow(it.first, it.second))
                                }
                            }
                        }

                        // The arrow is turned half a turn while open and set back to 0 on collapse
                        // and on rebind.
                        icExpand.rotation = 180f
                        AnimationUtils.expand(containerList)
                    }
                }

                // Only the last or single item of a run shows the divider, total and reset line. A
                // run of three fee items therefore shows one total at its bottom, taken from that
                // last item's own listFees.
                val showTotal = this.itemOrder?.isLastOrSingle() == true
                divider.setVisible(showTotal)
                usageAmountTotal.setVisible(showTotal)
                usageNameTotal.setVisible(showTotal)
                usageResetInfo.setVisible(showTotal)

                // A negative total is labelled as a balance in the customer's favour. Zero or
                // positive totals use the standard extra usage label.
                usageNameTotal.text = resources.getString(
                    if (listFees.totalAmount < 0) R.string.balance_in_your_favour_diff_danish
                    else R.string.subscription_standard_extra_usage_total
                )

                usageAmountTotal.text = formatFloatPrice(resources, listFees.totalAmount)
                usageResetInfo.text = getExtraUsageResetInfo(listFees.expireDate)
            }
        }

        /**
         * Spacing follows the place in the run. With no itemOrder the method returns and the view
         * keeps its earlier padding and margins.
         */
        private fun setupPadding() {
            val itemOrder = this.itemOrder ?: return

            // Worked values: a MIDDLE item has neighbours on both sides, so it gets 16dp vertical
            // padding and 0 margins; a SINGLE item gets 24dp vertical padding and 1dp top and
            // bottom margins.
            val topPaddingNoMargin = resources.getDimensionPixelSize(R.dimen.margin_16dp)
            val topPadding = resources.getDimensionPixelSize(R.dimen.margin_24dp)
            val bottomPadding = resources.getDimensionPixelSize(R.dimen.margin_24dp)
            val topMargin = resources.getDimensionPixelSize(R.dimen.margin_1dp)

            // Items with a neighbour get smaller padding and no outer margin on that side
            val verticalPaddingTop = if (itemOrder.hasTopNeighbor()) topPaddingNoMargin else topPadding
            val verticalPaddingBottom = if (itemOrder.hasBottomNeighbor()) topPaddingNoMargin else bottomPadding

            val marginTop = if (itemOrder.hasTopNeighbor()) 0 else topMargin
            val marginBottom = if (itemOrder.hasBottomNeighbor()) 0 else topMargin

            // The 24dp value also serves as horizontal padding and horizontal margin on both
            // sides, whatever the item order.
            container?.setPadding(bottomPadding, verticalPaddingTop, bottomPadding, verticalPaddingBottom)
            container?.setMargins(bottomPadding, marginTop, bottomPadding, marginBottom)
        }
    }

    /**
     * Serves both data and voice/SMS/MMS items. Each bind method swaps the matching inner layout
     * into the shared container.
     */
    class SubscriptionUsageDataViewHolder(
            itemView: View,
            val listener: OnUsageItemClickListener
    ) : SubscriptionUsageViewHolder(itemView) {

        private var inflater: LayoutInflater = LayoutInflater.from(itemView.context)

        fun bind(item: SubscriptionUsageWithSummary) {
            updateViewBackground()

            // The header text depends on the item's class, but the layout branch below depends on
            // the summary's type. The two checks are independent.
            if (item is SubscriptionUsageDataItem) {
                header?.text = resources.getString(R.string.subscription_details_data_usage)
            }
            if (item is SubscriptionUsageVoiceSmsMmsItem) {
                header?.text = resources.getString(R.string.subscription_details_voice_and_sms_mms_usage)
            }

            // DATA summaries branch three ways: limited, unlimited with no countries, or unlimited
            // with countries. Every other summary type goes to the voice/SMS/MMS layouts.
            if (item.summary.type == FreeResourceGroupType.DATA) {
                when {
                    !item.summary.isUnlimited -> bindDataLimited(item)
                    item.countries.isEmpty() -> bindDataUnlimitedWithoutCountries(item)
                    else -> bindDataUnlimitedWithCountries(item)
                }
            } else {
                if (item.summary.isUnlimited) {
                    bindVoiceSmsMmsUnlimited(item)
                } else {
                    bindVoiceSmsMmsLimited(item)
                }
            }
        }

        /**
         * Every bind method here follows the same order: remove the other inner layouts, reuse
         * this one if it is already present or inflate it, fill it, and add it only when it was
         * newly inflated. Reuse relies on the inflated root carrying the id searched for;
         * otherwise each bind would add another copy.
         */
        fun bindDataLimited(item: SubscriptionUsageWithSummary) {
            // Returns without drawing when the holder has no container.
            val layoutContainer = this.container as ConstraintLayout? ?: return

            layoutContainer.removeUsageLayoutsExcept(R.id.container_limited)
            // Reuse the content view if it was already added to the container
            val contentView = layoutContainer.findViewById<ConstraintLayout?>(R.id.container_limited)
            val viewIsAttached = (contentView != null)

            val newContentView = contentView
                    ?: inflater.inflate(R.layout.item_subscription_usage_data_limited, layoutContainer, false)

            val usageProgress = newContentView.findViewById<ProgressBar>(R.id.usage_progress)
            val usageCountries = newContentView.findViewById<TextView>(R.id.tv_show_countries)
            val usageLimit = newContentView.findViewById<TextView>(R.id.usage_progress_total)
            val usageLeft = newContentView.findViewById<TextView>(R.id.usage_progress_left)
            val usageName = newContentView.findViewById<TextView>(R.id.title)
            val usageResetInfo = newContentView.findViewById<TextView>(R.id.usage_reset_info)

            usageName.text = item.summary.resourceName
            usageLimit.text = item.summary.amount.formatResourceAmount(resources, item.summary.type, null, true)
            usageLeft.text = item.summary.usageLeft.formatResourceAmount(resources, item.summary.type, item.summary.amount)

            usageResetInfo.text = getUsageResetInfo(item.summary)

            // The bar shows what is left. A usagePercentage of 85 gives 15, which is below 20, so
            // the red drawable is used; 80 gives exactly 20 and keeps the normal drawable.
            val progressPercentage = 100 - item.summary.usagePercentage
            val progressDrawable = when {
                progressPercentage < 20 -> R.drawable.usage_left_bar_progress_red
                else -> R.drawable.usage_left_bar_progress
            }

            // The countries link is shown only when the item lists countries, and tapping it
            // passes that list to the listener.
            usageCountries.setVisible(item.countries.isNotEmpty())

            usageCountries.setOnClickListener {
                listener.onShowCountriesList(item.countries)
            }

            // The drawable is set again on every bind so that a reused view switches between red
            // and normal as the value changes.
            usageProgress.progressDrawable = ContextCompat.getDrawable(itemView.context, progressDrawable)
            usageProgress.smoothProgress(progressPercentage)

            if (!viewIsAttached) layoutContainer.addView(newContentView)
        }

        /**
         * Unlimited data with a tappable list of the countries where it applies. The amount shown
         * is usage so far, since there is no limit to count down from.
         */
        fun bindDataUnlimitedWithCountries(item: SubscriptionUsageWithSummary) {
            val layoutContainer = this.container as ConstraintLayout? ?: return

            layoutContainer.removeUsageLayoutsExcept(R.id.container_unlimited_countries)
            val contentView = layoutContainer.findViewById<ConstraintLayout?>(R.id.container_unlimited_countries)
            val viewIsAttached = (contentView != null)

            val newContentView = contentView
                    ?: inflater.inflate(R.layout.item_subscription_usage_data_unlimited_countries, layoutContainer, false)

            val usageCountries = newContentView.findViewById<TextView>(R.id.tv_show_countries)
            val title = newContentView.findViewById<TextView>(R.id.title)
            val usage = newContentView.findViewById<TextView>(R.id.usage)
            val usageResetInfo = newContentView.findViewById<TextView>(R.id.usage_reset_info)
            val lottieAnimation = newContentView.findViewById<LottieAnimationView>(R.id.unlimited_animation)

            // Play the animation only once per item
            if (item.isAnimated) {
                // The flag is stored on the item rather than the holder. Once an item has
                // animated, later binds, for example after scrolling back, jump straight to the
                // last frame.
                lottieAnimation.progress = 1f
            } else {
                lottieAnimation.playAnimation()
                item.isAnimated = true
            }

            title.text = item.summary.resourceName
            usageCountries.setVisible(item.countries.isNotEmpty())
            usageCountries.setOnClickListener {
                listener.onShowCountriesList(item.countries)
            }
            usage.text = item.summary.usage.formatResourceAmount(resources, item.summary.type)
            usageResetInfo.text = getUsageResetInfo(item.summary)

            if (!viewIsAttached) layoutContainer.addView(newContentView)
        }

        /**
         * Same as the countries variant without the countries link. It plays the unlimited
         * animation once per item in the same way.
         */
        fun bindDataUnlimitedWithoutCountries(item: SubscriptionUsageWithSummary) {
            val layoutContainer = this.container as ConstraintLayout? ?: return

            layoutContainer.removeUsageLayoutsExcept(R.id.container_unlimited_no_countries)
            val contentView = layoutContainer.findViewById<ConstraintLayout?>(R.id.container_unlimited_no_countries)
            val viewIsAttached = (contentView != null)

            val newContentView = contentView
                    ?: inflater.inflate(R.layout.item_subscription_usage_data_unlimited_no_countries, layoutContainer, false)

            val title = newContentView.findViewById<TextView>(R.id.title)
            val usage = newContentView.findViewById<TextView>(R.id.usage)
            val lottieAnimation = newContentView.findViewById<LottieAnimationView>(R.id.unlimited_animation)
            val usageResetInfo = newContentView.findViewById<TextView>(R.id.usage_reset_info)

            if (item.isAnimated) {
                lottieAnimation.progress = 1f
            } else {
                lottieAnimation.playAnimation()
                item.isAnimated = true
            }

            title.text = item.summary.resourceName
            usage.text = item.summary.usage.formatResourceAmount(resources, item.summary.type)
            usageResetInfo.text = getUsageResetInfo(item.summary)

            if (!viewIsAttached) layoutContainer.addView(newContentView)
        }

        /**
         * Unlimited voice/SMS/MMS shows usage so far and the reset line, with no animation and no
         * progress bar.
         */
        fun bindVoiceSmsMmsUnlimited(item: SubscriptionUsageWithSummary) {
            val layoutContainer = this.container as ConstraintLayout? ?: return

            layoutContainer.removeUsageLayoutsExcept(R.id.container_voice_sms_mms_unlimited)
            val contentView = layoutContainer.findViewById<ConstraintLayout?>(R.id.container_voice_sms_mms_unlimited)
            val viewIsAttached = (contentView != null)

            val newContentView = contentView
                    ?: inflater.inflate(R.layout.item_subscription_usage_voice_sms_mms_unlimited, layoutContainer, false)

            val title = newContentView.findViewById<TextView>(R.id.title)
            val usage = newContentView.findViewById<TextView>(R.id.usage)
            val usageResetInfo = newContentView.findViewById<TextView>(R.id.usage_reset_info)

            title.text = item.summary.resourceName
            usage.text = item.summary.usage.formatResourceAmount(resources, item.summary.type)
            usageResetInfo.text = getUsageResetInfo(item.summary)

            if (!viewIsAttached) layoutContainer.addView(newContentView)
        }

        /**
         * Mirrors bindDataLimited, including the red bar when less than 20 percent is left, but
         * has no countries link.
         */
        fun bindVoiceSmsMmsLimited(item: SubscriptionUsageWithSummary) {
            val layoutContainer = this.container as ConstraintLayout? ?: return

            layoutContainer.removeUsageLayoutsExcept(R.id.container_voice_sms_mms_limited)
            val contentView = layoutContainer.findViewById<ConstraintLayout?>(R.id.container_voice_sms_mms_limited)
            val viewIsAttached = (contentView != null)

            val newContentView = contentView
                    ?: inflater.inflate(R.layout.item_subscription_usage_voice_sms_mms_limited, layoutContainer, false)

            val usageProgress = newContentView.findViewById<ProgressBar>(R.id.usage_progress)
            val usageLimit = newContentView.findViewById<TextView>(R.id.usage_progress_total)
            val usageLeft = newContentView.findViewById<TextView>(R.id.usage_progress_left)
            val usageName = newContentView.findViewById<TextView>(R.id.title)
            val usageResetInfo = newContentView.findViewById<TextView>(R.id.usage_reset_info)

            usageName.text = item.summary.resourceName
            usageLimit.text = item.summary.amount.formatResourceAmount(resources, item.summary.type, null, true)
            usageLeft.text = item.summary.usageLeft.formatResourceAmount(resources, item.summary.type, item.summary.amount)

            usageResetInfo.text = getUsageResetInfo(item.summary)

            val progressPercentage = 100 - item.summary.usagePercentage
            val progressDrawable = when {
                progressPercentage < 20 -> R.drawable.usage_left_bar_progress_red
                else -> R.drawable.usage_left_bar_progress
            }

            usageProgress.progressDrawable = ContextCompat.getDrawable(itemView.context, progressDrawable)
            usageProgress.smoothProgress(progressPercentage)

            if (!viewIsAttached) layoutContainer.addView(newContentView)
        }
    }

    /**
     * Has no bind method, so onBindViewHolder only sets its itemOrder and header. The zero amount
     * is written once when the holder is created.
     */
    class SubscriptionNoExtraUsageViewHolder(itemView: View) : SubscriptionUsageViewHolder(itemView) {

        init {
            itemView.findViewById<TextView>(R.id.usage_amount).text = formatFloatPrice(resources, 0)
        }
    }

    /**
     * Row with a single button that hands the item's subscriberId to the listener.
     */
    class SubscriptionUsageDetailsViewHolder(itemView: View, val listener: OnUsageItemClickListener) : SubscriptionUsageViewHolder(itemView) {

        private val openUsageInfo: TextView = itemView.findViewById(R.id.open_usage_info)

        fun bind(item: SubscriptionUsageDetailsItem) {
            header?.setText(R.string.subscription_usage_details_header)
            openUsageInfo.setText(R.string.subscription_usage_view_usage_details_button)
            // The listener is replaced on each bind, so a recycled holder reports the subscriberId
            // of the item it currently shows.
            openUsageInfo.setOnClickListener {
                listener.onViewUsageDetailsClick(item.subscriberId)
            }
        }
    }

    override fun onBindViewHolder(holder: SubscriptionUsageViewHolder, position: Int) {
        val item = items[position]

        // itemOrder must be assigned before bind, because bind reads it for the background, the
        // padding and the totals.
        holder.itemOrder = getItemOrder(items, position)
        holder.showHeader(shouldShowHeader(position))

        // Each cast assumes the item's class matches the holder built for its type ordinal. A
        // mismatch throws ClassCastException. The no-extra-usage holder matches no branch and is
        // not bound further.
        when (holder) {
            is SubscriptionExtraUsageViewHolder -> holder.bind(item as SubscriptionExtraUsageItem)
            is SubscriptionUsageDataViewHolder -> holder.bind(item as SubscriptionUsageWithSummary)
            is SubscriptionUsageDetailsViewHolder -> holder.bind(item as SubscriptionUsageDetailsItem)
        }
    }

    /**
     * The order is worked out by comparing the type of the previous, current and next items. For
     * the types [DATA, DATA, EXTRA], position 0 is FIRST, position 1 is LAST and position 2 is
     * SINGLE. Past either end getOrNull yields null, which never equals a real type.
     */
    private fun getItemOrder(items: List<SubscriptionUsageItem>, position: Int): SubscriptionDetailsAdapter.ItemOrder {
        val previousItem = items.getOrNull(position - 1)?.type
        val nextItem = items.getOrNull(position + 1)?.type
        val currentItem = items[position].type

        return when {
            currentItem != previousItem && currentItem == nextItem -> SubscriptionDetailsAdapter.ItemOrder.FIRST
            currentItem == previousItem && currentItem != nextItem -> SubscriptionDetailsAdapter.ItemOrder.LAST
            currentItem == previousItem && currentItem == nextItem -> SubscriptionDetailsAdapter.ItemOrder.MIDDLE
            else -> SubscriptionDetailsAdapter.ItemOrder.SINGLE
        }
    }

    /**
     * A header is shown where a run of one type begins. Position 0 always shows one, since the
     * previous type is null. Despite its name, nextType is the type of the current item.
     */
    private fun shouldShowHeader(position: Int): Boolean {
        val previousType = items.getOrNull(position - 1)?.type
        val nextType = items.getOrNull(position)?.type
        return nextType != previousType
    }


    /**
     * The data and voice/SMS/MMS types share one holder and layout and are told apart only at bind
     * time. An ordinal with no case here throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionUsageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SubscriptionUsageItemType.EXTRA_USAGE.ordinal ->
                SubscriptionExtraUsageViewHolder(layoutInflater.inflate(R.layout.item_subscription_usage_extra, parent, false))

            SubscriptionUsageItemType.NO_EXTRA_USAGE.ordinal ->
                SubscriptionNoExtraUsageViewHolder(layoutInflater.inflate(R.layout.item_subscription_usage_no_extra, parent, false))

            SubscriptionUsageItemType.USAGE_DATA.ordinal, SubscriptionUsageItemType.USAGE_VOICE_SMS_MMS.ordinal ->
                SubscriptionUsageDataViewHolder(layoutInflater.inflate(R.layout.item_subscription_usage_data, parent, false), listener)

            SubscriptionUsageItemType.USAGE_DETAILS.ordinal ->
                SubscriptionUsageDetailsViewHolder(layoutInflater.inflate(R.layout.item_subscription_details_usage_actions, parent, false), listener)

            else -> {
                throw IllegalStateException(
                    "Unknown view type $viewType. Please use listed in ${SubscriptionUsageItemType::class.java}."
                )
            }
        }
    }
}
