/*
 * Styles one row of a subscription list from a SubscriptionInfo. Title, subtitle and icon come
 * straight from the data. The action button, its loader, the small status badge and the icon's
 * outline colour are set from the subscription's status. The class holds no state, so one instance
 * can bind any number of rows, and each call fully decides the look from the status passed in.
 */
package com.talrimex.self_service.ui.sikker_surf.settings

import android.view.View

import androidx.core.content.ContextCompat
import com.talrimex.self_service.R
import com.talrimex.self_service.data.model.subscriptions.SikkerSurfInfo
import com.talrimex.self_service.data.model.subscriptions.SikkerSurfStatus
import com.talrimex.self_service.databinding.ItemSikkerSurfSubscriptionBinding
import com.talrimex.self_service.util.AppUtils

class SubscriptionViewHolderViewManager {

    /**
     * Writes every view of the row in one pass. Each handled status sets the button background,
     * stroke, text, text style, clickability, ripple and loader visibility, so a binding that last
     * showed another status is fully restyled. This keeps rebinding the same row across status
     * changes consistent.
     */
    fun bind(binding: ItemSikkerSurfSubscriptionBinding, data: SikkerSurfInfo.SubscriptionInfo) {
        binding.apply {
            // Title and subtitle are copied as given, with no fallback for empty text.
            title.text= data.title
            subTitle.text = data.subtitle
            // The icon depends on the subscription's offer id
            subscriptionIcon.setImageResource(when(data.upcOfferId){
                "90241814" -> R.drawable.ic_sim_32dp
                "90251835" -> R.drawable.technology_mbb
                else -> R.drawable.wi_fi
            })

            // Five status branches are handled, and the two in-progress values share one branch.
            // Any other status falls to the empty else, which leaves every view with whatever the
            // previous bind set.
            when (data.status) {
                SikkerSurfStatus.ON -> {
                    buttonCard.setCardBackgroundColor(root.context.getColor(R.color.transparent))
                    // ON uses an outlined button: a transparent fill with a 1dp stroke, converted
                    // to pixels through AppUtils and truncated by toInt.
                    buttonCard.strokeWidth = AppUtils.convertDpToPixel(1f).toInt()
                    buttonText.text = root.context.getText(R.string.turn_sikker_surf_of)
                    buttonText.setTextAppearance(R.style.MidBlue_TelenorEvolutionGlobalText_Light18)
                    buttonCard.isClickable = true
                    // The loader is hidden explicitly because a loading status may have made it
                    // visible on this same binding earlier.
                    loader.visibility = View.GONE
                    buttonCard.setRippleColorResource(R.color.ripple_material_dark)
                    // A shown badge with an accept icon and a matching outline on the subscription
                    // icon mark the row as active.
                    iconStatusLayout.visibility = View.VISIBLE
                    iconStatusLayout.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.telenor_global_blue
                        )
                    )
                    iconStatus.setImageResource(R.drawable.ic_accept_12_12)
                    subscriptionIconCard.setStrokeColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.telenor_global_blue
                        )
                    )
                }

                SikkerSurfStatus.OFF -> {

                    buttonCard.setCardBackgroundColor(root.context.getColor(R.color.telenor_mid_blue))
                    // OFF uses a filled button with no stroke, the reverse of ON, so the button
                    // offers turning the feature on.
                    buttonCard.strokeWidth = 0
                    buttonText.text = root.context.getText(R.string.turn_sikker_surf_on)
                    buttonText.setTextAppearance(R.style.White_TelenorEvolutionNormalGlobalText_Light18)
                    buttonCard.isClickable = true
                    loader.visibility = View.GONE
                    buttonCard.setRippleColorResource(R.color.ripple_material_dark)
                    // The badge is hidden, so its image is left unchanged here and only reset when
                    // another status shows it again.
                    iconStatusLayout.visibility = View.GONE
                    subscriptionIconCard.setStrokeColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.telenor_global_light_gray_2
                        )
                    )
                }

                // Both directions of a pending change look the same: a neutral fill, a clock badge
                // and a button that cannot be pressed.
                SikkerSurfStatus.IN_PROGRESS_TURNING_ON,
                SikkerSurfStatus.IN_PROGRESS_TURNING_OFF -> {
                    buttonCard.setCardBackgroundColor(root.context.getColor(R.color.stepper_background))
                    buttonCard.strokeWidth = 0
                    // The text is the in-process string with three dots appended, built at bind
                    // time rather than stored as a resource.
                    buttonText.text = "${root.context.getText(R.string.in_process)}..."
                    buttonCard.isClickable = false
                    // A transparent ripple removes tap feedback, matching the disabled click.
                    buttonCard.setRippleColorResource(R.color.transparent)
                    buttonText.setTextAppearance(R.style.DarkGrey_TelenorEvolutionGlobalText_Light18)
                    loader.visibility = View.GONE
                    iconStatusLayout.visibility = View.VISIBLE
                    iconStatusLayout.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.hover_gray
                        )
                    )
                    iconStatus.setImageResource(R.drawable.ic_clock)
                    subscriptionIconCard.setStrokeColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.telenor_global_light_gray_2
                        )
                    )
                }

                // LOADING_FROM_OFF keeps OFF's filled button look, so the button does not jump
                // while the request runs. It swaps the label for an animation and shows the clock
                // badge.
                SikkerSurfStatus.LOADING_FROM_OFF -> {
                    buttonCard.setCardBackgroundColor(root.context.getColor(R.color.telenor_mid_blue))
                    buttonCard.strokeWidth = 0
                    buttonText.setTextAppearance(R.style.White_TelenorEvolutionNormalGlobalText_Light18)
                    // The text is emptied so that only the loader animation shows inside the
                    // button.
                    buttonText.text = ""
                    buttonCard.isClickable = false
                    buttonCard.setRippleColorResource(R.color.transparent)
                    loader.visibility = View.VISIBLE
                    loader.setAnimation(R.raw.button_loader)
                    iconStatusLayout.visibility = View.VISIBLE
                    subscriptionIconCard.setStrokeColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.telenor_global_light_gray_2
                        )
                    )
                    iconStatusLayout.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.hover_gray
                        )
                    )
                    iconStatus.setImageResource(R.drawable.ic_clock)
                }

                // LOADING_FROM_ON mirrors ON's outlined look, including the 1dp stroke, and uses a
                // separate loader animation from LOADING_FROM_OFF.
                SikkerSurfStatus.LOADING_FROM_ON -> {
                    buttonCard.setCardBackgroundColor(root.context.getColor(R.color.transparent))
                    buttonCard.strokeWidth = AppUtils.convertDpToPixel(1f).toInt()
                    buttonText.setTextAppearance(R.style.MidBlue_TelenorEvolutionGlobalText_Light18)
                    buttonText.text = ""
                    // As in the other pending states, the button is not clickable, so a second
                    // toggle cannot start while loading.
                    buttonCard.isClickable = false
                    buttonCard.setRippleColorResource(R.color.transparent)
                    loader.visibility = View.VISIBLE
                    loader.setAnimation(R.raw.button_loader_blue)
                    subscriptionIconCard.setStrokeColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.telenor_global_light_gray_2
                        )
                    )
                    iconStatusLayout.visibility = View.VISIBLE
                    iconStatusLayout.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.hover_gray
                        )
                    )
                    iconStatus.setImageResource(R.drawable.ic_clock)
                }

               else -> {}
            }

        }
    }
}
