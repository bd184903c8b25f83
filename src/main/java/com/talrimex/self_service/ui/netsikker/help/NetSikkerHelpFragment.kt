/*
 * Shows a help screen in one of two variants, plain or plus, chosen by a boolean argument that
 * swaps the title, image, icon background and texts. onCreate reads the flag, and onCreateView
 * inflates the layout, moves a tagged view below the status bar and wires the views. It then waits
 * until the views have real sizes before it pads the note and starts the entrance animations. Each
 * animation places views at an offset based on their measured size, then slides them back to rest
 * while they fade in. Tapping the email or phone entry hands off to a mail or dial helper, and a
 * long press on the email copies it to the clipboard.
 */
package com.talrimex.self_service.ui.netsikker.help

import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.NetSikkerHelpBinding
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.ui.architecture.BaseActivity
import com.talrimex.self_service.ui.architecture.BaseFragment
import com.talrimex.self_service.ui.utils.setMarginTop
import com.talrimex.self_service.util.AppUtils
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import org.koin.android.ext.android.inject

/**
 * The 'Net sikker' help page.
 * */
class NetSikkerHelpFragment : BaseFragment() {
    /**
     * Both dependencies are supplied lazily through Koin injection.
     */
    val clipboardManager: ClipboardManager by inject()
    private val popupManager: PopupManager by inject()

    private lateinit var binding: NetSikkerHelpBinding
    /**
     * Stays false until onCreate reads the argument, which must happen before initViews reads it
     * during onCreateView.
     */
    private var showNetSikkerPlusHelp: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Comparing with true turns a missing arguments bundle or a missing key into false.
        showNetSikkerPlusHelp = arguments?.getBoolean(ARG_SHOW_NET_SIKKER_PLUS) == true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_net_sikker_help, container, false)
        // Only a view carrying this exact tag gets a top margin equal to the activity's status bar
        // height, and the cast requires the host to be a BaseActivity.
        binding.root.findViewWithTag<View>("top_margin_needed_under_status_bar")?.let {
            (requireActivity() as BaseActivity).statusBarHeight.let(it::setMarginTop)
        }

        initViews()

        binding.root.apply {
            // The offsets below come from measured widths and heights, which are zero before
            // layout, so the work waits for the first layout pass when the root is not yet laid
            // out.
            if (isLaidOut && !isLayoutRequested) {
                // Bottom padding equal to the footer background's height reserves that much space
                // at the end of the note.
                binding.note.setPadding(0, 0, 0, binding.footerBackground.height)
                animateAppearance()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so the padding and the animations run
                        // only once rather than on every later layout change.
                        v.removeOnLayoutChangeListener(this)
                        binding.note.setPadding(0, 0, 0, binding.footerBackground.height)
                        animateAppearance()
                    }
                })
            }
        }

        return binding.root
    }

    private fun animateAppearance() {
        animateFooterDivider()
        animateInfoBlock()
        animateImage()
        animateSummary()
        animateTitle()
    }

    private fun animateFooterDivider() {
        with(binding) {
            footerDivider.apply {
                // The divider starts one full width to its left and slides back without fading,
                // and it is the only animation here with a start delay.
                translationX = -width.toFloat()
                animate().apply {
                    translationX(0f)
                    interpolator = FastOutSlowInInterpolator()
                    duration = ANIMATION_DURATION
                    startDelay = ANIMATION_DELAY
                    start()
                }
            }
        }
    }

    private fun animateImage() {
        with(binding) {
            animateViewWithAlpha(image, translationX = -(image.width * 1f))
            // The icon starts four of its own widths away, so it covers more distance than the
            // image in the same duration.
            animateViewWithAlpha(iconNetSikker, translationX = -(iconNetSikker.width * 4f))
        }
    }

    private fun animateInfoBlock() {
        with(binding) {
            val value = infoBlockBackground.height * 0.5f
            animateViewWithAlpha(infoBlockBackground, translationY = value)
            animateViewWithAlpha(infoBlockIcon, translationY = value)
            animateViewWithAlpha(infoBlockText, translationY = value)
        }
    }

    private fun animateSummary() {
        with(binding) {
            // The factors grow row by row: if every pair's widths sum to 200 px, the offsets are
            // 100, 150 and 200 px, so lower rows enter from farther right.
            var value = (summaryFirst.width + summaryFirstText.width) * 0.5f
            animateViewWithAlpha(summaryFirst, translationX = value)
            animateViewWithAlpha(summaryFirstText, translationX = value)

            value = (summarySecond.width + summarySecondText.width) * 0.75f
            animateViewWithAlpha(summarySecond, translationX = value)
            animateViewWithAlpha(summarySecondText, translationX = value)

            value = (summaryThird.width + summaryThirdText.width) * 1f
            animateViewWithAlpha(summaryThird, translationX = value)
            animateViewWithAlpha(summaryThirdText, translationX = value)
        }
    }

    private fun animateTitle() {
        with(binding) {
            // The offset is negative, so the titles start above their resting place; for heights
            // of 40 and 20 px, they start 30 px up.
            val value = -(titleNetSikker.height + titleHelp.height) * 0.5f
            animateViewWithAlpha(titleNetSikker, translationY = value)
            animateViewWithAlpha(titleHelp, translationY = value)
        }
    }

    private fun animateViewWithAlpha(view: View, translationX: Float = 0f, translationY: Float = 0f) {
        view.apply {
            // Both translations are always assigned, but only a nonzero axis is animated back to
            // 0; a zero axis simply stays at 0.
            alpha = 0f
            setTranslationX(translationX)
            setTranslationY(translationY)
            animate().apply {
                alpha(1f)
                if (translationX != 0f) {
                    translationX(0f)
                }
                if (translationY != 0f) {
                    translationY(0f)
                }
                // These animations have no start delay, so they all run at once while the footer
                // divider waits.
                interpolator = FastOutSlowInInterpolator()
                duration = ANIMATION_DURATION
                start()
            }
        }
    }

    private fun initViews() {
        with(binding) {
            appbar.closeBtn.setOnClickListener {
                activity?.onBackPressed()
            }
            appbar.setTitle(getString(if (showNetSikkerPlusHelp) R.string.netsikker_title else R.string.use_net_sikker))

            titleNetSikker.setText(if (showNetSikkerPlusHelp) R.string.netsikker_plus_name else R.string.netsikker_name)

            image.setImageResource(if (showNetSikkerPlusHelp) R.drawable.net_sikker_plus_help else R.drawable.net_sikker_help)
            iconNetSikker.setBackgroundResource(if (showNetSikkerPlusHelp) R.drawable.net_sikker_plus_help_icon_bg else R.drawable.net_sikker_help_icon_bg)

            infoBlockText.setText(if (showNetSikkerPlusHelp) R.string.netsikker_help_info_ns_plus else R.string.netsikker_help_info)
            note.setText(if (showNetSikkerPlusHelp) R.string.netsikker_help_note_plus else R.string.netsikker_help_note)

            emailAddress.setOnClickListener {
                // Nothing happens if the fragment is no longer attached to an activity.
                val activity = activity ?: return@setOnClickListener
                AppUtils.sendEmail(
                    activity,
                    getString(R.string.net_sikker_help_email)
                ) {
                    // This trailing lambda shows an auto-closing error popup, and its string
                    // resources describe the case where no email app is found.
                    popupManager.showError(
                        R.string.email_app_not_detected_title,
                        R.string.email_app_not_detected_text,
                        autoClose = true
                    )
                }
            }
            emailAddress.setOnLongClickListener {
                AppUtils.copyToClipboard(clipboardManager, getString(R.string.net_sikker_help_email))
                Toast.makeText(requireContext(), getString(R.string.copy_toast_msg), Toast.LENGTH_SHORT).show()
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
            phoneNumber.setOnClickListener {
                val activity = activity ?: return@setOnClickListener
                AppUtils.call(activity, getString(R.string.net_sikker_help_phone))
            }
        }
    }

    companion object {
        private const val ARG_SHOW_NET_SIKKER_PLUS = "arg_show_net_sikker_plus"
        /**
         * Both durations are in milliseconds, as ViewPropertyAnimator expects.
         */
        private const val ANIMATION_DELAY = 4000L
        private const val ANIMATION_DURATION = 1400L

        // Prepare arguments
        fun args(showNetSikkerPlusHelp: Boolean) =
            Bundle().apply {
                putBoolean(ARG_SHOW_NET_SIKKER_PLUS, showNetSikkerPlusHelp)
                // This second flag uses a literal key that this class never reads.
                putBoolean("arg_hide_bottom_navigation_bar", true)
            }
    }
}
