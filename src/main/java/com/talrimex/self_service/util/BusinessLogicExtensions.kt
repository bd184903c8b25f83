/*
 * Turns web-service models into business decisions. It classifies subscriptions by attribute
 * values and offer ids, checks phone numbers and emails, works out invoice grace periods, counts
 * instalment plans and picks discount prices from FMC price items. The subscription checks find an
 * attribute by a fixed id and compare its value. The add-on checks pick an offer id based on the
 * environment that EnvironmentsManager reports. getDiscountPrices builds on
 * fmcPriceForQualityDiscount, which builds on sequenceDiscountTier. The time checks read the
 * current clock and the device time zone, so their results change with the date.
 */
package com.talrimex.self_service.util

import androidx.core.util.PatternsCompat
import com.talrimex.self_service.atDanishTimeZone
import com.talrimex.self_service.toLocalDateTime
import com.talrimex.self_service.data.EnvironmentsManager
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.ws.model.Cycle
import com.talrimex.self_service.ws.model.FmcPriceItem
import com.talrimex.self_service.ws.model.Instalment
import com.talrimex.self_service.ws.model.InstalmentPaymentStatus
import com.talrimex.self_service.ws.model.InstalmentPlan
import com.talrimex.self_service.ws.model.InstalmentStatus
import com.talrimex.self_service.ws.model.Offer
import com.talrimex.self_service.ws.model.PaymentMethod
import com.talrimex.self_service.ws.model.PaymentType
import com.talrimex.self_service.ws.model.PriceInfo
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.SubscriptionType
import com.talrimex.self_service.ws.model.SwitchState
import com.talrimex.self_service.ws.model.TierType
import com.talrimex.self_service.ws.model.bill.Invoice
import com.talrimex.self_service.ws.model.bill.PaymentStatus

import java.util.Calendar
import java.util.regex.Pattern

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * matches() must consume the whole input, so this accepts 6 to 8 digits with nothing around them.
 */
private val PHONE_NUMBER_PATTERN = Pattern.compile("\\d{6,8}")
private val PHONE_NUMBER_PATTERN_8 = Pattern.compile("\\d{8}")
private val PHONE_NUMBER_PATTERN_6 = Pattern.compile("\\d{6}")
/**
 * Accepts an optional leading plus followed by 8 to 10 digits.
 */
private val INTERNATIONAL_PHONE_NUMBER_PATTERN = Pattern.compile("^\\+?[0-9]{8,10}$")
/**
 * The reference day for the before/after purchase checks and for the 30-day new-feature window.
 */
private val netSikkerLaunchDate = LocalDate.of(2021, Month.APRIL, 15)

const val SUBSCRIPTION_TYPE_TRIN = "FMC_GROUP"
const val SUBSCRIPTION_TYPE_QUALITY = "Family"
/**
 * Attribute ids searched in Subscription.attributes; the type attribute value is compared with the
 * two constants above.
 */
const val SUBSCRIPTION_ATTRIBUTE_TYPE = "151400000301"
const val SUBSCRIPTION_ATTRIBUTE_TIER = "820605"
/**
 * Dev and test8 ids are identical here, so in practice only prod differs.
 */
const val NET_SIKKER_OFFER_ID_DEV = "90098892"
const val NET_SIKKER_OFFER_ID_TEST8 = "90098892"
const val NET_SIKKER_OFFER_ID_PROD = "90129228"
const val NET_SIKKER_PLUS_OFFER_ID_DEV = "90098894"
const val NET_SIKKER_PLUS_OFFER_ID_TEST8 = "90098894"
const val NET_SIKKER_PLUS_OFFER_ID_PROD = "90129229"
const val NET_SIKKER_PLUS_PRIVATE_OFFER_ID = "90137337"

/**
 * A missing attribute yields null, which never equals the constant, so the result is false.
 */
fun Subscription.isTrin() =
    attributes.find { it.id == SUBSCRIPTION_ATTRIBUTE_TYPE }?.value == SUBSCRIPTION_TYPE_TRIN

fun Subscription.isQuality() =
    attributes.find { it.id == SUBSCRIPTION_ATTRIBUTE_TYPE }?.value == SUBSCRIPTION_TYPE_QUALITY

fun Subscription.getTier() = TierType.fromNumber(attributes.find { it.id == SUBSCRIPTION_ATTRIBUTE_TIER }?.value)

/**
 * A missing or non-numeric tier counts as 0, so only tiers of 2 or more return true: "1" gives
 * false, "3" gives true.
 */
fun Subscription.hasNDSDiscount() = (attributes.find { it.id == SUBSCRIPTION_ATTRIBUTE_TIER }?.value?.toIntOrNull() ?: 0) > 1

/**
 * A null offer type gives null == true, which is false, so it falls through to the generic
 * formatter.
 */
fun Subscription.formatId(): String = if (offer.type?.isDSL() == true) {
    formatDSLSubscriptionId(identifier)
} else {
    formatSubscriptionId(identifier)
}

/**
 * Returns null for an empty list; on ties maxByOrNull keeps the first maximum.
 */
fun List<PriceInfo>.selectPrice(): PriceInfo? = maxByOrNull { it.value }

fun isPhoneNumberValid(phoneNumber: String): Boolean =
    PHONE_NUMBER_PATTERN.matcher(phoneNumber).matches()

fun isPhoneNumberValid8Characters(phoneNumber: String): Boolean =
    PHONE_NUMBER_PATTERN_8.matcher(phoneNumber).matches()

fun isPhoneNumberValid6Characters(phoneNumber: String): Boolean =
    PHONE_NUMBER_PATTERN_6.matcher(phoneNumber).matches()

/**
 * Null input returns false instead of reaching the matcher.
 */
fun isPhoneNumberValidInternational(phoneNumber: String?): Boolean =
    phoneNumber?.let { INTERNATIONAL_PHONE_NUMBER_PATTERN.matcher(phoneNumber).matches() } ?: false

/**
 * Compares against midnight of launch day in the device zone. Both checks are strict, so an
 * effective date exactly at that instant is neither before nor after.
 */
fun Subscription.isBoughtAfterNetSikkerLaunch(): Boolean =
    offer
        .effectiveDate
        .isAfter(netSikkerLaunchDate.atStartOfDay(ZoneId.systemDefault()).toInstant())

fun Subscription.isBoughtBeforeNetSikkerLaunch(): Boolean =
    offer
        .effectiveDate
        .isBefore(netSikkerLaunchDate.atStartOfDay(ZoneId.systemDefault()).toInstant())

fun Subscription.isNetSikkerAddon(environmentsManager: EnvironmentsManager): Boolean {
    // Test8 is checked before dev, so it wins when both flags are set; any other environment uses
    // the prod id.
    val netSikkerOfferId = when {
        environmentsManager.isDevTest8 -> NET_SIKKER_OFFER_ID_TEST8
        environmentsManager.isDev -> NET_SIKKER_OFFER_ID_DEV
        else -> NET_SIKKER_OFFER_ID_PROD
    }
    return offer.id == netSikkerOfferId
}

fun Subscription.isNetSikkerPlusAddon(environmentsManager: EnvironmentsManager): Boolean {
    val netSikkerPlusOfferId = when {
        environmentsManager.isDevTest8 -> NET_SIKKER_PLUS_OFFER_ID_TEST8
        environmentsManager.isDev -> NET_SIKKER_PLUS_OFFER_ID_DEV
        else -> NET_SIKKER_PLUS_OFFER_ID_PROD
    }
    // The private-plan id is the same in every environment, so an offer matching either id counts.
    val netSikkerPlusPrivateOfferId = when {
        else -> NET_SIKKER_PLUS_PRIVATE_OFFER_ID
    }
    return offer.id == netSikkerPlusOfferId || offer.id == netSikkerPlusPrivateOfferId
}

fun Subscription.isBusinessAll(): Boolean = offer.id == "90037249" || offer.name == "BusinessAll"

/**
 * Requires a non-main subscription in the group with this id and name; null groups give false.
 */
fun Subscription.isBusinessAllAddOn(): Boolean =
    !isMainType() &&
    (groups
        ?.any { it.id == 11019386L && it.name == "Profiler" } ?: false)

fun Subscription.isBusinessFirst(): Boolean = offer.name.contains("BusinessFirst")

/**
 * Only MBB and GSM main types qualify, minus two excluded offer ids; a null type is not in the
 * array.
 */
fun Subscription.isBuyExtraDataAllowed(): Boolean {
    val subscriptionMainTypes = arrayOf(SubscriptionType.MBB_MAIN, SubscriptionType.GSM_MAIN)
    val disabledOfferIds = arrayOf("90037517", "90042472")
    return offer
        .type in subscriptionMainTypes && offer.id !in disabledOfferIds
}

/**
 * True while now is before the effective date plus additionalMonths, with the shifted local
 * date-time read back at UTC.
 */
fun Offer.isEffective(additionalMonths: Long): Boolean = Instant.now().let {
    it.isBefore(effectiveDate.toLocalDateTime().plusMonths(additionalMonths).toInstant(ZoneOffset.UTC))
}

/**
 * The name must be exactly BusinessAll; it excludes the same two offer ids as
 * isBuyExtraDataAllowed.
 */
fun Subscription.isBusinessAllCanBuyExtraData(): Boolean {
    return offer.name == "BusinessAll"
        && offer.id != "90037517"
        && offer.id != "90042472"
}

fun Invoice.computePaymentStatus(paymentMethod: PaymentMethod?): PaymentStatus {
    val type = paymentMethod?.type
    // Overdue invoices stay in grace for a few days, depending on the payment type
    if (paymentStatus == PaymentStatus.OVERDUE) {
        // Payment service gets 9 days after the due date, manual and card payments get 2. Example:
        // due on the 1st at noon via payment service, it is IN_GRACE on the 8th and OVERDUE from
        // the 10th noon. Other or null types stay OVERDUE.
        if (type == PaymentType.PAYMENT_SERVICE && dueDate.plus(9, ChronoUnit.DAYS).isAfter(Instant.now())) {
            return PaymentStatus.IN_GRACE
        } else if (type == PaymentType.MANUAL_PAYMENT && dueDate.plus(2, ChronoUnit.DAYS).isAfter(Instant.now())) {
            return PaymentStatus.IN_GRACE
        } else if (type == PaymentType.CREDIT_CARD && dueDate.plus(2, ChronoUnit.DAYS).isAfter(Instant.now())) {
            return PaymentStatus.IN_GRACE
        }
    }
    // paymentStatus must be set by this point; null throws NullPointerException.
    return paymentStatus!!
}

/**
 * Counts only the trailing PAID run: [PAID, DUE, PAID, PAID] gives 2. A null instalment gives 0.
 */
fun Instalment?.extraPaidPlansCount(): Int {
    this ?: return 0
    val plans = plans

    // Number of already paid plans at the end of the list
    return plans
        .takeLastWhile { it.status == InstalmentPaymentStatus.PAID }
        .size
}

fun Instalment.isEnded(): Boolean = arrayOf(InstalmentStatus.END, InstalmentStatus.TERMINATE, InstalmentStatus.SWITCHED).contains(status)

fun Instalment.hadToPayPlansCount(): Int =
    hadToPayPlans()
        .size

fun Instalment.hadToPayAmount(): Long =
    hadToPayPlans().map { it.amount }.sum()

/**
 * For ended instalments it keeps only DUE and OVERDUE plans; otherwise it keeps every plan that is
 * not PAID. Example: active [PAID, DUE, UNPAID] keeps 2 plans, and their amounts feed
 * hadToPayAmount.
 */
private fun Instalment.hadToPayPlans(): List<InstalmentPlan> {
    val isEnded = isEnded()
    return plans
        .filterNot { plan ->
            if (isEnded)
                !arrayOf(InstalmentPaymentStatus.DUE, InstalmentPaymentStatus.OVERDUE).contains(plan.status)
            else
                plan.status == InstalmentPaymentStatus.PAID
        }
}

/**
 * True when no plan is UNPAID, including when plans is empty.
 */
fun Instalment.isBilled() = !plans.any { it.status == InstalmentPaymentStatus.UNPAID }

fun Instalment.isSwitchable() =
    status == InstalmentStatus.NORMAL && arrayOf(SwitchState.SWITCH_ELIGIBLE, SwitchState.READY_FOR_HAND_IN).contains(switchState)

/**
 * Drops cancelled and terminated instalments, plus ended ones whose last plan is over six months
 * old.
 */
fun List<Instalment>.filterNotAllowed(): List<Instalment> =
    arrayOf(InstalmentStatus.CANCEL, InstalmentStatus.TERMINATE)
        .let { disallowedStates ->
            filterNot { instalment ->
                    disallowedStates.contains(instalment.status)
                            || instalment.isEndedAndExpired()
            }
        }

/**
 * True when the last plan ended more than six months ago. With no plans, now is used, so an ended
 * instalment without plans does not count.
 */
fun Instalment.isEndedAndExpired(): Boolean {
    if (!isEnded()) {
        return false
    }
    val endDate = plans.lastOrNull()?.endDate ?: Instant.now()
    val timeAfterExpired = ZonedDateTime.ofInstant(endDate, ZoneId.systemDefault())

    return ZonedDateTime.now().minusMonths(6).isAfter(timeAfterExpired)
}

fun isEmailValid(email: CharSequence): Boolean =
    PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()

/**
 * True when the invoice was created in the current calendar month, or in the previous month while
 * today is before the 16th. Example: on 10 March a February invoice counts; on 16 March it does
 * not. A null invoice or null createdDate gives false.
 */
fun Invoice?.isLatestInvoice(): Boolean {
    return this?.let { it.createdDate?.run {
        val calendar = Calendar.getInstance()
        var currentMonth = -1
        var currentYear = -1
        var invoiceMonth = -1
        var invoiceYear = -1
        var today = -1
        var previousMonth = -1
        // toEpochMilli throws ArithmeticException for out-of-range instants; runCatching turns
        // that into null, so the result falls to false.
        runCatching { this.toEpochMilli() }.getOrNull()?.let {
            calendar.timeInMillis = it
            invoiceMonth = calendar.get(Calendar.MONTH)
            invoiceYear = calendar.get(Calendar.YEAR)
            calendar.timeInMillis = System.currentTimeMillis()
            today = calendar.get(Calendar.DAY_OF_MONTH)
            currentMonth = calendar.get(Calendar.MONTH)
            currentYear = calendar.get(Calendar.YEAR)
            // Calendar.add rolls January back to December of the previous year, which is why
            // previousYear is read after the shift.
            calendar.add(Calendar.MONTH, -1)
            previousMonth = calendar.get(Calendar.MONTH)
            val previousYear = calendar.get(Calendar.YEAR)

            return (invoiceYear == currentYear && invoiceMonth == currentMonth) || (
                    invoiceYear == previousYear && invoiceMonth == previousMonth && today < 16)
        }
    } }
        ?: false // default false
}

fun Subscription.canRename(user: User): Boolean =
    rights.isOwner &&
    !user.isOTP() &&
    !isBusinessAll() && offer.type?.isDSL() != true

/**
 * Same parsing as hasNDSDiscount but returns the tier number, 0 when missing.
 */
fun Subscription.sequenceDiscountTier(): Int = attributes.find { it.id == SUBSCRIPTION_ATTRIBUTE_TIER }?.value?.toIntOrNull() ?: 0

/**
 * Dates before launch return false; from launch day to 29 days after return true. Launch plus 29
 * days gives 29 < 30, true; plus 30 gives false.
 */
fun shouldConsiderNetSikkerAsNewFeature(date: LocalDate):Boolean {
    val differenceInDays = if (date.isBefore(netSikkerLaunchDate)) {
        return false
    } else {
        ChronoUnit.DAYS.between(netSikkerLaunchDate, date)
    }.toInt()
    return differenceInDays < 30
}

/**
 * Matches items whose tier is "T" plus the tier number, so tier 2 looks for "T2" and a missing
 * tier looks for "T0".
 */
fun Subscription.fmcPriceForQualityDiscount(): List<FmcPriceItem>? {
    val tier = sequenceDiscountTier().toString()
    val fmcPrices = offer.fmcPrice ?: emptyList()

    val tierPrices =
        fmcPrices
            .filter { it?.tier == "T$tier" }
            .filterNotNull()
    if (tierPrices.size > 0) {
        return tierPrices
    }
    // Didn't find the price for the tier. Fallback to the highest tier
    fmcPrices
        .filterNotNull()
        .sortedWith(compareByDescending { it.intTier() })
        .firstOrNull()
        ?.let { firstItem ->
            fmcPrices
                .filter { it?.tier == firstItem.tier }
                .filterNotNull()
                .takeIf { it.size > 0 }?.let { return it }
        }

    return null
}

fun Subscription.getDiscountPrices(): Pair<Long?, Long> {
    // With no FMC prices the discount is null. priceInfo.first() throws on an empty list, and the
    // Long division truncates, so 14999 becomes 149.
    val priceList = fmcPriceForQualityDiscount() ?: return Pair(null, offer.priceInfo.first().value / 100)
    val currentPrice = offer.priceInfo.first().value / 100
    // fmcPriceForQualityDiscount never returns an empty list, so this and the two-item branch
    // cover the common shapes; three or more items reach the final null discount.
    if (priceList.size == 1) {
        return priceList.first().discountValue()?.toLong() to currentPrice
    }
    if (priceList.size == 2) {
        val c = Calendar.getInstance()
        // Needs exactly one immediate and one non-immediate item; first() throws when either is
        // missing.
        val immediatePrice = priceList.filter { it.cycle.isImmediate() }.first()
        val delayedPrice = priceList.filterNot { it.cycle.isImmediate() }.first()

        val immediateAmount = immediatePrice.discountValue()
        val delayedAmount = delayedPrice.discountValue()

        // validUnit is parsed as a month count from the immediate item's cycle. Example: effective
        // 1 January, validUnit "3": on 15 March it returns immediate to delayed, from 1 April
        // delayed to the current price.
        val effectiveDate = offer.effectiveDate.atDanishTimeZone()
        val validMonths = Integer.parseInt(immediatePrice.cycle?.validUnit)
        val offerExpirationDate = Calendar.getInstance().apply {
            // Multiplying epochSecond by 1000 drops the sub-second part.
            timeInMillis = effectiveDate.epochSecond * 1000 // in milliseconds
            add(Calendar.MONTH, validMonths)
        }
        return if (immediateAmount != null && delayedAmount != null && c < offerExpirationDate) {
            immediateAmount.toLong() to delayedAmount.toLong()
        } else {
            if (delayedAmount != null) {
                delayedAmount.toLong() to currentPrice
            } else {
                null to currentPrice
            }
        }
    }
    return null to currentPrice
}

/**
 * Values other than "0" and "1" are neither delayed nor immediate.
 */
fun Cycle.isDelayed() = subEffectMode == "1"
fun Cycle.isImmediate() = subEffectMode == "0"

/**
 * Returns null when value or tax is not a whole number, or when taxFlag is neither "1" nor "2".
 * Example: value "100", tax "25", flag "1" gives 125; flag "2" gives 100.
 */
fun FmcPriceItem.getPrice(): Long? {
    val basePrice = value.toLongOrNull() ?: return null
    val taxValue = tax.toLongOrNull() ?: return null

    val finalPrice = when (taxFlag) {
        "1" -> basePrice + taxValue
        "2" -> basePrice
        else -> return null
    }

    return finalPrice
}
