/*
 * Wraps an inflated layout holding a label, an EditText and error views into one input field whose
 * look is driven by a small state machine of Idle, Selected, Error and Disabled. Focus changes,
 * text edits, keyboard visibility, setEnabled and setError all move the field between states
 * through setState, which notifies state listeners and then restyles the card, label and error
 * views. While the EditText has focus, a coroutine reads touch positions from the hosting
 * BaseActivity and hides the keyboard when a touch lands outside the field and outside every
 * registered keep-focus view. The coroutine scope exists only between onAttachedToWindow and
 * onDetachedFromWindow, so touch tracking and the delayed focus clearing run only while attached.
 */
package com.talrimex.self_service.ui.view.input

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible

import com.google.android.material.card.MaterialCardView
import com.talrimex.self_service.R
import com.talrimex.self_service.hideKeyboard
import com.talrimex.self_service.setGone
import com.talrimex.self_service.showKeyboard
import com.talrimex.self_service.ui.architecture.BaseActivity
import com.talrimex.self_service.ui.view.input.InputField.State.Disabled
import com.talrimex.self_service.ui.view.input.InputField.State.Error
import com.talrimex.self_service.ui.view.input.InputField.State.Idle
import com.talrimex.self_service.ui.view.input.InputField.State.Initialized
import com.talrimex.self_service.ui.view.input.InputField.State.Selected
import com.talrimex.self_service.util.AppUtils
import com.talrimex.self_service.util.KeyboardListener
import com.talrimex.self_service.util.setKeyboardVisibilityListener

import java.lang.ref.WeakReference

import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * # [InputField] is a custom EditText available to display in the view (via XML) and edit by java methods
 *
 * #### Main features:
 * - [setError] automatically switch view to error and back
 * - [addOnFocusChangeListener] to track focus changes like native implementation
 * - [setOnEditorActionListener] to catch Enter and buttons
 * - [addNotLoseFocusView] keep focus of any View while touch event will catch
 * - [setInputType] set any types like native EditText
 * - [setDigits] set any digits like native EditText
 */
@Suppress("unused")
class InputField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Handle returned by the activity's keyboard visibility registration in onAttachedToWindow;
     * removed on detach and null when the host is not a BaseActivity.
     */
    private var keyBoardListener: KeyboardListener? = null

    /**
     * Exceptions from coroutines launched in scope are logged here instead of being thrown, so a
     * failure in touch tracking or focus clearing does not crash the app.
     */
    private var coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
    }

    /**
     * These lazy lookups resolve on first access, so they may only be touched after the inflate
     * call in init has added the layout to this view.
     */
    private val container: ConstraintLayout by lazy { findViewById(R.id.input_container) }
    private val cardInput by lazy { findViewById<MaterialCardView>(R.id.card_input) }
    private val labelInput by lazy { findViewById<TextView>(R.id.label_input) }
    private val editInput by lazy { findViewById<EditText>(R.id.edit_input) }
    private val errorImage by lazy { findViewById<ImageView>(R.id.error_image_input) }
    private val errorMessage by lazy { findViewById<TextView>(R.id.error_message_input) }
    private val errorStroke by lazy { findViewById<View>(R.id.stroke_input) }

    /**
     * Starts as Initialized so that the setState(Idle) call at the end of init is not skipped by
     * the equality check and applies the first styling.
     */
    private var currentState: State = Initialized
    private var onFocusChangedCallbacks = arrayListOf<OnFocusChangeListener>()
    /**
     * Weak references let registered views be garbage collected while still listed; each entry
     * pairs a view with an optional criterion deciding whether a touch on it keeps focus.
     */
    private val viewWithNotLoseFocusList = arrayListOf<Pair<WeakReference<View>, (() -> Boolean)?>>()
    private val stateListener = arrayListOf<((State) -> Unit)>()
    /**
     * touchListenerJob runs the outside-touch collector while focused, clearFocusJob runs the
     * delayed clearFocus after the keyboard hides, and scope is null while detached, which makes
     * both launches no-ops.
     */
    private var touchListenerJob: Job? = null
    private var clearFocusJob: Job? = null
    private var scope: CoroutineScope? = null

    /**
     * When false, hidden error views use INVISIBLE instead of GONE so they keep their space and
     * the field's height does not change between states.
     */
    private var isCanResize = true

    private fun getLocation(view: View): IntArray {
        val firstViewState = IntArray(2)
        view.getLocationOnScreen(firstViewState)
        return firstViewState
    }

    /**
     * Builds a screen-coordinate rectangle from the view's on-screen origin and its current width
     * and height; a view not yet laid out yields a zero-size rectangle that no touch can hit.
     */
    private fun makeViewPoint(
        view: View, notLoseCriteria: (() -> Boolean)? = null
    ): ViewPoint {
        val (startX, startY) = getLocation(view)
        return ViewPoint(
            startX,
            startX + view.width,
            startY,
            startY + view.height,
            notLoseCriteria
        )
    }

    /**
     * Edges are excluded by the strict comparisons: for a view at (100, 200) sized 50 by 40, a
     * touch at x = 150 is outside while x = 149.5, y = 220 is inside.
     */
    private fun checkIsPointOnView(viewPoint: ViewPoint, posX: Float, posY: Float): Boolean =
        posX > viewPoint.startX &&
                posX < viewPoint.endX &&
                posY > viewPoint.startY &&
                posY < viewPoint.endY

    /**
     * Hides the keyboard when a touch lands outside this field and outside every view
     * registered through [addNotLoseFocusView]
     */
    private suspend fun setOnTouchOutsideListener() {
        (getActivity() as? BaseActivity)?.inputFieldTouchAction
            ?.filterActionScrollOnInput()
            ?.collect { clickPosition ->
                var isClickIn = false
                // The collector runs on the IO dispatcher of scope, so view positions and sizes
                // are read on the main thread here.
                withContext(Dispatchers.Main) {
                    val touchedAreas = arrayListOf<ViewPoint>()

                    // The field's own rectangle has no criterion, so a touch anywhere on it always
                    // keeps the keyboard open.
                    touchedAreas.add(makeViewPoint(this@InputField))

                    for (v in viewWithNotLoseFocusList) {
                        val view = v.first.get()
                        // Views already garbage collected are skipped here; they stay in the list
                        // until removeNotLoseFocusView prunes them.
                        if (view == null) {
                            continue
                        }
                        touchedAreas.add(makeViewPoint(view, v.second))
                    }

                    for (v in touchedAreas) {
                        if (checkIsPointOnView(v, clickPosition.posX, clickPosition.posY)) {
                            // A rectangle without a criterion keeps focus on any hit; one with a
                            // criterion keeps focus only when the criterion returns true at the
                            // moment of the touch, otherwise the remaining rectangles are still
                            // checked.
                            if (v.notLoseCriteria == null) {
                                isClickIn = true
                                break
                            } else if (v.notLoseCriteria.invoke()) {
                                isClickIn = true
                                break
                            }
                        }
                    }
                }
                // Only the keyboard is hidden here; focus itself is cleared later by the keyboard
                // visibility callback once the keyboard reports it is closed.
                if (!isClickIn) {
                    withContext(Dispatchers.Main) { editInput.hideKeyboard() }
                }
            }
    }

    /**
     * Screen-space bounds of a touch target, with the optional keep-focus criterion copied from
     * the registration.
     */
    private class ViewPoint(
        val startX: Int,
        val endX: Int,
        val startY: Int,
        val endY: Int,
        val notLoseCriteria: (() -> Boolean)?
    )

    /**
     * Drops the touch events of a scroll gesture that starts on the scrollable input
     */
    private fun SharedFlow<BaseActivity.InputTouchDto>.filterActionScrollOnInput(): Flow<BaseActivity.InputTouchDto> {
        /**
         * The flag lives outside the flow builder, so it tracks one gesture at a time across the
         * events of a single collection.
         */
        var isOnInput = false
        return flow {
            // An ACTION_DOWN on a vertically scrollable EditText is swallowed and starts a scroll
            // gesture; every later event is then dropped until the matching ACTION_UP, which is
            // dropped too and ends the gesture, so scrolling inside the text never hides the
            // keyboard.
            collect { dto ->
                if (dto.action == MotionEvent.ACTION_DOWN &&
                    withContext(Dispatchers.Main) {
                        editInput.canScrollVertically(0) &&
                                checkIsPointOnView(
                                    makeViewPoint(
                                        editInput
                                    ), dto.posX, dto.posY
                                )
                    }
                ) {
                    isOnInput = true
                    return@collect
                }
                if (isOnInput && dto.action == MotionEvent.ACTION_UP) {
                    isOnInput = false
                } else {
                    if (!isOnInput) {
                        emit(dto)
                    }
                }
            }
        }
    }

    /**
     * Moves only from Selected to Idle, so losing focus or hiding the keyboard leaves an Error or
     * Disabled state untouched.
     */
    private fun fromSelectedToIdle() {
        if (currentState is Selected) {
            setState(Idle)
        }
    }

    init {
        inflate(context, R.layout.item_custom_input_field, this)

        editInput.apply {
            // Any text change, including one made through setText or clearText, turns an Error
            // back into Selected, so a shown error disappears on the first edit after setError.
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (currentState is Error) {
                        setState(Selected)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })

            this.setOnFocusChangeListener(View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // Touch tracking starts with each focus gain and is cancelled on focus loss;
                    // if the view is not attached yet, scope is null and nothing is launched.
                    touchListenerJob = scope?.launch { setOnTouchOutsideListener() }
                    // A field in Error keeps its error styling when focused, so the user still
                    // sees the message until they edit the text.
                    if (currentState !is Error) {
                        setState(Selected)
                    }
                } else {
                    touchListenerJob?.cancel()
                    fromSelectedToIdle()
                }
                // The cursor is shown only while focused; the keyboard callback in
                // onAttachedToWindow also changes this flag.
                editInput.isCursorVisible = hasFocus
                // Callbacks added through addOnFocusChangeListener run after the state change, so
                // they already see Selected or Idle.
                for (callback in onFocusChangedCallbacks) {
                    callback.onFocusChange(view, hasFocus)
                }
            })
        }
        setState(Idle)
    }

    override fun onAttachedToWindow() {
        // A fresh scope is created on every attach because onDetachedFromWindow cancels the
        // previous one, and a cancelled scope cannot launch new jobs.
        scope = CoroutineScope(Dispatchers.IO + coroutineExceptionHandler)
        super.onAttachedToWindow()
        // Only a BaseActivity host gets a keyboard visibility listener; it is tied to the activity
        // lifecycle and also removed explicitly on detach.
        keyBoardListener = (getActivity() as? BaseActivity)?.let { activity ->
            activity.setKeyboardVisibilityListener(activity.lifecycle) { visible ->
                if (clearFocusJob != null) {
                    editInput.isCursorVisible = true
                    if (editInput.hasFocus()) {
                        clearFocusJob?.cancel()
                        clearFocusJob = null
                    }
                }
                if (!visible) {
                    editInput.isCursorVisible = false
                    // Focus is dropped 500 ms after the keyboard hides instead of at once, which
                    // leaves a window in which a new keyboard event can cancel the job above.
                    clearFocusJob = scope?.launch {
                        delay(500)
                        withContext(Dispatchers.Main) {
                            editInput.clearFocus()
                        }
                    }
                    // The Idle styling is applied right away, before the delayed clearFocus runs.
                    fromSelectedToIdle()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        touchListenerJob?.cancel()
        touchListenerJob = null

        clearFocusJob?.cancel()
        clearFocusJob = null

        // Cancelling the scope stops any remaining child jobs; the individual jobs are also
        // cancelled and cleared first so no stale handles remain for the next attach.
        scope?.cancel()
        scope = null

        keyBoardListener?.remove()

        super.onDetachedFromWindow()
    }

    /**
     * While disabled the input can be neither edited nor selected.
     * Enabling again returns a disabled input to the idle state.
     */
    override fun setEnabled(enabled: Boolean) {
        // Only the inner EditText changes enabled state through setState, as super.setEnabled is
        // not called; an Error state is left as is when enabling.
        if (enabled) {
            if (currentState is Disabled) {
                setState(Idle)
            }
        } else {
            setState(Disabled)
        }
    }

    /**
     * The value is in dp and converted to pixels before being applied as the EditText's minimum
     * height.
     */
    fun setInputMinimumHeightDp(height: Int) {
        editInput.minimumHeight = AppUtils.convertDpToPixel(height)
    }

    fun setLabelVisibility(isVisible: Boolean) {
        labelInput.setGone(!isVisible)
    }

    fun setLabel(label: String) {
        labelInput.text = label
    }

    fun setHint(hint: String) {
        editInput.hint = hint
    }

    fun setText(text: String?) {
        editInput.setText(text)
    }

    /**
     * A null message leaves the current state unchanged, so setError() with no argument does
     * nothing; an empty string still enters Error but hides the message text.
     */
    fun setError(message: String? = null) {
        if (message != null) {
            setState(Error(message))
        }
    }

    /**
     * Sets the gap between the EditText end and the error icon start, converted from dp to pixels:
     * 16 dp in the non-error states and 8 dp in Error.
     */
    private fun setEditTextMargin(dp: Float) {
        ConstraintSet().apply {
            clone(container)
            connect(
                R.id.edit_input,
                ConstraintSet.END,
                R.id.error_image_input,
                ConstraintSet.START,
                AppUtils.convertDpToPixel(dp).toInt()
            )
            applyTo(container)
            applyTo(container)
        }
    }

    /**
     * isEnable true hides the icon, message and stroke using the current invisible mode; false
     * shows icon and stroke, and shows the message only when isMessageNull is false.
     */
    private fun setErrorViewGone(isEnable: Boolean, isMessageNull: Boolean = false) {
        // Descendants are blocked from taking focus while the visibilities change and allowed
        // again afterwards, so the visibility changes cannot move focus to a child.
        container.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        val invisibleMode = getInvisibleMode()
        errorImage.visibility = if (isEnable) invisibleMode else View.VISIBLE
        errorMessage.visibility = if (!isEnable && !isMessageNull) View.VISIBLE else invisibleMode
        errorStroke.visibility = if (!isEnable) View.VISIBLE else invisibleMode
        container.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
    }

    private fun setState(state: State) {
        // Object states compare by identity and Error is a plain class, so repeating Idle is
        // skipped while every new Error instance, even with the same message, is applied and
        // reported again.
        if (currentState == state) {
            return
        }
        currentState = state
        // Listeners run before the views are restyled, so a listener reading the views still sees
        // the previous look.
        stateListener.forEach {
            it.invoke(state)
        }
        // Initialized only exists before init ends and has no styling of its own.
        when (state) {
            is Initialized -> {
            }
            is Disabled -> {
                labelInput.setTextAppearance(R.style.DarkGrey_TelenorEvolutionNormalGlobalText_Light14)
                cardInput.strokeColor = ContextCompat.getColor(context, R.color.telenor_global_light_gray_2)
                cardInput.setCardBackgroundColor(ContextCompat.getColor(context, R.color.telenor_global_paper_white))
                editInput.isEnabled = false
                setErrorViewGone(true)
                setEditTextMargin(16f)
            }
            is Error -> {
                labelInput.setTextAppearance(R.style.DarkBlue_TelenorEvolutionNormalGlobalText_Light14)
                cardInput.strokeColor = ContextCompat.getColor(context, R.color.telenor_global_error_red)
                cardInput.setCardBackgroundColor(ContextCompat.getColor(context, R.color.pale_pink))
                editInput.isEnabled = true
                setErrorViewGone(false, state.message.isNullOrEmpty())
                setEditTextMargin(8f)
                errorMessage.text = state.message
            }
            is Idle -> {
                labelInput.setTextAppearance(R.style.DarkBlue_TelenorEvolutionNormalGlobalText_Light14)
                cardInput.strokeColor = ContextCompat.getColor(context, R.color.telenor_dark_blue)
                cardInput.setCardBackgroundColor(ContextCompat.getColor(context, R.color.telenor_global_white))
                editInput.isEnabled = true
                setErrorViewGone(true)
                setEditTextMargin(16f)
            }
            is Selected -> {
                labelInput.setTextAppearance(R.style.DarkBlue_TelenorEvolutionNormalGlobalText_Light14)
                cardInput.strokeColor = ContextCompat.getColor(context, R.color.telenor_mid_blue)
                cardInput.setCardBackgroundColor(ContextCompat.getColor(context, R.color.telenor_global_white))
                editInput.isEnabled = true
                setErrorViewGone(true)
                setEditTextMargin(16f)
            }
        }
    }

    fun addOnFocusChangeListener(listener: OnFocusChangeListener) {
        onFocusChangedCallbacks.add(listener)
    }

    /**
     * Walks the ContextWrapper chain until an Activity is found; returns null when the chain ends
     * without one, which disables touch tracking and the keyboard listener.
     */
    private fun getActivity(): Activity? {
        var context: Context? = context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    fun setDigits(digits: String) {
        editInput.keyListener = DigitsKeyListener.getInstance(digits)
    }

    /**
     * New filters are appended after those already on the EditText rather than replacing them.
     */
    fun addFilterToInput(vararg filter: InputFilter) {
        editInput.let { it ->
            with(it.filters.toCollection(ArrayList())) {
                for (item in filter) {
                    add(item)
                }
                it.filters = this.toTypedArray()
            }
        }
    }

    /**
     * Each call appends another LengthFilter, so after setMaxLength(10) and then setMaxLength(20)
     * both filters run and text still stops at 10 characters.
     */
    fun setMaxLength(length: Int) {
        addFilterToInput(InputFilter.LengthFilter(length))
    }

    fun clearText() {
        editInput.text.clear()
    }

    fun getText(): String {
        return editInput.text.toString()
    }

    fun getLinesCount(): Int {
        return editInput.lineCount
    }

    fun getLineSize(): Int {
        return editInput.lineHeight
    }

    /**
     * Clears focus and returns the input to the idle state
     */

    fun clearState() {
        // Clearing focus already leads to Idle through the focus listener when Selected; the
        // explicit call also resets an Error state.
        editInput.clearFocus()
        setState(Idle)
    }

    /**
     * Require focus and show keyboard
     */

    fun requestInputFocus() {
        // requestFocusFromTouch also works when the device is in touch mode, and gaining focus
        // starts touch tracking through the focus listener.
        editInput.requestFocusFromTouch()
        editInput.showKeyboard()
    }

    fun setMaxLines(maxLines: Int) {
        // Values below 1 are ignored, and an unchanged value skips the assignment.
        if (maxLines < 1) {
            return
        }
        if (editInput.maxLines == maxLines) {
            return
        } else {
            editInput.maxLines = maxLines
        }
    }

    fun setSelectionByLength() {
        editInput.setSelection(editInput.length())
    }

    fun setInputType(inputType: Int) {
        editInput.inputType = inputType
    }

    fun setMultiline() {
        editInput.setSingleLine(false)
        // This replaces any input type set earlier through setInputType.
        editInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }

    fun onEditorActionListener(listener: TextView.OnEditorActionListener) {
        editInput.setOnEditorActionListener(listener)
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        editInput.setOnEditorActionListener(listener)
    }

    /**
     * Registers a callback invoked on every state change.
     */

    fun addStateListener(listener: ((State) -> Unit)) {
        stateListener.add(listener)
    }

    fun addTextChangedListener(listener: TextWatcher) {
        editInput.addTextChangedListener(listener)
    }

    /**
     * Each non-null lambda is forwarded from a new TextWatcher added next to the internal one from
     * init, which keeps running.
     */
    fun addTextChangedListener(afterTextChanged: ((Editable?) -> Unit)? = null,
                               beforeTextChanged: ((s: CharSequence?, start: Int, count: Int, after: Int) -> Unit)? = null,
                               onTextChanged: ((s: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null) {


        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                afterTextChanged?.invoke(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeTextChanged?.invoke(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChanged?.invoke(s, start, before, count)
            }
        })
    }

    /**
     * Converts error views already GONE into INVISIBLE so the reserved space applies at once, not
     * only at the next state change.
     */
    fun disableLayoutSizeChange() {
        isCanResize = false

        if (errorStroke.isGone) {
            errorStroke.visibility = View.INVISIBLE
        }
        if (errorMessage.isGone) {
            errorMessage.visibility = View.INVISIBLE
        }
        if (errorImage.isGone) {
            errorImage.visibility = View.INVISIBLE
        }
    }

    /**
     * Converts hidden error views back to GONE; an error view that is visible is left unchanged.
     */
    fun enableLayoutSizeChange() {
        isCanResize = true

        if (errorStroke.isInvisible) {
            errorStroke.visibility = View.GONE
        }
        if (errorMessage.isInvisible) {
            errorMessage.visibility = View.GONE
        }
        if (errorImage.isInvisible) {
            errorImage.visibility = View.GONE
        }
    }

    /**
     * Used by setErrorViewGone for every hidden error view, so isCanResize decides whether hiding
     * collapses their space.
     */
    private fun getInvisibleMode(): Int {
        return if (isCanResize) {
            GONE
        } else {
            INVISIBLE
        }
    }

    /**
     * Add a view whose touches keep the focus of this input
     * The View must be initialized
     * Views that were garbage collected are dropped by [removeNotLoseFocusView]
     * @param view the [View] whose touches keep the focus
     * @param notLoseCriteria returns whether a touch on this view keeps the focus; null always keeps it
     */

    fun addNotLoseFocusView(view: View, notLoseCriteria: (() -> Boolean)? = null) {
        // The same view may be added more than once; each entry is checked separately on a touch.
        viewWithNotLoseFocusList.add(WeakReference(view) to notLoseCriteria)
    }

    /**
     * Remove a view added by [addNotLoseFocusView], together with views that were garbage collected
     * @param view the [View] to remove
     * @see addNotLoseFocusView
     */

    fun removeNotLoseFocusView(view: View) {
        // Matches by identity, so removal needs the same View instance, and entries whose views
        // were collected are removed in the same pass.
        viewWithNotLoseFocusList.removeAll { it.first.get() === view || it.first.get() == null }
    }

    fun setActionDone() {
        editInput.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    fun removeOnFocusChangeCallback(listener: OnFocusChangeListener) {
        onFocusChangedCallbacks.remove(listener)
    }

    /**
     * States are Parcelable so they can be passed through a Bundle; all but Error are singletons.
     */
    sealed class State : Parcelable {
        @Parcelize
        object Initialized : State()

        @Parcelize
        object Selected : State()

        @Parcelize
        object Disabled : State()

        @Parcelize
        object Idle : State()

        /**
         * The message is mutable, but changing it after setState does not update the shown text,
         * which is set only when the state is applied.
         */
        @Parcelize
        class Error(var message: String?) : State()

    }

}
