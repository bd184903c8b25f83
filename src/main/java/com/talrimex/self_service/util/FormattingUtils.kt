@file:JvmName("FormattingUtilsKt")

package com.talrimex.self_service.util

import android.content.res.Resources
import android.net.Uri
import android.telephony.TelephonyManager
import com.talrimex.self_service.R
import com.talrimex.self_service.primaryLocale
import com.talrimex.self_service.ws.TelenorServiceApi
import com.talrimex.self_service.ws.model.ContactType
import com.talrimex.self_service.ws.model.FreeResourceGroupType
import com.talrimex.self_service.ws.model.PriceInfo
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.customer.CustomerProfile
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

// Dates are shown in Danish time, whatever the device zone.
private val DANISH_ZONE: ZoneId = ZoneId.of("Europe/Copenhagen")
private const val KB_IN_MB = 1024L
private const val KB_IN_GB = 1024L * 1024L

private fun Instant.danish(): LocalDateTime = LocalDateTime.ofInstant(this, DANISH_ZONE)

private fun Instant.format(pattern: String, locale: Locale = Locale.getDefault()): String =
    DateTimeFormatter.ofPattern(pattern, locale).format(danish())

// ---- Subscription ids and contact data ----

/**
 * Danish numbers are shown in pairs: "4512345678" and "12345678" both give "12 34 56 78". Other
 * identifiers are returned unchanged.
 */
fun formatSubscriptionId(identifier: String): String {
    val number = removeDanishCountryCode(identifier) ?: return identifier
    return if (number.length == 8 && number.all { it.isDigit() }) number.chunked(2).joinToString(" ") else identifier
}

@JvmName("formatSubscriptionIdExt")
fun String.formatSubscriptionId(): String = formatSubscriptionId(this)

/**
 * DSL identifiers are line ids, not phone numbers, so they are only trimmed.
 */
fun formatDSLSubscriptionId(identifier: String): String = identifier.trim()

/**
 * Strips separators and a leading +45 or 0045 (or 45 before eight digits). Null gives null.
 */
fun removeDanishCountryCode(phoneNumber: String?): String? {
    val number = phoneNumber?.filterNot { it == ' ' || it == '-' || it == '(' || it == ')' } ?: return null
    return when {
        number.startsWith("+45") -> number.drop(3)
        number.startsWith("0045") -> number.drop(4)
        number.length == 10 && number.startsWith("45") -> number.drop(2)
        else -> number
    }
}

/**
 * Digits in pairs as they are typed: "1234567" gives "12 34 56 7".
 */
fun formatPhoneNumberWithSpaces(phoneNumber: String): String =
    phoneNumber.filter { it.isDigit() }.chunked(2).joinToString(" ")

fun formatFullName(profile: CustomerProfile): String =
    "${profile.info.firstName} ${profile.info.lastName}".trim().ifEmpty { profile.shortInfo.name.orEmpty() }

@JvmName("formatFullNameExt")
fun CustomerProfile.formatFullName(): String = formatFullName(this)

private fun CustomerProfile.contact(type: ContactType): String? =
    info.contactInfo.firstOrNull { it.type == type }?.value?.takeIf { it.isNotBlank() }

// Null when the profile has no email contact.
fun CustomerProfile.formatEmail(): String? = contact(ContactType.EMAIL)

// Null when the profile has no phone contact. Without "+45" and separators, as the phone field's
// value is, so an unchanged number compares equal when the profile is saved.
fun CustomerProfile.formatPhoneNumber(): String? = contact(ContactType.PHONE_NUMBER)?.let { removeDanishCountryCode(it) }

/**
 * "Street 12B, 2. tv, 2100 København" from the first address; empty parts are left out.
 */
fun CustomerProfile.formatAddress(): String {
    val address = info.addressInfo.firstOrNull()?.address ?: return ""
    // Gson leaves missing fields null despite the non-null types.
    fun join(separator: String, vararg parts: String?) = parts.filterNot { it.isNullOrBlank() }.joinToString(separator)
    return join(
        ", ",
        join(" ", address.streetName, join("", address.houseNumber, address.houseLetter)),
        join(" ", address.floor.takeUnless { it.isNullOrBlank() }?.let { "$it." }, address.apartment, address.doorNumber),
        join(" ", address.zipCode, address.city)
    )
}

// ---- Prices ----

private fun Resources.amountFormat(fractionDigits: Int): NumberFormat =
    NumberFormat.getNumberInstance(primaryLocale()).apply {
        minimumFractionDigits = fractionDigits
        maximumFractionDigits = fractionDigits
    }

/**
 * An amount in øre as kroner with two decimals: 123450 gives "1.234,50 kr." in Danish.
 */
fun formatFloatPrice(resources: Resources, value: Long): String =
    "${resources.amountFormat(2).format(value / 100.0)} kr."

fun formatFloatPrice(value: Long, resources: Resources): String = formatFloatPrice(resources, value)

@JvmName("formatFloatPriceOf")
fun Resources.formatFloatPrice(value: Long): String = formatFloatPrice(this, value)

@JvmName("formatFloatPriceIn")
fun Long.formatFloatPrice(resources: Resources): String = formatFloatPrice(resources, this)

/**
 * An amount in øre as whole kroner: 123400 gives "1.234 kr." in Danish.
 */
fun formatPrice(resources: Resources, value: Long): String =
    "${resources.amountFormat(0).format(value / 100)} kr."

/**
 * The monthly price, less discountPercentage (a fraction, 0.25 for 25 %), e.g. "149 kr/mo".
 * Decimals are shown only when the discounted price has øre.
 */
fun PriceInfo.formatPrice(resources: Resources, discountPercentage: Double = 0.0): String {
    val kroner = value * (1 - discountPercentage) / 100
    val digits = if (kroner % 1.0 == 0.0) 0 else 2
    return resources.getString(R.string.kr_mo_without_dot, resources.amountFormat(digits).format(kroner))
}

/**
 * Whole kroner per month: 149 gives "149 kr/mo".
 */
fun formatPriceMonthlyShort(resources: Resources, kroner: Long): String =
    resources.getString(R.string.kr_mo_without_dot, resources.amountFormat(0).format(kroner))

// The discounted and the regular price in whole kroner; see getDiscountPrices.
val Subscription.discountPrices: Pair<Long?, Long> get() = getDiscountPrices()

// ---- Usage amounts ----

/**
 * Data amounts are in KB. They are shown in GB from 1 GB (of totalAmount when given, so a
 * remainder uses the unit of its total), else in MB. Totals are whole numbers, other values have
 * up to one decimal.
 */
fun formatDataUsageFloat(amount: Long, totalAmount: Long?, showUnit: Boolean, isTotal: Boolean): String {
    val reference = if (totalAmount != null && totalAmount > 0) totalAmount else amount
    val (divisor, unit) = if (reference >= KB_IN_GB) KB_IN_GB to "GB" else KB_IN_MB to "MB"
    val number = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
        maximumFractionDigits = if (isTotal) 0 else 1
    }.format(amount.toDouble() / divisor)
    return if (showUnit) "$number $unit" else number
}

/**
 * Data in KB (see formatDataUsageFloat), voice in seconds shown as whole minutes, SMS and MMS as
 * counts.
 */
fun Long.formatResourceAmount(
    resources: Resources,
    type: FreeResourceGroupType,
    totalAmount: Long? = null,
    isTotal: Boolean = false
): String {
    val count = NumberFormat.getIntegerInstance(resources.primaryLocale())
    return when (type) {
        FreeResourceGroupType.DATA -> formatDataUsageFloat(this, totalAmount, true, isTotal)
        FreeResourceGroupType.VOICE -> "${count.format(this / 60)} min"
        FreeResourceGroupType.SMS -> "${count.format(this)} SMS"
        FreeResourceGroupType.MMS -> "${count.format(this)} MMS"
    }
}

// ---- Dates ----

// Pattern of formatFullDate and convertFullDate.
private const val FULL_DATE_PATTERN = "dd.MM.yyyy"

fun formatFullDate(date: Instant): String = date.format(FULL_DATE_PATTERN)

@JvmName("formatFullDateExt")
fun Instant.formatFullDate(): String = formatFullDate(this)

/**
 * Parses a formatFullDate text ("31.12.2023") as the start of that day in Danish time. Other
 * texts throw DateTimeParseException.
 */
fun String.convertFullDate(): Instant =
    LocalDate.parse(this, DateTimeFormatter.ofPattern(FULL_DATE_PATTERN)).atStartOfDay(DANISH_ZONE).toInstant()

fun formatFullDateDashes(date: Instant): String = date.format("dd-MM-yyyy")

@JvmName("formatFullDateDashesExt")
fun Instant.formatFullDateDashes(): String = formatFullDateDashes(this)

// "5. januar 2024"
fun formatOrderDayMonthYear(date: Instant): String = date.format("d. MMMM yyyy")

// The yyyyMMdd form the API takes.
fun Instant.formatApiDate(): String = TelenorServiceApi.DATE_FORMATTER.format(danish())

// UTC with second precision and a literal Z, e.g. "2024-01-05T10:15:30Z".
fun Instant.formatIdVagtAlertServiceOrderDate(): String =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).format(atOffset(ZoneOffset.UTC))

// The full month name, or the short one with shortFormat.
fun LocalDateTime.formatMonth(locale: Locale, shortFormat: Boolean): String =
    DateTimeFormatter.ofPattern(if (shortFormat) "MMM" else "MMMM", locale).format(this)

fun Instant.formatMonth(locale: Locale, shortFormat: Boolean): String = danish().formatMonth(locale, shortFormat)

fun isSameMonth(first: Instant, second: Instant): Boolean {
    val a = first.danish()
    val b = second.danish()
    return a.year == b.year && a.month == b.month
}

// Danish puts the day first ("5. jan."), other languages the month ("Jan 5").
private fun dayMonthPattern(locale: Locale, month: String) = if (AppUtils.isDanish(locale)) "d. $month" else "$month d"

fun Instant.formatInvoiceMonthAndDay(locale: Locale): String = format(dayMonthPattern(locale, "MMMM"), locale)

fun formatUsageMonthAndDay(date: Instant, locale: Locale): String = date.format(dayMonthPattern(locale, "MMM"), locale)

@JvmName("formatUsageMonthAndDayExt")
fun Instant.formatUsageMonthAndDay(locale: Locale): String = formatUsageMonthAndDay(this, locale)

fun formatUsageMonthDayAndTime(date: Instant, locale: Locale): String =
    date.format(dayMonthPattern(locale, "MMM") + " HH:mm", locale)

@JvmName("formatUsageMonthDayAndTimeExt")
fun Instant.formatUsageMonthDayAndTime(locale: Locale): String = formatUsageMonthDayAndTime(this, locale)

fun formatExtraUsageDayAndMonth(date: Instant): String = date.format("d. MMMM")

fun formatExtraUsageMonthAndDay(date: Instant): String = date.format(dayMonthPattern(Locale.getDefault(), "MMMM"))

/**
 * Midnight of the instant's UTC day. The callers pass instants already shifted to Danish time
 * (atDanishTimeZone), so this is the start of the Danish day.
 */
fun Instant.getStartOfDay(): Instant = truncatedTo(ChronoUnit.DAYS)

val Instant.startOfDay: Instant @JvmName("startOfDay") get() = getStartOfDay()

// Timestamps of the network report, e.g. "2024-01-05 10:15:30" in device time.
fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)

@JvmName("formatDateExt")
fun Date.formatDate(): String = formatDate(this)

// ---- Other ----

/**
 * The radio generation of a TelephonyManager.NETWORK_TYPE_* value: "2G", "3G", "4G", "5G" or
 * "unknown".
 */
fun formatNetworkType(networkType: Int): String = when (networkType) {
    TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
    TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
    TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
    TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
    TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
    TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
    TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
    TelephonyManager.NETWORK_TYPE_NR -> "5G"
    else -> "unknown"
}

@JvmName("formatNetworkTypeExt")
fun Int.formatNetworkType(): String = formatNetworkType(this)

/**
 * The query parameters of a URL or deep link, e.g. "app://x?id=1&accId=2" gives {id=1, accId=2}.
 * Values are URL-decoded; a text without a query gives an empty map.
 */
fun splitQuery(url: String): Map<String, String> {
    val uri = Uri.parse(url)
    if (uri.isOpaque) return emptyMap()
    return uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
}

@JvmName("splitQueryExt")
fun String.splitQuery(): Map<String, String> = splitQuery(this)
