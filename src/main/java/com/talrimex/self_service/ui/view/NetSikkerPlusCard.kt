/*
 * Renders a security-monitoring card that inflates a fixed body layout and then adds one of two
 * header layouts, chosen once from a styled attribute at construction. Callers pass a
 * NetSikkerState, a listener and two flags to setState. setState builds a
 * NetSikkerStatusViewsState from the state, overrides its loading-dependent flags, and hands it to
 * initViews. initViews applies visibility, spacing for the header type, icons, texts, colors and
 * click handlers that forward to OnNetSikkerPlusListener. headerType never changes after init,
 * while the listener is replaced on every setState call. setState must therefore run before any
 * click handler fires.
 */
package com.talrimex.self_service.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.talrimex.self_service.R
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.ui.utils.setMarginTop
import com.talrimex.self_service.ui.utils.setMargins
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerState
import com.talrimex.self_service.ws.model.net_sikker.NetSikkerStatuses

/**
 * Compound vertical card whose header variant and bottom background come from XML attributes, with
 * R.style.NetSikkerPlusCard as the default style.
 */
class NetSikkerPlusCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Resolved by ordinal from the styled attribute, so 0 gives HOME and 1 gives HUB, and the
     * constant order must match the attribute values.
     */
    enum class HeaderType {
        HOME,
        HUB
    }

    /**
     * Assigned only in setState, and every click handler reads it, so a click before the first
     * setState throws because the property is uninitialized.
     */
    private lateinit var onNetSikkerPlusListener: OnNetSikkerPlusListener

    /**
     * Default only; init overwrites it from the styled attributes before any header is inflated.
     */
    private var headerType = HeaderType.HOME
    private var bottomContainerBackground =
        R.drawable.background_content_rounded_clickable_radius_bottom

    private val containerTop: FrameLayout
    /**
     * These lookups are lazy and nullable because the views belong to the header added in init.
     * Which header was added depends on headerType, so each lookup may find nothing, and every use
     * goes through ?.
     */
    private val netsikkerPlusCardHeaderDashboard: View? by lazy {
        findViewById(R.id.netsikker_plus_card_header_dashboard_and_subs)
    }
    private val cardSubtitle: TextView? by lazy {
        findViewById(R.id.card_subtitle)
    }
    private val netsikkerPlusCardHeaderHub: View? by lazy {
        findViewById(R.id.netsikker_plus_card_hub_header)
    }
    private val containerTopStatusIcon: ImageView? by lazy {
        findViewById(R.id.container_top_status_icon)
    }
    /**
     * The non-null views below are resolved eagerly in init and must exist in
     * view_net_sikker_plus_card, or the assignments fail.
     */
    private val containerBottom: LinearLayout

    private val containerStatus: View
    private val statusIcon: ImageView
    private val statusTitle: TextView

    private val containerEmailsAndCards: View
    private val cardEmails: CardView
    private val containerEmails: View
    private val cardCards: CardView
    private val containerCards: View
    private val emailsCount: TextView
    private val cardsCount: TextView

    private val containerNoAlerts: View
    private val buttonGetStarted: View

    private val progressBar: LottieAnimationView


    init {
        orientation = VERTICAL
        // Attaching the inflated layout to this view is what lets the findViewById calls below
        // resolve the child views.
        inflate(context, R.layout.view_net_sikker_plus_card, this)

        // Reads attributes with defStyleAttr first and R.style.NetSikkerPlusCard as a fallback, so
        // the two reads below always have a value or their defaults.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.NetSikkerPlusCard,
            defStyleAttr,
            R.style.NetSikkerPlusCard,
        )
        run {
            // Index 1 is used as an ordinal into HeaderType. Any value other than 0 or 1 throws an
            // out-of-bounds exception during construction.
            headerType = HeaderType.values()[typedArray.getInteger(
                1,
                0
            )]
            // Index 0 is a drawable reference; if it is absent, the rounded bottom background set
            // above is kept.
            bottomContainerBackground = typedArray.getResourceId(
                0,
                bottomContainerBackground
            )
        }
        // Recycled right after the two reads, since nothing later touches the typed array.
        typedArray.recycle()

        containerTop = findViewById(R.id.container_top)
        containerBottom = findViewById(R.id.container_bottom)
        containerStatus = findViewById(R.id.container_status)
        statusIcon = findViewById(R.id.net_sikker_status_icon)
        statusTitle = findViewById(R.id.net_sikker_status_title)
        containerEmailsAndCards = findViewById(R.id.container_emails_and_cards)
        cardEmails = findViewById(R.id.card_emails)
        containerEmails = findViewById(R.id.container_emails)
        cardCards = findViewById(R.id.card_cards)
        containerCards = findViewById(R.id.container_cards)
        emailsCount = findViewById(R.id.emails_count)
        cardsCount = findViewById(R.id.cards_count)
        containerNoAlerts = findViewById(R.id.container_no_alerts)
        buttonGetStarted = findViewById(R.id.btn_get_started)
        progressBar = findViewById(R.id.progress_bar)

        // The header is inflated with attachToRoot false so that it is added inside containerTop
        // rather than appended to this LinearLayout.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val headerViewId = when(headerType) {
            HeaderType.HOME -> R.layout.view_header_netsikkerplus_card_in_dashboard_and_subs
            HeaderType.HUB -> R.layout.view_header_netsikkerplus_card_in_hub
        }
        val header = inflater.inflate(headerViewId, this, false)
        containerTop.addView(header)

        // Applies the background resolved from the attributes once; later state updates never
        // change it.
        containerBottom.apply {
            setBackgroundResource(bottomContainerBackground)
        }
    }

    /**
     * Holds every view decision for one render. A null field means initViews leaves that view as
     * it already is, so values from an earlier render can persist.
     */
    class NetSikkerStatusViewsState(netSikkerState: NetSikkerState?, val headerType: HeaderType) {

        val netSikkerState: NetSikkerState? = netSikkerState
        var hasNetsikkerStatus = false
        var progressBarVisible = false
        var containerStatusVisible = false
        var containerEmailsAndCardsVisible = false
        var containerNoAlertsVisible = false
        var buttonGetStartedVisible = false

        var onBottomContainerClickedOpenAddEmail = false
        var containerEmailBackground: Int? = null
        var containerCardBackground: Int? = null
        var cardsCountTextColor: Int? = null
        var emailsCountTextColor: Int? = null
        var emailsCount: Int? = null
        var cardsCount: Int? = null

        var topContainerStatusIcon: Int? = null

        var statusIcon: Int? = null
        var statusTitle: Int? = null

        init {
            // A null state sets only this flag; initViews then hides the bottom container and
            // ignores every other field.
            hasNetsikkerStatus = netSikkerState != null
            if (netSikkerState != null) {
                // The status row and the email/card tiles both show for every status except
                // NO_ALERTS.
                containerStatusVisible = netSikkerState.status != NetSikkerStatuses.NO_ALERTS
                containerEmailsAndCardsVisible = netSikkerState.status != NetSikkerStatuses.NO_ALERTS
                // progressBarVisible is still false here, so these two reduce to status ==
                // NO_ALERTS; setState recomputes them after it sets the loading flag.
                containerNoAlertsVisible =
                    netSikkerState.status == NetSikkerStatuses.NO_ALERTS && !progressBarVisible
                buttonGetStartedVisible =
                    netSikkerState.status == NetSikkerStatuses.NO_ALERTS && !progressBarVisible

                // On HOME only, NO_ALERTS makes a tap on the bottom container open add-asset
                // instead of the main screen.
                onBottomContainerClickedOpenAddEmail =
                    netSikkerState.status == NetSikkerStatuses.NO_ALERTS

                // On HUB a tile without warnings gets no background here, so it keeps whatever
                // background it had before.
                val defaultBackground =
                    if (headerType == HeaderType.HOME)
                        R.drawable.background_bordered_net_sikker_light_gray
                    else
                        null
                // Any unread breach or unverified email turns the email tile orange; on HUB with
                // neither, the field stays null.
                containerEmailBackground =
                    if (netSikkerState.emailsHasUnreadBreach || netSikkerState.emailsHasUnverifiedEmail)
                        R.drawable.background_bordered_net_sikker_orange
                    else
                        defaultBackground
                containerCardBackground =
                    if (netSikkerState.cardsHasUnreadBreach)
                        R.drawable.background_bordered_net_sikker_orange
                    else
                        defaultBackground

                // Branches are checked in order. An unread breach gives orange even with a count
                // of 0; otherwise 0 cards gives dark blue and 3 cards gives blue.
                cardsCountTextColor = when {
                    netSikkerState.cardsHasUnreadBreach -> R.color.telenor_global_warning_orange
                    netSikkerState.paymentCardsCount == 0 -> R.color.telenor_global_text_dark_blue
                    else -> R.color.telenor_global_blue
                }

                emailsCountTextColor =
                    if (netSikkerState.emailsHasUnreadBreach || netSikkerState.emailsHasUnverifiedEmail)
                        R.color.telenor_global_warning_orange
                    else if (netSikkerState.emailsAddressesCount == 0)
                        R.color.telenor_global_text_dark_blue
                    else
                        R.color.telenor_global_blue

                // Counts are filled only for these three statuses. For NO_ALERTS or any other
                // status, the count texts keep their previous values.
                if (listOf(
                        NetSikkerStatuses.ALL_SAFE,
                        NetSikkerStatuses.HAS_BREACH,
                        NetSikkerStatuses.NOT_VERIFIED_YET
                    ).contains(netSikkerState.status)
                ) {
                    emailsCount = netSikkerState.emailsAddressesCount
                    cardsCount = netSikkerState.paymentCardsCount
                }

                // For NOT_VERIFIED_YET with all emails unverified and 0 cards, this gives the
                // on_one_verified icon; with 2 cards it gives the secure icon. Every other status
                // falls to on_one_verified.
                topContainerStatusIcon = when (netSikkerState.status) {
                    NetSikkerStatuses.ALL_SAFE -> R.drawable.ic_net_sikker_hub_emails_secure
                    NetSikkerStatuses.HAS_BREACH -> R.drawable.ic_net_sikker_hub_emails_has_breach
                    NetSikkerStatuses.NOT_VERIFIED_YET -> if (
                        netSikkerState.allEmailsAreNotVerified && netSikkerState.paymentCardsCount == 0) {
                        R.drawable.ic_net_sikker_hub_emails_on_one_verified
                    } else {
                        R.drawable.ic_net_sikker_hub_emails_secure
                    }
                    else -> R.drawable.ic_net_sikker_hub_emails_on_one_verified
                }

                // Statuses outside these three leave the icon and title null, so the status row
                // keeps its earlier content.
                when (netSikkerState.status) {
                    NetSikkerStatuses.ALL_SAFE -> {
                        statusIcon = R.drawable.ic_net_sikker_all_safe
                        statusTitle = R.string.home_safety_tab_net_sikker_plus_info_is_secure
                    }
                    NetSikkerStatuses.HAS_BREACH -> {
                        statusIcon = R.drawable.ic_net_sikker_has_breach
                        statusTitle = R.string.home_safety_tab_net_sikker_plus_security_breach
                    }
                    NetSikkerStatuses.NOT_VERIFIED_YET -> {
                        statusIcon = R.drawable.ic_net_sikker_need_verify
                        statusTitle = R.string.home_safety_tab_net_sikker_plus_need_verify
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Entry point for callers. It stores the listener, updates the HOME subtitle, and derives the
     * view state with the loading flag applied before rendering.
     */
    fun setState(netSikkerState: NetSikkerState?, listener: OnNetSikkerPlusListener, idVagtIsEnabled: Boolean, isLoading: Boolean) {
        onNetSikkerPlusListener = listener

        // Only the HOME header is expected to hold card_subtitle; a missing view makes the
        // assignment a no-op.
        if (headerType == HeaderType.HOME) {
            val subTitle = if (idVagtIsEnabled) resources.getString(R.string.home_safety_tab_net_sikker_plus_card_subtitle) else resources.getString(R.string.home_safety_tab_net_sikker_plus_card_subtitle_idvagt_off)
            cardSubtitle?.text = subTitle
        }

        val uiState = NetSikkerStatusViewsState(netSikkerState, headerType)
        // Set after construction because the state class has no loading parameter, which is why
        // the two flags below must be recomputed.
        uiState.progressBarVisible = isLoading

        // While loading, the no-alerts block and the get-started button stay hidden even for
        // NO_ALERTS; once loading ends they show for that status.
        uiState.containerNoAlertsVisible =
            netSikkerState?.status == NetSikkerStatuses.NO_ALERTS && !uiState.progressBarVisible
        uiState.buttonGetStartedVisible =
            netSikkerState?.status == NetSikkerStatuses.NO_ALERTS && !uiState.progressBarVisible
        initViews(uiState)
    }

    /**
     * Applies the given view state to the card's child views, margins and click listeners,
     * depending on the configured [HeaderType].
     */
    fun initViews(state: NetSikkerStatusViewsState) {
        // With no state, only the dashboard header gets a click handler, opening help, and the
        // whole bottom area is hidden. The HUB header handler from any earlier render stays in
        // place.
        if (!state.hasNetsikkerStatus) {
            netsikkerPlusCardHeaderDashboard?.setOnClickListener {
                onNetSikkerPlusListener.openNSHelp()
            }
            containerBottom.setVisible(false)
            return
        }
        containerBottom.setVisible(true)

        containerStatus.setVisible(state.containerStatusVisible)
        containerEmailsAndCards.setVisible(state.containerEmailsAndCardsVisible)

        // On HUB the no-alerts container's visibility is never changed here, so it keeps its
        // layout or earlier value.
        if (headerType == HeaderType.HOME) {
            containerNoAlerts.setVisible(state.containerNoAlertsVisible)
        }

        buttonGetStarted.setVisible(state.buttonGetStartedVisible)


        // Each branch sets elevation, margins and padding from dp constants converted with
        // AppUtils.convertDpToPixel. Results are truncated to Int wherever a pixel offset is
        // needed.
        when(headerType) {
            /**
             * View properties for the dashboard and subscriptions header
             */
            HeaderType.HOME -> {
                cardEmails.cardElevation = 0f
                cardCards.cardElevation = 0f

                cardEmails.setMargins(0, 0, AppUtils.convertDpToPixel(8f).toInt(), 0)
                cardCards.setMargins(AppUtils.convertDpToPixel(8f).toInt(), 0, 0, 0)
                containerEmailsAndCards.setMargins(
                    AppUtils.convertDpToPixel(24f).toInt(),
                    AppUtils.convertDpToPixel(16f).toInt(),
                    AppUtils.convertDpToPixel(24f).toInt(),
                    0
                )
                containerNoAlerts.setMargins(
                    AppUtils.convertDpToPixel(24f).toInt(),
                    AppUtils.convertDpToPixel(24f).toInt(),
                    AppUtils.convertDpToPixel(24f).toInt(),
                    0
                )
                containerBottom.setPadding(
                    0,
                    AppUtils.convertDpToPixel(8f).toInt(),
                    0,
                    AppUtils.convertDpToPixel(24f).toInt()
                )
                progressBar.setMarginTop(AppUtils.convertDpToPixel(24f).toInt())
            }
            /**
             * View properties for the hub header
             */
            HeaderType.HUB -> {
                cardEmails.cardElevation = AppUtils.convertDpToPixel(4f)
                cardCards.cardElevation = AppUtils.convertDpToPixel(4f)

                cardEmails.setMargins(
                    AppUtils.convertDpToPixel(6f).toInt(),
                    AppUtils.convertDpToPixel(6f).toInt(),
                    AppUtils.convertDpToPixel(8f).toInt(),
                    AppUtils.convertDpToPixel(6f).toInt()
                )
                cardCards.setMargins(
                    AppUtils.convertDpToPixel(8f).toInt(),
                    AppUtils.convertDpToPixel(6f).toInt(),
                    AppUtils.convertDpToPixel(6f).toInt(),
                    AppUtils.convertDpToPixel(6f).toInt()
                )
                containerEmailsAndCards.setMargins(
                    AppUtils.convertDpToPixel(18f).toInt(),
                    AppUtils.convertDpToPixel(10f).toInt(),
                    AppUtils.convertDpToPixel(18f).toInt(),
                    0
                )
                containerNoAlerts.setMargins(
                    AppUtils.convertDpToPixel(24f).toInt(),
                    AppUtils.convertDpToPixel(18f).toInt(),
                    AppUtils.convertDpToPixel(24f).toInt(),
                    0
                )
                // The bottom padding grows when a lower element shows. For example, loading or a
                // visible get-started button gives 24, while ALL_SAFE without loading gives 18.
                containerBottom.setPadding(
                    0,
                    AppUtils.convertDpToPixel(8f).toInt(),
                    0,
                    AppUtils.convertDpToPixel(if (
                        state.buttonGetStartedVisible
                        || state.containerNoAlertsVisible
                        || state.progressBarVisible
                        ) 24f else 18f).toInt()
                )
                progressBar.setMarginTop(AppUtils.convertDpToPixel(18f).toInt())
            }
        }


        // Only the HUB header is expected to hold this icon, so for HOME the call usually has no
        // target.
        state.topContainerStatusIcon?.let { containerTopStatusIcon?.setImageResource(it) }

        state.statusIcon?.let { statusIcon.setImageResource(it) }
        state.statusTitle?.let { statusTitle.text = resources.getString(it) }

        state.containerEmailBackground?.let { containerEmails.setBackgroundResource(it) }
        state.containerCardBackground?.let { containerCards.setBackgroundResource(it) }

        // Counts are written as plain decimal text; a null count leaves the existing text
        // untouched.
        state.emailsCount?.let { emailsCount.text = it.toString() }
        state.cardsCount?.let { cardsCount.text = it.toString() }

        // The fields hold color resource IDs, so they are resolved through ContextCompat before
        // being applied.
        state.emailsCountTextColor?.let {
            emailsCount.setTextColor(
                ContextCompat.getColor(
                    context,
                    it
                )
            )
        }
        state.cardsCountTextColor?.let {
            cardsCount.setTextColor(
                ContextCompat.getColor(
                    context,
                    it
                )
            )
        }

        // Set after the spacing above, which already used progressBarVisible to choose the HUB
        // bottom padding.
        progressBar.setVisible(state.progressBarVisible)


        // Click handlers are replaced on every render and capture this state object, so a tap
        // follows the most recent setState.
        when(headerType) {
            HeaderType.HUB -> {
                containerBottom.setOnClickListener {
                    onNetSikkerPlusListener.openNSPlusVagtMainScreen()
                }
            }
            HeaderType.HOME -> {
                containerBottom.setOnClickListener {
                    // Reads the flag captured at render time: NO_ALERTS leads to add-asset, every
                    // other status leads to the main screen.
                    if (state.onBottomContainerClickedOpenAddEmail)
                        onNetSikkerPlusListener.openNSPlusAddAsset()
                    else
                        onNetSikkerPlusListener.openNSPlusVagtMainScreen()
                }
            }
        }

        // When the state is non-null, the dashboard header switches from help to the hub,
        // replacing the handler set in the null-state branch.
        netsikkerPlusCardHeaderDashboard?.setOnClickListener {
            onNetSikkerPlusListener.openNSPlusHub()
        }

        netsikkerPlusCardHeaderHub?.setOnClickListener {
            onNetSikkerPlusListener.openNSPlusVagtMainScreen()
        }

        // Always opens add-asset, even while the button is hidden.
        buttonGetStarted.setOnClickListener {
            onNetSikkerPlusListener.openNSPlusAddAsset()
        }
    }

    /**
     * Implemented by the host to handle navigation; the card calls these methods only from click
     * handlers.
     */
    interface OnNetSikkerPlusListener {
        fun openNSHelp()
        fun openNSPlusHub()
        fun openNSPlusVagtMainScreen()
        fun openNSPlusAddAsset()
    }
}
