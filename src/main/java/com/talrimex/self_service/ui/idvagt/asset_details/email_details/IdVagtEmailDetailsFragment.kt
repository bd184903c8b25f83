/*
 * Shows the details of one monitored email address and wires its screen-specific actions onto the
 * shared asset-details base fragment. The app bar's close button goes back, and its extra trash
 * button opens a removal dialog built from the view model's alert info. The base class is handed
 * the scroll, tab, pager and top-container views. It calls navigateToDetails when a breach is
 * chosen, which opens the security breach screen. On appearance, three views are animated from
 * left-shifted start offsets back to zero. The nested event carries a resend request from the view
 * model back to this fragment as navigation to the add-email screen.
 */
package com.talrimex.self_service.ui.idvagt.asset_details.email_details

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.IdVagtEmailDetailsBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.idvagt.add_email.NetSikkerAddEmailFragment
import com.talrimex.self_service.ui.idvagt.asset_details.IdVagtAssetDetailsBaseFragment
import com.talrimex.self_service.ui.idvagt.remove_asset.IdVagtRemoveAssetFragment
import com.talrimex.self_service.ui.netsikker.breach.SecurityBreachFragment
import com.talrimex.self_service.ui.utils.AnimationUtils
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.ws.model.net_sikker.AlertInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdVagtEmailDetailsFragment : IdVagtAssetDetailsBaseFragment<IdVagtEmailDetailsViewModel, IdVagtEmailDetailsBinding>() {
    companion object {
        /**
         * All three entrance animations share this duration and start delay, so they run together.
         */
        private const val ANIMATION_DURATION = 800L
        private const val ANIMATION_DELAY = 500L
    }

    override val layoutRes = R.layout.fragment_idvagt_email_details
    override val viewModel: IdVagtEmailDetailsViewModel by viewModel()

    override fun initViews() {
        binding?.appbar?.root?.findViewById<View?>(R.id.close_btn)
                ?.setOnClickListener { activity?.onBackPressed() }

        binding?.appbar?.root?.findViewById<ImageView>(R.id.icon_for_additional_btn)
                ?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_trash))

        binding?.appbar?.root?.findViewById<View?>(R.id.additional_btn)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // The dialog appears only when the host is a FragmentActivity and the view model
                // already holds alert info; otherwise the tap does nothing.
                if (activity is FragmentActivity) {
                    viewModel.alertInfo?.let {
                        val dialog = IdVagtRemoveAssetFragment.create(it)

                        dialog.show((activity as FragmentActivity).supportFragmentManager, dialog.tag)
                    }
                }
            }
        }
    }

    override fun animateAppearance() {
        animateBackCard()
        animateFrondCard()
        animateImage()
    }

    override fun provideNestedScroll() = binding?.nestedScroll

    override fun provideTabs() = binding?.tabs

    override fun providePager() = binding?.pager

    override fun provideTopContainer() = binding?.emailContainer

    /**
     * The breach id is passed to the breach screen together with a false flag.
     */
    override fun navigateToDetails(breachId: String) {
        findNavController().navigate(
                R.id.action_id_vagt_email_details_to_security_breach,
                SecurityBreachFragment.args(breachId, false)
        )
    }

    private fun animateImage() = binding?.run {
        // Each dp part is converted on its own and then negated; for example, 248dp plus 41dp
        // gives a start offset of -289dp in pixels, which ends at 0.
        val translationX = -(AppUtils.convertDpToPixel(248f) + AppUtils.convertDpToPixel(41f))
        AnimationUtils.animateTranslationWithAlpha(
                imageEmail,
                ANIMATION_DURATION,
                translationX, 0f,
                0f, 0f, ANIMATION_DELAY)
    }

    private fun animateFrondCard() = binding?.run {
        val translationX = -(AppUtils.convertDpToPixel(104f) + AppUtils.convertDpToPixel(10f))
        AnimationUtils.animateTranslationWithAlpha(
                emailCard,
                ANIMATION_DURATION,
                translationX, 0f,
                0f, 0f, ANIMATION_DELAY)
    }

    /**
     * Unlike the other two views, the back card also starts 16dp higher and moves down to 0 while
     * moving right.
     */
    private fun animateBackCard() = binding?.run {
        val translationX = -(AppUtils.convertDpToPixel(80f) + AppUtils.convertDpToPixel(97f))
        val translationY = AppUtils.convertDpToPixel(-16f)

        AnimationUtils.animateTranslationWithAlpha(
                backCard,
                ANIMATION_DURATION,
                translationX, 0f,
                translationY, 0f, ANIMATION_DELAY)
    }

    /**
     * Posted by the view model's resendEmail; it navigates only when the handling fragment is an
     * asset-details fragment, and it passes true together with the alert info to the add-email
     * screen.
     */
    class IdVagtEmailDetailsResendEmailEvent(val alertInfo: AlertInfo) : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            if (fragment is IdVagtAssetDetailsBaseFragment<*, *>) {
                fragment.findNavController().navigate(
                        R.id.action_idVagtEmailDetailsFragment_to_net_sikker_add_email,
                        NetSikkerAddEmailFragment.args(true, alertInfo)
                )
            }
        }
    }
}
