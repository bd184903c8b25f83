/*
 * Inflates one onboarding page selected by an OnBoardingStep stored as a serializable argument,
 * which create puts in place. onCreateView maps the step to its layout. For steps TWO through SIX
 * it then replaces the phone image with a Danish or English drawable, chosen by the default locale
 * at inflation time. Steps TWO and THREE show the same subscriptions drawables.
 */
package com.talrimex.self_service.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.talrimex.self_service.R
import com.talrimex.self_service.util.AppUtils

import java.io.Serializable
import java.util.Locale

class OnBoardingFragmentStep : Fragment() {

    enum class OnBoardingStep {
        ONE, TWO, THREE, FOUR, FIVE, SIX
    }

    /**
     * The locale is read on every call, so the default locale in effect when a page is inflated
     * decides the language.
     */
    private fun isDa(): Boolean {
        return AppUtils.isDanish(Locale.getDefault())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The value is null when arguments are missing or lack the key, and that falls to the else
        // branch below.
        val stepType: Serializable? = arguments?.getSerializable(ARGS_BUNDLE)

        // Any value outside the six enum entries, including null, throws IllegalStateException, so
        // the fragment needs the argument that create sets.
        @LayoutRes val layoutRes: Int = when (stepType) {
            OnBoardingStep.ONE -> R.layout.fragment_onboarding_step_1
            OnBoardingStep.TWO -> R.layout.fragment_onboarding_step_2
            OnBoardingStep.THREE -> R.layout.fragment_onboarding_step_3
            OnBoardingStep.FOUR -> R.layout.fragment_onboarding_step_4
            OnBoardingStep.FIVE -> R.layout.fragment_onboarding_step_5
            OnBoardingStep.SIX -> R.layout.fragment_onboarding_step_6
            else -> throw IllegalStateException("Unknown view type $stepType. Please use listed in ${OnBoardingStep::class.java}.")
        }

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(layoutRes, container, false)

        // Each step layout must contain an ImageView with the matching phone id, or the cast
        // fails.
        if (stepType == OnBoardingStep.TWO) {
            (view.findViewById(R.id.onboarding_phone_fragment_two) as ImageView)
                .setImageResource(
                    if (isDa()) {
                        R.drawable.onboarding_subscriptions_da
                    } else {
                        R.drawable.onboarding_subscriptions_en
                    }
                )
        }

        if (stepType == OnBoardingStep.THREE) {
            (view.findViewById(R.id.onboarding_phone_fragment_three) as ImageView)
                .setImageResource(
                    if (isDa()) {
                        R.drawable.onboarding_subscriptions_da
                    } else {
                        R.drawable.onboarding_subscriptions_en
                    }
                )
        }

        if (stepType == OnBoardingStep.FOUR) {
            (view.findViewById(R.id.onboarding_phone_fragment_four) as ImageView)
                .setImageResource(
                    if (isDa()) {
                        R.drawable.onboarding_devices_da
                    } else {
                        R.drawable.onboarding_devices_en
                    }
                )
        }

        if (stepType == OnBoardingStep.FIVE) {
            (view.findViewById(R.id.onboarding_phone_fragment_five) as ImageView)
                .setImageResource(
                    if (isDa()) {
                        R.drawable.onboarding_safety_da
                    } else {
                        R.drawable.onboarding_safety_en
                    }
                )
        }

        if (stepType == OnBoardingStep.SIX) {
            (view.findViewById(R.id.onboarding_phone_fragment_six) as ImageView)
                .setImageResource(
                    if (isDa()) {
                        R.drawable.onboarding_messages_da
                    } else {
                        R.drawable.onboarding_messages_en
                    }
                )
        }
        return view
    }

    companion object {

        /**
         * Key derived from the enum class name, e.g.
         * "com.talrimex.self_service.ui.onboarding.OnBoardingFragmentStep$OnBoardingStep:Bundle".
         */
        private val ARGS_BUNDLE: String = "${OnBoardingStep::class.java.name}:Bundle"

        /**
         * The key is private, so this is the only shown way to supply the step that onCreateView
         * requires.
         */
        fun create(step: OnBoardingStep): OnBoardingFragmentStep {
            return OnBoardingFragmentStep().apply {
                arguments = Bundle(1).apply {
                    putSerializable(ARGS_BUNDLE, step)
                }
            }
        }

    }
}
