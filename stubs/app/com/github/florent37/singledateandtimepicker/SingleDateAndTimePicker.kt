// Stand-in for the SingleDateAndTimePicker library's picker view (not served): shows the selected date and time as text and reports each change of selection to its listener.
package com.github.florent37.singledateandtimepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SingleDateAndTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {

    interface OnDateChangedListener {
        fun onDateChanged(displayed: String?, date: Date)
    }

    private var amPm = false
    private var listener: OnDateChangedListener? = null
    private var selected = Date()

    /** The selected date and time; now until another is selected. */
    val date: Date get() = Date(selected.time)

    init {
        text = displayed()
    }

    fun setIsAmPm(isAmPm: Boolean) {
        amPm = isAmPm
        text = displayed()
    }

    fun setListener(listener: OnDateChangedListener?) {
        this.listener = listener
    }

    fun selectDate(calendar: Calendar) {
        val date = calendar.time
        if (date == selected) return
        selected = date
        val shown = displayed()
        text = shown
        listener?.onDateChanged(shown, Date(date.time))
    }

    private fun displayed(): String =
        SimpleDateFormat(if (amPm) "EEE d MMM h:mm a" else "EEE d MMM HH:mm", Locale.getDefault()).format(selected)
}
