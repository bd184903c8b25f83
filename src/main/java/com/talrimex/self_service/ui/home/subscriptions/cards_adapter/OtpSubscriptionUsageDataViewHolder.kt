/*
 * Renders one usage card, for data or for voice/SMS/MMS, inside the shared container by choosing
 * one of five layouts from the summary type, the unlimited flag and whether countries exist. Each
 * bind method calls removeUsageLayoutsExcept with the id of the layout it is about to show. It
 * then looks that id up in the container and reuses the view if found, or inflates the layout
 * otherwise. It fills the views and adds the layout to the container only when it was newly
 * inflated. Limited layouts draw a bar of the remaining percentage. Unlimited data layouts play a
 * Lottie animation once per item, tracked by the item's isAnimated flag.
 */
package com.talrimex.self_service.ui.home.subscriptions.cards_adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.talrimex.self_service.R
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.smoothProgress
import com.talrimex.self_service.ui.home.subscriptions.usage.removeUsageLayoutsExcept
import com.talrimex.self_service.util.formatResourceAmount
import com.talrimex.self_service.ws.model.FreeResourceGroupType

/**
 * The listener receives country-list clicks from the limited data layout and the
 * unlimited-with-countries data layout.
 */
class OtpSubscriptionUsageDataViewHolder(itemView: View, val listener: SubscriptionsActionClickListener) : OtpSubscriptionUsageViewHolder(itemView) {

    companion object {
        /**
         * Threshold on the remaining percentage, strict less-than: 85% used leaves 15 and turns
         * the bar red, while 80% used leaves exactly 20 and keeps the normal bar.
         */
        const val RED_PROGRESS_PERCENT = 20
        /**
         * Lottie progress 1.0 is the last frame, set directly when the item has already played its
         * animation.
         */
        const val ANIM_PROGRESS_END = 1.0f
    }

    /**
     * Shared by every bind method to create whichever usage layout is missing from the container.
     */
    private var inflater = LayoutInflater.from(itemView.context)

    fun bind(item: SubscriptionUsageItem) {
        // The header text is only set for these two item subclasses; any other
        // SubscriptionUsageItem keeps whatever header text the view already had.
        if (item is SubscriptionUsageDataItem) header?.text = resources.getString(R.string.subscription_details_data_usage)
        if (item is SubscriptionUsageVoiceSmsMmsItem) header?.text = resources.getString(R.string.subscription_details_voice_and_sms_mms_usage)

        // Branch order matters: data that is not unlimited goes to the limited layout first, so
        // the second and third branches only see unlimited data and split on countries. A non-data
        // summary falls through to the voice branches, split by isUnlimited.
        when {
            item.summary.type == FreeResourceGroupType.DATA && !item.summary.isUnlimited -> bindDataLimited(item)
            item.summary.type == FreeResourceGroupType.DATA && item.countries.isEmpty() -> bindDataUnlimitedWithoutCountries(item)
            item.summary.type == FreeResourceGroupType.DATA -> bindDataUnlimitedWithCountries(item)
            item.summary.isUnlimited -> bindVoiceSmsMmsUnlimited(item)
            else -> bindVoiceSmsMmsLimited(item)
        }
    }

    fun bindDataLimited(item: SubscriptionUsageItem) {
        // The cast throws ClassCastException if the layout's R.id.container view is not a
        // ConstraintLayout.
        val parent = container as ConstraintLayout
        parent.removeUsageLayoutsExcept(R.id.container_limited)
        val existingView = parent.findViewById<ConstraintLayout>(R.id.container_limited)
        // Remembered so the reused view is not added to the parent a second time at the end.
        val inContainer = existingView != null

        // Inflated with attachToRoot false, so layout params come from the parent while adding is
        // deferred until the views are filled.
        val container = existingView ?: inflater.inflate(R.layout.item_subscription_usage_data_limited, parent, false)

        val progressTotalAmount = container.findViewById<ProgressBar>(R.id.usage_progress)
        val viewTvViewCountries = container.findViewById<TextView>(R.id.tv_show_countries)
        val tvUsageProgressTotal = container.findViewById<TextView>(R.id.usage_progress_total)
        val tvUsageProgressLeft = container.findViewById<TextView>(R.id.usage_progress_left)
        val tvTitle = container.findViewById<TextView>(R.id.title)
        val tvResetTime = container.findViewById<TextView>(R.id.usage_reset_info)

        tvTitle.text = item.summary.resourceName
        tvUsageProgressTotal.text = item.summary.amount.formatResourceAmount(resources, item.summary.type, null, true)
        tvUsageProgressLeft.text = item.summary.usageLeft.formatResourceAmount(resources, item.summary.type, item.summary.amount)

        // Percentage still left, for example usagePercentage 30 gives 70.
        val progress = 100 - item.summary.usagePercentage
        tvResetTime.text = getUsageResetInfo(item.summary)

        val progressBarDrawableId = if (progress < RED_PROGRESS_PERCENT) R.drawable.usage_left_bar_progress_red else R.drawable.usage_left_bar_progress

        // The link is hidden when there are no countries, but the click listener is still attached
        // either way.
        viewTvViewCountries.setVisible(item.countries.isNotEmpty())
        viewTvViewCountries.setOnClickListener {
            listener.onShowCountriesList(item.countries)
        }

        // The drawable is chosen before smoothProgress runs, so the animated bar already uses the
        // red or normal colour.
        progressTotalAmount.progressDrawable = ContextCompat.getDrawable(itemView.context, progressBarDrawableId)
        progressTotalAmount.smoothProgress(progress)

        // Only a freshly inflated layout is attached; a reused one is already a child of the
        // parent.
        if (!inContainer) {
            parent.addView(container)
        }
    }

    fun bindDataUnlimitedWithoutCountries(item: SubscriptionUsageItem) {
        val parent = container as ConstraintLayout
        parent.removeUsageLayoutsExcept(R.id.container_unlimited_no_countries)
        val existingView = parent.findViewById<ConstraintLayout>(R.id.container_unlimited_no_countries)
        val inContainer = existingView != null

        val container = existingView ?: inflater.inflate(R.layout.item_subscription_usage_data_unlimited_no_countries, parent, false)

        val tvTitle = container.findViewById<TextView>(R.id.title)
        val tvUsage = container.findViewById<TextView>(R.id.usage)
        val unlimitedAnimation = container.findViewById<LottieAnimationView>(R.id.unlimited_animation)
        val tvResetInfo = container.findViewById<TextView>(R.id.usage_reset_info)

        // Once an item has animated, later binds of that item, for example after scrolling back,
        // jump straight to the final frame instead of replaying.
        if (item.isAnimated) {
            unlimitedAnimation.progress = ANIM_PROGRESS_END
        } else {
            unlimitedAnimation.playAnimation()
            item.isAnimated = true
        }

        tvTitle.text = item.summary.resourceName
        tvUsage.text = item.summary.usage.formatResourceAmount(resources, item.summary.type)

        tvResetInfo.text = getUsageResetInfo(item.summary)

        if (!inContainer) {
            parent.addView(container)
        }
    }

    /**
     * When reached through bind, countries is never empty, because the empty case is taken by
     * bindDataUnlimitedWithoutCountries.
     */
    fun bindDataUnlimitedWithCountries(item: SubscriptionUsageItem) {
        val parent = container as ConstraintLayout
        parent.removeUsageLayoutsExcept(R.id.container_unlimited_countries)
        val existingView = parent.findViewById<ConstraintLayout>(R.id.container_unlimited_countries)
        val inContainer = existingView != null
        val container = existingView ?: inflater.inflate(R.layout.item_subscription_usage_data_unlimited_countries, parent, false)

        val tvViewCountries = container.findViewById<TextView>(R.id.tv_show_countries)
        val tvTitle = container.findViewById<TextView>(R.id.title)
        val tvUsage = container.findViewById<TextView>(R.id.usage)
        val unlimitedAnimation = container.findViewById<LottieAnimationView>(R.id.unlimited_animation)
        val tvResetInfo = container.findViewById<TextView>(R.id.usage_reset_info)

        if (item.isAnimated) {
            unlimitedAnimation.progress = ANIM_PROGRESS_END
        } else {
            unlimitedAnimation.playAnimation()
            item.isAnimated = true
        }

        tvTitle.text = item.summary.resourceName

        tvViewCountries.setVisible(item.countries.isNotEmpty())
        tvViewCountries.setOnClickListener {
            listener.onShowCountriesList(item.countries)
        }

        tvUsage.text = item.summary.usage.formatResourceAmount(resources, item.summary.type)
        tvResetInfo.text = getUsageResetInfo(item.summary)

        if (!inContainer) {
            parent.addView(container)
        }
    }

    /**
     * Same flow as bindDataLimited, including the red threshold, but the layout has no countries
     * link and no listener is involved.
     */
    fun bindVoiceSmsMmsLimited(item: SubscriptionUsageItem) {
        val parent = container as ConstraintLayout
        parent.removeUsageLayoutsExcept(R.id.container_voice_sms_mms_limited)
        val existingView = parent.findViewById<ConstraintLayout>(R.id.container_voice_sms_mms_limited)
        val inContainer = existingView != null

        val container = existingView ?: inflater.inflate(R.layout.item_subscription_usage_voice_sms_mms_limited, parent, false)


        val progressTotalAmount = container.findViewById<ProgressBar>(R.id.usage_progress)
        val tvUsageProgressTotal = container.findViewById<TextView>(R.id.usage_progress_total)
        val tvUsageProgressLeft = container.findViewById<TextView>(R.id.usage_progress_left)
        val tvTitle = container.findViewById<TextView>(R.id.title)
        val tvResetTime = container.findViewById<TextView>(R.id.usage_reset_info)

        tvTitle.text = item.summary.resourceName
        tvUsageProgressTotal.text = item.summary.amount.formatResourceAmount(resources, item.summary.type, null, true)
        tvUsageProgressLeft.text = item.summary.usageLeft.formatResourceAmount(resources, item.summary.type, item.summary.amount)

        tvResetTime.text = getUsageResetInfo(item.summary)

        val progress = 100 - item.summary.usagePercentage
        val progressBarDrawableId = if (progress < RED_PROGRESS_PERCENT) R.drawable.usage_left_bar_progress_red else R.drawable.usage_left_bar_progress
        progressTotalAmount.progressDrawable = ContextCompat.getDrawable(itemView.context, progressBarDrawableId)
        progressTotalAmount.smoothProgress(progress)

        if (!inContainer) {
            parent.addView(container)
        }
    }

    /**
     * Unlimited voice/SMS/MMS shows title, used amount and reset text only, with no animation and
     * no progress bar.
     */
    fun bindVoiceSmsMmsUnlimited(item: SubscriptionUsageItem) {
        val parent = container as ConstraintLayout
        parent.removeUsageLayoutsExcept(R.id.container_voice_sms_mms_unlimited)
        val existingView = parent.findViewById<ConstraintLayout>(R.id.container_voice_sms_mms_unlimited)
        val inContainer = existingView != null

        val container = existingView ?: inflater.inflate(R.layout.item_subscription_usage_voice_sms_mms_unlimited, parent, false)

        val tvTitle = container.findViewById<TextView>(R.id.title)
        val tvUsage = container.findViewById<TextView>(R.id.usage)
        val tvResetInfo = container.findViewById<TextView>(R.id.usage_reset_info)

        tvTitle.text = item.summary.resourceName
        tvUsage.text = item.summary.usage.formatResourceAmount(resources, item.summary.type)

        tvResetInfo.text = getUsageResetInfo(item.summary)
        if (!inContainer) {
            parent.addView(container)
        }
    }
}
