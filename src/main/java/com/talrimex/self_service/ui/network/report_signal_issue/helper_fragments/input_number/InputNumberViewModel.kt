/*
 * Holds the phone-number entry state behind the input screen. The text watcher reformats each edit
 * into savePhoneNumber and recomputes validPhoneNumber from its space-free form. It then posts
 * PhoneNumberUpdated and clears any error. Done on the keyboard or onDoneClicked validates again
 * and sets an error on failure. On success it hides the keyboard and posts PhoneNumberEntered. The
 * fragment must set isContactPhoneNumber before getTitle is read.
 */
package com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.input_number

import com.talrimex.self_service.BR

import android.text.Editable
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.Bindable

import com.talrimex.self_service.R
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.architecture.hideKeyboard
import com.talrimex.self_service.ui.utils.TextWatcherAdapter
import com.talrimex.self_service.util.isPhoneNumberValid8Characters
import com.talrimex.self_service.util.formatPhoneNumberWithSpaces
import com.talrimex.self_service.util.StringResources

class InputNumberViewModel(
        val stringResources: StringResources
) : BaseViewModel() {

    var isContactPhoneNumber = false

    var validPhoneNumber: Boolean = false
        /**
         * Bindable getter plus notifyPropertyChanged lets data binding refresh views bound to this
         * flag whenever the watcher sets it.
         */
        @Bindable get() = field
        private set(value) {
            field = value
            notifyPropertyChanged(BR.validPhoneNumber)
        }

    /**
     * Formatted text from the latest edit; null until the first text change.
     */
    private var savePhoneNumber: String? = null
    var phoneNumber: String? = null
        @Bindable get() = field
        private set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumber)
        }

    var phoneNumberError: String? = null
        @Bindable get() = field
        private set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumberError)
        }

    /**
     * Removes every space, so a saved value of "1234 5678" is checked as "12345678".
     */
    private val strippedPhoneNumber: String
        get() = when (val phone = savePhoneNumber) {
            null -> ""
            else -> phone.replace(" ", "")
        }

    private fun onPhoneNumberUpdated() {
        postViewModelEvent(InputNumberFragment.PhoneNumberUpdated())
    }

    /**
     * Returns the check result and sets an error only on failure; it never clears the error, which
     * the text watcher does.
     */
    private fun validate() = isPhoneNumberValid8Characters(strippedPhoneNumber).let {
        if (!it) {
            phoneNumberError = stringResources.getString(R.string.report_signal_issue_phone_number_invalid)
        }
        it
    }

    /**
     * Reads isContactPhoneNumber on each call, so it reflects the flag set from the fragment's
     * arguments.
     */
    fun getTitle(): String = when (isContactPhoneNumber) {
        true -> stringResources.getString(R.string.report_signal_issue_contact_phone_number_title)
        false -> stringResources.getString(R.string.report_signal_issue_phone_number_title)
    }

    fun onDoneClicked() {
        val phone = savePhoneNumber?.trim()

        // validate runs before the null check, so an invalid entry always gets its error text;
        // both must pass before the keyboard hides and the event is posted.
        if (validate() && phone != null) {
            hideKeyboard()
            postViewModelEvent(InputNumberFragment.PhoneNumberEntered(phone))
        }
    }

    val inputPhoneNumberTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable?) {
            savePhoneNumber = formatPhoneNumberWithSpaces(s.toString())
            validPhoneNumber = isPhoneNumberValid8Characters(strippedPhoneNumber)
            onPhoneNumberUpdated()
            // Cleared last, so any edit removes the error until Done is pressed again.
            phoneNumberError = null
        }
    }

    val inputPhoneNumberEditorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onDoneClicked()
                }
            }
            // Returning false leaves the action unconsumed, so the TextView's default handling for
            // Done still runs.
            return false
        }
    }
}
