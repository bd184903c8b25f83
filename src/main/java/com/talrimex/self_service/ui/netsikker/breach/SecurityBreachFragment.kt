/*
 * Shows the details of a single security breach warning, identified by a breach id read from the
 * fragment arguments and passed to the view model on creation. The view model sends the loaded
 * IdVagtWarningItem back as a ShowBreachInfo event, whose handler fills the recommendation
 * bullets, the card header (risk, date, masked value, affected users) and the description with its
 * icon. The explanatory expandable notes are fixed string resources, chosen only by the card/email
 * flag. Whether the long description has been expanded is kept in the view model's
 * readMoreOpenedLiveData, so the layout listener and the observer both read one shared flag.
 */
package com.talrimex.self_service.ui.netsikker.breach

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.squareup.picasso.Picasso
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.SecurityBreachBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.ui.idvagt.asset_details.IdVagtWarningItem
import com.talrimex.self_service.ui.utils.AnimationUtils
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.util.formatFullDateDashes
import com.talrimex.self_service.ws.model.net_sikker.AlertInfoType
import com.talrimex.self_service.ws.model.net_sikker.BreachData
import com.talrimex.self_service.ws.model.net_sikker.LeakType
import com.talrimex.self_service.ws.model.net_sikker.RiskLevel

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Locale

class SecurityBreachFragment :
    BaseViewModelFragment<SecurityBreachViewModel, SecurityBreachBinding>() {

    override val viewModel: SecurityBreachViewModel by viewModel()

    override val layoutRes = R.layout.fragment_security_breach

    private val adapter = ExpandableNotesAdapter()
    private val bulletAdapter = BulletTextAdapter()
    private val notesObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        }
    }

    companion object {
        /**
         * Key for the breach id; onCreate and onViewCreated read it and bind it in the view model,
         * and nothing is loaded when it is missing.
         */
        const val ARG_BREACH_ID = "ARG_BREACH_ID"
        /**
         * Key for the card/email flag; initViews uses it to pick the note set, and a missing value
         * counts as email.
         */
        const val ARG_IS_CARD = "ARG_IS_CARD"
        private const val ANIMATION_DURATION = 400L
        private const val ANIMATION_DELAY = 0L

        /**
         * Builds the arguments this fragment expects, and always adds the flag that asks for the
         * bottom navigation bar to be hidden.
         */
        fun args(breachId: String, isCard: Boolean) = Bundle().apply {
            putString(ARG_BREACH_ID, breachId)
            putBoolean(ARG_IS_CARD, isCard)
            putBoolean("arg_hide_bottom_navigation_bar", true)
        }
    }

    /**
     * Called from onViewCreated, so it runs again for every new view. It attaches the two lists to
     * their adapters and loads the static notes.
     */
    private fun initViews() {
        binding?.appbar?.closeBtn?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding?.appbar?.setTitle(
            getString(R.string.netsikker_security_breach_title)
        )

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter

        binding?.recyclerViewRecommendations?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerViewRecommendations?.adapter = bulletAdapter

        // Paired with the unregister call in onDestroyView, so the observer is never registered
        // twice on the adapter, which outlives the view.
        adapter.registerAdapterDataObserver(notesObserver)

        // A missing argument gives false, so the three email notes are shown; true shows the five
        // card notes.
        val isCard = arguments?.getBoolean(ARG_IS_CARD) ?: false
        if (isCard) {
            adapter.submitList(
                listOf(
                    ExpandableNoteDataItem(
                        getString(R.string.netsikker_security_breach_card_exp_note_1_title),
                        getString(R.string.netsikker_security_breach_card_exp_note_1_description)
                    ),
                    ExpandableNoteDataItem(
                        getString(R.string.netsikker_security_breach_card_exp_note_2_title),
                        getString(R.string.netsikker_security_breach_card_exp_note_2_description)
                    ),
                    ExpandableNoteDataItem(
                        getString(R.string.netsikker_security_breach_card_exp_note_3_title),
                        getString(R.string.netsikker_security_breach_card_exp_note_3_description)
                    ),
                    ExpandableNoteDataItem(
                        getString(R.string.netsikker_security_breach_card_exp_note_4_title),
                        getString(R.string.netsikker_security_breach_card_exp_note_4_description)
                    ),
                    ExpandableNoteDataItem(
                        getString(R.string.netsikker_security_breach_card_exp_note_5_title),
                        getString(R.string.netsikker_security_breach_card_exp_note_5_description)
                    )
                )
            )
        } else {
            adapter.submitList(
                listOf(
                    ExpandableNoteDataItem(
                        getString(R.string.netsikker_security_breach_email_exp_note_1_title),
                        getString(R.string.netsikker_security_breach_email_exp_note_1_description)
                    ),
                    ExpandableNoteDataItem(
                        getString(R.string.netsikker_security_breach_email_exp_note_2_title),
                        getString(R.string.netsikker_security_breach_email_exp_note_2_description)
                    ),
                    ExpandableNoteDataItem(
                        getString(R.string.netsikker_security_breach_email_exp_note_3_title),
                        getString(R.string.netsikker_security_breach_email_exp_note_3_description)
                    )
                )
            )
        }
        binding?.recyclerViewRecommendations?.contentDescription =
            isCard.toString()
        binding?.recyclerView?.contentDescription =
            "recycler view on security breach, isCard:${isCard}"
    }

    /**
     * Fills the header title and description and runs the entry animation of the read-understood
     * button. The button is hidden if the warning is already read.
     */
    private fun setBreachData(idVagtWarningItem: IdVagtWarningItem) {
        binding?.titleBreach?.text = idVagtWarningItem.sourceTitle
        binding?.btnReadUnderstood?.let {
            // The button slides over a distance of 102dp converted to pixels for the current
            // screen density.
            val targetPos =
                AppUtils.convertDpToPixel(102f) - 0f
            AnimationUtils.animateTranslationWithAlpha(
                it,
                ANIMATION_DURATION,
                0f,
                targetPos,
                delay = ANIMATION_DELAY,
                interpolator = OvershootInterpolator()
            )
        }
        // Visibility is set after the animation has started, so a read warning still runs the
        // animation but the button stays hidden.
        binding?.btnReadUnderstood?.isVisible = !idVagtWarningItem.isRead

        setBreachIcon(idVagtWarningItem)

        // Tapping read-more only sets the shared flag, and the observer in onViewCreated then
        // expands the text.
        binding?.readMoreContainer?.setOnClickListener {
            viewModel.readMoreOpenedLiveData.value = true
        }
        binding?.tvBreachDescription?.text = idVagtWarningItem.breachData?.description

        // The line count is known only after layout, so the check waits for the next global layout
        // pass.
        binding?.tvBreachDescription?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first, so that changing the line count below does not start this check
                // again on later layout passes.
                binding?.tvBreachDescription?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                // invokes when description text view is done rendering
                val lineCount = binding?.tvBreachDescription?.lineCount!!
                // Collapses only when the flag is exactly false: a null value leaves the text at
                // full length. Example: a 9-line description with the flag false is cut to 6 lines
                // and the read-more control is shown.
                if (lineCount > 6 && viewModel.readMoreOpenedLiveData.value == false) {
                    binding?.readMoreContainer?.visibility = View.VISIBLE
                    binding?.tvBreachDescription?.setLines(6)
                }
            }
        })
    }

    /**
     * With an image URL, the loader is chosen by whether the lowercased URL contains "svg"
     * anywhere. Without a URL, a bundled drawable is picked from the leak type.
     */
    private fun setBreachIcon(idVagtWarningItem: IdVagtWarningItem) {
        if (idVagtWarningItem.breachData?.imageUrl != null) {
            if (idVagtWarningItem.breachData.imageUrl.lowercase(Locale.getDefault())
                    .contains("svg")
            ) {
                val imageLoader =
                    GlideToVectorYou
                        .init()
                        .with(requireContext())
                imageLoader.load(
                    Uri.parse(idVagtWarningItem.breachData.imageUrl),
                    binding?.image
                )
            } else {
                val picassoInstance = Picasso
                    .with(requireContext())
                // Cancels any Picasso load still pending for this ImageView before the new one, so
                // an earlier request cannot finish later and replace the image.
                picassoInstance.cancelRequest(binding?.image)
                picassoInstance
                    .load(idVagtWarningItem.breachData.imageUrl)
                    .into(binding?.image)
            }
        } else {
            // The when covers every LeakType value. BREACH and DYNAMIC share the breach icon.
            val icon = when (idVagtWarningItem.leakType) {
                LeakType.BREACH, LeakType.DYNAMIC -> R.drawable.ic_idvagt_breach_icon
                LeakType.HOARD -> R.drawable.ic_idvagt_hoard_icon
            }
            binding?.image?.setImageResource(icon)
        }
    }

    /**
     * One bullet per non-blank line of the recommendation text. For example, "a\n\n b" gives two
     * rows, "a" and " b". A null recommendation becomes "", which splits to one blank entry that
     * is filtered out, so the list is empty.
     */
    private fun setRecomendations(breachData: BreachData?) {
        breachData?.recommendation.orEmpty().split("\n").filter { it.isNotBlank() }
            .let { bulletAdapter.rows = it }
    }

    /**
     * The view model uses this event to deliver loaded warning data. The base handling runs first,
     * and any fragment other than this one ignores the event.
     */
    class ShowBreachInfo(val item: IdVagtWarningItem) : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)

            if (fragment !is SecurityBreachFragment) return

            fragment.setRecomendations(item.breachData)
            fragment.setBreachCard(item)
            fragment.setBreachData(item)
        }
    }

    /**
     * Sets the risk label text and its background tint for each known level. A null level leaves
     * the label as it was in the layout.
     */
    private fun setupCardTitle(riskLevel: RiskLevel?) {
        when (riskLevel) {
            RiskLevel.Low -> {
                binding?.riskTitle?.text =
                    getString(R.string.netsikker_security_breach_risk_low)
                binding?.riskTitle?.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.idvagt_warning_low_risk
                    )
                )
            }
            RiskLevel.Medium -> {
                binding?.riskTitle?.text =
                    getString(R.string.netsikker_security_breach_risk_medium)
                binding?.riskTitle?.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.idvagt_warning_medium_risk
                    )
                )
            }
            RiskLevel.High -> {
                binding?.riskTitle?.text =
                    getString(R.string.netsikker_security_breach_risk_high)
                binding?.riskTitle?.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.idvagt_warning_high_risk
                    )
                )
            }
            else -> {
                // Nothing to show
            }
        }
    }

    /**
     * Binds the breach id as soon as the fragment is created. The same id is bound again in
     * onViewCreated once the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(ARG_BREACH_ID)?.let {
            viewModel.bindBreachInfo(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Observed with the view lifecycle, so each recreated view gets the flag again. Once it is
        // true, the text is fully expanded and the read-more control hidden, and a false value
        // changes nothing here.
        viewModel.readMoreOpenedLiveData.observe(
            viewLifecycleOwner,
            Observer<Boolean> {
                if (it == true) {
                    binding?.readMoreContainer?.visibility = View.GONE
                    // Lifts the six-line limit that setLines applied in the layout listener,
                    // letting the text grow to its full length.
                    binding?.tvBreachDescription?.maxLines = Int.MAX_VALUE
                }
            }
        )
        arguments?.getString(ARG_BREACH_ID)?.let {
            viewModel.bindBreachInfo(it)
        }
    }

    /**
     * Runs before super so that binding is still available. The observer is unregistered and both
     * adapters are detached from the old RecyclerViews, because the adapters are fields and live
     * longer than the view.
     */
    override fun onDestroyView() {
        adapter.unregisterAdapterDataObserver(notesObserver)
        binding?.recyclerView?.adapter = null
        binding?.recyclerViewRecommendations?.adapter = null
        super.onDestroyView()
    }

    /**
     * Fills the card with the risk label, formatted date, masked value, type icon and number of
     * affected accounts.
     */
    fun setBreachCard(idVagtWarningItem: IdVagtWarningItem) {
        setupCardTitle(idVagtWarningItem.riskLevel)

        binding?.affectedDate?.text =
            formatFullDateDashes(idVagtWarningItem.date)

        binding?.affectedEmail?.text = idVagtWarningItem.maskedValue

        @DrawableRes
        val infoIcon = when (idVagtWarningItem.type) {
            AlertInfoType.EMAIL -> R.drawable.ic_warning_email
            AlertInfoType.CARD -> R.drawable.ic_warning_card
        }

        binding?.affectedEmail?.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(requireContext(), infoIcon),
            null,
            null,
            null
        )
        // Groups digits using the default locale. For example, 1234567 becomes "1,234,567" in an
        // English locale. A missing count shows the "unknown" string instead.
        val formattedUsersNumber = idVagtWarningItem.breachData?.compromisedAccounts?.let {
            String.format("%,d", it)
        }
        binding?.affectedUsers?.text =
            formattedUsersNumber
                ?: getString(R.string.netsikker_security_breach_unknown)
    }
}
