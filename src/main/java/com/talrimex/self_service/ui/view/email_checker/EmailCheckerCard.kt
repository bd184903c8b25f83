/*
 * Shows a card where the user types an email, validates it and passes it to a listener, then
 * switches between state panels: default, loading, breach result, error and no more checks.
 * setState shows one panel, measures it once after layout, stores its height in companion fields
 * shared by every instance, and resizes the background to that height. For the result and
 * no-more-checks states, setupUpsell inflates an upsell view as a second child, placed by top
 * margin after an optional delay. The coroutine scope is created on each attach and cancelled on
 * each detach.
 */
package com.talrimex.self_service.ui.view.email_checker

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.talrimex.self_service.R
import com.talrimex.self_service.setGone
import com.talrimex.self_service.setVisible
import com.talrimex.self_service.ui.utils.setHeight
import com.talrimex.self_service.ui.utils.setHeightWrapContent
import com.talrimex.self_service.ui.view.input.InputField
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.util.StringResources

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

import org.koin.core.KoinComponent
import org.koin.core.inject

class EmailCheckerCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    /**
     * Each value shows exactly one container in setState, except the two result states, which
     * share the breaches container and differ only in colour, animation and texts.
     */
    enum class State {DEFAULT, LOADING, RESULT_NO_BREACHES, RESULT_HAS_BREACHES, RESULT_ERROR, NO_MORE_CHECKS }

    private var listener: Listener? = null
    private val stringResources: StringResources by inject()

    // The layout has to be inflated before the views below are looked up
    init {
        inflate(context, R.layout.view_email_checker_card, this)
    }

    @SuppressLint("WrongViewCast")
    private val rootContainer: FrameLayout = findViewById(R.id.root_container)
    private val cardBackground: FrameLayout = findViewById(R.id.card_background)

    private val containerStateDefault: LinearLayout = findViewById(R.id.state_default)
    private val containerStateLoading: LinearLayout = findViewById(R.id.state_loading)
    private val containerStateBreachesResult: ConstraintLayout = findViewById(R.id.state_breaches_result)
    private val containerStateError: ConstraintLayout = findViewById(R.id.state_error)
    private val containerStateNoMoreChecks: ConstraintLayout = findViewById(R.id.state_no_more_checks)

    private val emailInput: InputField = findViewById(R.id.input_email)

    private val checkEmail: Button = findViewById(R.id.check_email)

    private val breachesLottie: LottieAnimationView = findViewById(R.id.breaches_lottie)

    private val breachesBack: FrameLayout = findViewById(R.id.breaches_back)
    private val breachesAmount: TextView = findViewById(R.id.breaches_amount)
    private val breachesTitle: TextView = findViewById(R.id.breaches_title)
    private val breachesDescription: TextView = findViewById(R.id.breaches_description)
    private val noMoreChecksBack: FrameLayout = findViewById(R.id.no_more_checks_back)

    private val errorBack: FrameLayout = findViewById(R.id.error_back)
    private val tryAgain: Button = findViewById(R.id.try_again)

    /**
     * Holds the latest height animator so the next setState can cancel it before resizing again.
     */
    private var animator: ValueAnimator? = null
    /**
     * Holds the last posted upsell task so that setupUpsell can remove it before posting another.
     * This way only the most recent state can add the upsell.
     */
    private var upsellRunnable: Runnable? = null
    /**
     * Created in onAttachedToWindow, so it exists only after the view has been attached.
     */
    private lateinit var coroutineScope: CoroutineScope

    /**
     * Mirrors the input text through the text watcher and is reset to null by backToDefaultState.
     */
    private var email: String? = null
    /**
     * The message currently shown on the input, or null when none is shown.
     */
    private var emailError: String? = null

    init {
        setupEmailInputListeners()

        breachesBack.setOnClickListener { backToDefaultState() }
        noMoreChecksBack.setOnClickListener { backToDefaultState() }
        errorBack.setOnClickListener { backToDefaultState() }
        tryAgain.setOnClickListener { checkEmail() }

        emailInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        emailInput.setHint(stringResources.getString(R.string.email_checker_state_default_email_hint))
        emailInput.setLabel(stringResources.getString(R.string.email_checker_state_default_email))
        // The lambda calls checkEmailError with empty input not allowed, so it also sets or clears
        // the error text. It yields true when the email is empty or invalid.
        emailInput.addNotLoseFocusView(checkEmail) { !checkEmailError(false) }
        emailInput.disableLayoutSizeChange()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope is made on every attach because the scope cancelled on detach cannot be
        // reused.
        coroutineScope = CoroutineScope(Dispatchers.Main)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineScope.cancel()
    }

    /**
     * Clears the stored email first, which also removes any shown error, then the input text, then
     * shows the default panel before the listener hears of it.
     */
    private fun backToDefaultState() {
        setEmail(null)
        emailInput.clearText()
        setState(EmailCheckerCard.State.DEFAULT)
        listener?.onBackToDefault()
    }

    /**
     * The listener is called only for a non-empty, valid email; otherwise checkEmailError has
     * already put the error text on the input.
     */
    private fun checkEmail() {
        if (checkEmailError(false)) {
            emailInput.clearState()
            listener?.checkEmail(email.orEmpty())
        }
    }

    /**
     * @param allowEmpty Return true or false for empty emails
     */
    private fun checkEmailError(allowEmpty: Boolean = true): Boolean {
        val result = when {
            email.isNullOrEmpty() -> allowEmpty
            else -> Patterns.EMAIL_ADDRESS.matcher(email ?: "").matches()
        }
        setEmailError(if (result) null else stringResources.getString(R.string.email_checker_state_default_email_error))
        return result
    }

    /**
     * Returns the cached height for the state, which is still 0 until that panel has been measured
     * once.
     */
    private fun getStateHeight(state: State): Int {
        return when (state) {
            State.DEFAULT -> defaultHeight
            State.LOADING -> loadingHeight
            State.RESULT_NO_BREACHES, State.RESULT_HAS_BREACHES -> resultHeight
            State.NO_MORE_CHECKS -> noMoreChecksHeight
            State.RESULT_ERROR -> errorHeight
        }
    }

    private fun saveStateHeight(state: State) {
        // The value from AppUtils.convertDpToPixel(64f) is added to every measured panel height
        // before it is cached.
        val dp16 = AppUtils.convertDpToPixel(64f).toInt()

        when (state) {
            // Only the first measurement per state is kept. DEFAULT falls to the empty branch
            // because its height comes from rootContainer in setState.
            State.LOADING -> if (loadingHeight == 0) loadingHeight = containerStateLoading.measuredHeight + dp16
            State.RESULT_NO_BREACHES, State.RESULT_HAS_BREACHES -> if (resultHeight == 0) resultHeight = containerStateBreachesResult.measuredHeight + dp16
            State.NO_MORE_CHECKS -> if (noMoreChecksHeight == 0) noMoreChecksHeight = containerStateNoMoreChecks.measuredHeight + dp16
            State.RESULT_ERROR -> if (errorHeight == 0) errorHeight = containerStateError.measuredHeight + dp16
            else -> { }
        }
    }

    /**
     * Any text change clears a shown error, so the user is not warned while still typing.
     */
    private fun setEmail(value: String?) {
        if (emailError != null) setEmailError(null)
        email = value
    }

    private fun setEmailError(value: String?) {
        emailError = value
        emailInput.setError(value)
    }

    /**
     * Sets the upsell title and shows the key image and leak layout only for RESULT_HAS_BREACHES.
     * Any state outside the three upsell states throws IllegalArgumentException, and setupUpsell
     * never passes one.
     */
    private fun setNestSikkerUpsellTextAndVisibilityByState(view: View, state: State) {
        val titleText = view.findViewById<TextView>(R.id.title_text)
        val keyImage = view.findViewById<ImageView>(R.id.key_image)
        val leakLayout = view.findViewById<LinearLayout>(R.id.leak_layout)
        val upsellCard = view.findViewById<CardView>(R.id.upsell_card)

        // The click listener is attached in a task posted to the view, not immediately.
        view.post {
            upsellCard.setOnClickListener { listener?.openUpsell() }
        }

        when (state) {
            State.RESULT_NO_BREACHES -> {
                titleText.text =
                    view.context.getString(R.string.get_warned_in_the_future)
                keyImage.setGone(true)
                leakLayout.setGone(true)
            }
            State.RESULT_HAS_BREACHES -> {
                titleText.text =
                    view.context.getString(R.string.get_warned_in_the_future)
                keyImage.setGone(false)
                leakLayout.setGone(false)
            }
            State.NO_MORE_CHECKS -> {
                titleText.text =
                    view.context.getString(R.string.unlimited_digital_safety)
                keyImage.setGone(true)
                leakLayout.setGone(true)
            }
            else -> throw IllegalArgumentException()
        }
    }

    private fun setupEmailInputListeners() {
        // Returns true for every editor action, so all of them are consumed, but only DONE starts
        // a check.
        emailInput.onEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                checkEmail()
            }
            return@OnEditorActionListener true
        })

        // Gaining focus hides the error; losing it validates with empty input allowed.
        emailInput.addOnFocusChangeListener(View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setEmailError(null)
            } else {
                checkEmailError()
            }
        })

        emailInput.addTextChangedListener({ setEmail(it?.toString()) })
        checkEmail.setOnClickListener { checkEmail() }
    }

    private fun setupUpsell(state: State, withAnimation: Boolean) {
        val showUpsellState = listOf(State.NO_MORE_CHECKS, State.RESULT_HAS_BREACHES, State.RESULT_NO_BREACHES)

        // Drops a pending upsell task from a previous state so it cannot add a view with the wrong
        // texts.
        upsellRunnable?.let { rootContainer.removeCallbacks(it) }
        if (state in showUpsellState) {
            // The task runs after 1500 ms when animating, otherwise with no delay.
            rootContainer.postDelayed(Runnable {
                // One child means only the inflated card layout is present, so the upsell is added
                // at most once. An existing upsell keeps the texts it was built with.
                if (childCount == 1) {
                    val upsell = LayoutInflater.from(context).inflate(R.layout.view_net_sikker_show_upsell, this, false)
                    setNestSikkerUpsellTextAndVisibilityByState(upsell, state)

                    // The margin places the upsell so that it overlaps the bottom of the card by
                    // 16dp.
                    val topMarginPx = getStateHeight(state) - AppUtils.convertDpToPixel(16f).toInt()

                    if (withAnimation) {
                        // The top margin slides from 16dp to its target over 400 ms with an
                        // overshoot. The view is made visible on the first frame.
                        val valueAnimator = ValueAnimator.ofInt(AppUtils.convertDpToPixel(16f).toInt(), topMarginPx)
                        valueAnimator.addUpdateListener { animation ->
                            upsell.visibility = View.VISIBLE
                            (upsell.layoutParams as FrameLayout.LayoutParams).topMargin = animation.animatedValue as Int
                            upsell.requestLayout()
                        }
                        valueAnimator.interpolator = OvershootInterpolator()
                        valueAnimator.duration = 400
                        valueAnimator.start()
                    } else {
                        upsell.visibility = View.VISIBLE
                        (upsell.layoutParams as FrameLayout.LayoutParams).topMargin = topMarginPx
                    }

                    addView(upsell)
                }
            }.also { upsellRunnable = it }, if (withAnimation) 1500L else 0L)
        } else if (childCount > 1) {
            // Leaving an upsell state removes the second child, which is the upsell view.
            removeViewAt(1)
        }
    }

    fun setAmountOfBreaches(amount: Int) { breachesAmount.text = amount.toString() }

    /**
     * Register Listener to receive callback events from this Card.
     */
    fun setCallbackListener(listener: Listener) { this.listener = listener }

    /**
     * Shows the panel for the state, fills in the result texts, resizes the card background and
     * then updates the upsell. The height work is posted, so it runs after layout.
     */
    fun setState(state: State, withAnimation: Boolean = true) {

        if (state == State.LOADING) rootContainer.setHeightWrapContent()

        containerStateDefault.setVisible(state == State.DEFAULT)
        containerStateLoading.setVisible(state == State.LOADING)
        containerStateBreachesResult.setVisible(state == State.RESULT_NO_BREACHES || state == State.RESULT_HAS_BREACHES)
        containerStateError.setVisible(state == State.RESULT_ERROR)
        containerStateNoMoreChecks.setVisible(state == State.NO_MORE_CHECKS)

        when (state) {
            State.RESULT_NO_BREACHES -> {
                breachesAmount.setTextColor(ContextCompat.getColor(context, R.color.telenor_mid_blue))
                breachesLottie.setAnimation(R.raw.email_checker_success)
                breachesTitle.text = resources.getString(R.string.email_checker_no_breaches_title)
                breachesDescription.text = resources.getString(R.string.email_checker_no_breaches_description)
            }
            State.RESULT_HAS_BREACHES -> {
                breachesAmount.setTextColor(ContextCompat.getColor(context, R.color.telenor_global_warning_orange))
                breachesLottie.setAnimation(R.raw.email_checker_warning)
                breachesTitle.text = resources.getString(R.string.email_checker_has_breaches_title)
                breachesDescription.text = resources.getString(R.string.email_checker_has_breaches_description)
            }
            else -> { }
        }

        // Without animation, the Lottie view jumps straight to its last frame; this runs for every
        // state, not only the result states.
        if (withAnimation) breachesLottie.playAnimation() else breachesLottie.progress = 1f
        // Stops a running height animation so it cannot overwrite the new target height.
        animator?.cancel()

        if (state == State.DEFAULT) {
            // Uses the cached default height, which is 0 the first time; the block below then
            // measures and applies it.
            cardBackground.setHeight(defaultHeight)
        } else {
            // Measure the newly visible state after layout, then resize the card to it
            cardBackground.post {
                saveStateHeight(state)
                val targetHeight = getStateHeight(state)
                if (withAnimation) {
                    // Animates from the current height to the target with the animator's default
                    // duration.
                    val heightAnimator = ValueAnimator.ofInt(cardBackground.height, targetHeight)
                    heightAnimator.addUpdateListener { animation ->
                        cardBackground.setHeight(animation.animatedValue as Int)
                    }
                    animator = heightAnimator
                    heightAnimator.start()
                } else {
                    cardBackground.setHeight(targetHeight)
                }
            }
        }

        // On the first DEFAULT state, the root container is measured after layout, and the height
        // is cached for every card.
        if (defaultHeight == 0 && state == State.DEFAULT) {
            cardBackground.post {
                if (defaultHeight == 0) defaultHeight = rootContainer.measuredHeight
                cardBackground.setHeight(defaultHeight)
            }
        }

        setupUpsell(state, withAnimation)
    }

    interface Listener {
        /**
         * @param email Email input to start check from.
         */
        fun checkEmail(email: String)
        /**
         * Called after the card has cleared the email and returned to the default panel.
         */
        fun onBackToDefault()
        /**
         * Called when the upsell card inside the upsell view is tapped.
         */
        fun openUpsell()
    }

    companion object {
        /**
         * These heights are shared by all instances for the life of the process; 0 means not yet
         * measured.
         */
        var defaultHeight = 0
        var loadingHeight = 0
        var resultHeight = 0
        var noMoreChecksHeight = 0
        var errorHeight = 0
    }
}
