/*
 * Extension helpers used across the app: view visibility and keyboard control, theme and locale
 * lookups, threetenbp date arithmetic in UTC and Copenhagen time, a LiveData setter chosen by
 * calling thread, and small collection utilities. Each function stands alone and holds no state.
 */
package com.talrimex.self_service

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.talrimex.self_service.util.AppThreadUtils
import com.talrimex.self_service.util.isNougat
import java.util.Locale
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

/**
 * Returns the same instance when it is already an ArrayList, so changes reach the original; any
 * other collection is copied.
 */
fun <T> Collection<T>.asArrayList(): ArrayList<T> {
    // If it's a ArrayList already returns right away
    if (this is ArrayList) return this
    // Finally if it's some unknown collection it converts it to arraylist
    return ArrayList(this)
}

fun <T> Array<out Any?>.castItemsTo(): List<T> {
    // Unchecked cast: generics are erased, so a wrong type fails only later, where an item is used
    // as T.
    return map { item -> item as T }
}

fun Intent.canBeResolved(activity: Activity?): Boolean {
    // The elvis return gives false when the activity or its package manager is null.
    return this.resolveActivity(activity?.applicationContext?.packageManager ?: return false) != null
}

fun Instant.atDanishTimeZone(): Instant {
    val danishTimeZone = ZoneId.of("Europe/Copenhagen")
    // The offset is the one in effect now, not at this instant; in summer it is 7200 seconds,
    // which moves the result two hours later.
    val offset = danishTimeZone.rules.getOffset(Instant.now())
    return this.plusSeconds(offset.totalSeconds.toLong())
}

fun <T> observeChange(defaultValue: T, onChange: () -> Unit): ObserveChangeDelegate<T> {
    return ObserveChangeDelegate(defaultValue, onChange)
}

fun <T> List<T>.secondOrNull(): T? {
    if (size < 2) return null
    return this[1]
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun View.setVisible(visible: Boolean) {
    // GONE frees the layout space, unlike setInvisible, which keeps it.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setInvisible(invisible: Boolean) {
    this.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.setGone(gone: Boolean) {
    this.visibility = if (gone) View.GONE else View.VISIBLE
}

fun Resources.primaryLocale(): Locale {
    // Nougat and later hold a locale list, and its first entry is the primary locale.
    return if (isNougat()) {
        configuration.locales[0]
    } else {
        @Suppress("DEPRECATION")
        configuration.locale
    }
}

fun Resources.Theme.getColor(colorId: Int): Int {
    val typedValue = TypedValue()
    // colorId must be a theme attribute; passing true follows references, so data holds the final
    // color.
    this.resolveAttribute(colorId, typedValue, true)
    return typedValue.data
}

fun View.hideKeyboard() = context?.hideKeyboardFrom(this)

fun Fragment.hideKeyboard() {
    view?.also { activity?.hideKeyboardFrom(it) }
}

fun Activity.hideKeyboard() {
    // When nothing has focus, a new unattached View supplies the window token.
    hideKeyboardFrom(currentFocus ?: View(this))
}

fun Context.hideKeyboardFrom(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

fun Instant.toLocalDateTime(zone: ZoneId = ZoneOffset.UTC): LocalDateTime {
    return LocalDateTime.ofInstant(this, zone)
}

fun Instant.differenceInDays(withDate: Instant = Instant.now()): Long {
    // toDays truncates, so 47 hours give 1, and an earlier withDate gives a negative count.
    return Duration.between(this, withDate).toDays()
}

fun Instant.differenceInDaysDanishTimeZone(): Long {
    // Now is shifted by the Copenhagen offset, so the gap grows by that offset.
    return Duration.between(this, Instant.now().atDanishTimeZone()).toDays()
}

fun Instant.difference(withDate: Instant = Instant.now()): Duration {
    return Duration.between(this, withDate)
}

fun Instant.remainingDays(): Int {
    // The whole number of days is returned, e.g. 1 month 3 days counts every day. Today uses the
    // system zone, while the target date uses UTC.
    return ChronoUnit.DAYS.between(LocalDate.now(), LocalDateTime.ofInstant(this, ZoneOffset.UTC).toLocalDate()).toInt()
}

fun Instant.minusDays(daysToMinus: Long): Instant {
    return minus(daysToMinus, ChronoUnit.DAYS)
}

fun Instant.plusDays(daysToAdd: Long): Instant {
    return plus(daysToAdd, ChronoUnit.DAYS)
}

fun <T> MutableLiveData<T>.updateValue(value: T) {
    // setValue is allowed only on the main thread; postValue delivers later, so value may still
    // read the old one right after the call.
    if (AppThreadUtils.isMainThread()) setValue(value) else postValue(value)
}

inline fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
    var sum = 0L
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

fun ProgressBar.smoothProgress(percent: Int) {
    // With one value given, the animation starts from the current progress and ends at percent
    // over 800 ms.
    ObjectAnimator.ofInt(this, "progress", percent).apply {
        duration = 800
        interpolator = DecelerateInterpolator()
        start()
    }
}
