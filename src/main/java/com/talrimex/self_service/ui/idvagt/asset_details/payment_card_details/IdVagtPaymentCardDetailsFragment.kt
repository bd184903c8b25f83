/*
 * Shows the details screen for a payment-card asset on top of the shared asset-details base
 * fragment. The provide overrides give the base class this screen's pager, nested scroll, tabs and
 * top container, all read from the binding and null until it exists. navigateToDetails defines how
 * a breach opens. initViews wires the app bar: close goes back, and the trash button opens a
 * removal dialog for the view model's current alert info. animateAppearance slides the two card
 * views with fixed offsets.
 */
package com.talrimex.self_service.ui.idvagt.asset_details.payment_card_details

import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.IdVagtPaymentCardDetailsBinding
import com.talrimex.self_service.ui.idvagt.asset_details.IdVagtAssetDetailsBaseFragment
import com.talrimex.self_service.ui.idvagt.remove_asset.IdVagtRemoveAssetFragment
import com.talrimex.self_service.ui.netsikker.breach.SecurityBreachFragment
import com.talrimex.self_service.ui.utils.AnimationUtils
import com.talrimex.self_service.util.AppUtils
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdVagtPaymentCardDetailsFragment : IdVagtAssetDetailsBaseFragment<IdVagtPaymentCardDetailsViewModel, IdVagtPaymentCardDetailsBinding>() {

    companion object {
        /**
         * Duration in milliseconds shared by both card animations; with a zero delay neither card
         * waits for the other to start.
         */
        private const val ANIMATION_DURATION = 800L
        private const val ANIMATION_DELAY = 0L
    }

    override val viewModel: IdVagtPaymentCardDetailsViewModel by viewModel()
    override val layoutRes = R.layout.fragment_idvagt_payment_card_details

    override fun initViews() {
        // The close, icon and additional views are looked up by id inside the included app bar
        // root, so each step silently does nothing if the binding or the view is missing.
        binding?.appbar?.root?.findViewById<View>(R.id.close_btn)?.let {
            it.setOnClickListener(View.OnClickListener { activity?.onBackPressed() })
        }
        // The extra app bar button is turned into a delete action by swapping its icon to the
        // trash drawable.
        binding?.appbar?.root?.findViewById<ImageView>(R.id.icon_for_additional_btn)?.apply {
            setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_trash))
        }
        binding?.appbar?.root?.findViewById<View>(R.id.additional_btn)?.apply {
            setVisibility(View.VISIBLE)
        }
        binding?.appbar?.root?.findViewById<View>(R.id.additional_btn)?.apply {
            visibility = View.VISIBLE
            // The tap opens the removal dialog only when the host is a FragmentActivity and the
            // view model already holds alert info; before that info arrives, the tap does nothing.
            this.setOnClickListener(View.OnClickListener {
                if (activity is FragmentActivity) {
                    viewModel.alertInfo?.let { alertInfo ->
                        val fragment = IdVagtRemoveAssetFragment.create(alertInfo)
                        fragment.show((activity as FragmentActivity).supportFragmentManager, fragment.tag)
                    }
                }
            })
        }
    }

    override fun navigateToDetails(breachId: String) {
        // Passes the breach id and a true flag through SecurityBreachFragment.args on the action
        // specific to this screen.
        findNavController().navigate(R.id.action_id_vagt_payment_card_details_to_security_breach, SecurityBreachFragment.args(breachId, true))
    }

    override fun animateAppearance() {
        // The back card is started first, then the front card; both use the same duration and zero
        // delay.
        animateBackCard()
        animateFrondCard()
    }

    override fun providePager(): ViewPager2? {
        return binding?.pager
    }

    override fun provideNestedScroll(): NestedScrollView? {
        return binding?.nestedScroll
    }

    override fun provideTabs(): TabLayout? {
        return binding?.tabs
    }

    override fun provideTopContainer(): View? {
        return binding?.paymentCardInfoContainer
    }

    private fun animateBackCard() {
        binding?.let {
            // The offset is -(102dp - 14dp), i.e. -88dp converted to pixels, so the back card
            // moves a shorter distance than the front.
            AnimationUtils.animateTranslationWithAlpha(
                    it.backCard,
                    ANIMATION_DURATION,
                    -(AppUtils.convertDpToPixel(102f) - AppUtils.convertDpToPixel(14f)),
                    delay = ANIMATION_DELAY
            )
        }
    }

    private fun animateFrondCard() {
        binding?.let {
            // The offset is -(150dp + 97dp), i.e. -247dp converted to pixels.
            AnimationUtils.animateTranslationWithAlpha(
                    it.frontCard,
                    ANIMATION_DURATION,
                    -(AppUtils.convertDpToPixel(150f) + AppUtils.convertDpToPixel(97f)),
                    delay = ANIMATION_DELAY
            )
        }
    }

    /**
     * Recolours the card number view directly and is a no-op while the binding is null.
     */
    fun setTextColor(textColor: Int) {
        binding?.cardNumber?.setTextColor(textColor)
    }
}
