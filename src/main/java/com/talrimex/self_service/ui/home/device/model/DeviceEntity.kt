/*
 * Carries one mobile device's data as a Parcelable value and derives display values from it on
 * each read: a filtered image URL, instalment progress as a whole percent, insurance text and
 * drawable resolved through a Context, and whether the upsell window is still open.
 */
package com.talrimex.self_service.ui.home.device.model

import android.content.Context
import android.os.Parcelable

import androidx.appcompat.content.res.AppCompatResources

import com.talrimex.self_service.atDanishTimeZone
import com.talrimex.self_service.ws.model.DeviceImage

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * Data class which represents mobile device
 */
@Parcelize
data class DeviceEntity(
    val oseOferId: String,
    val imei: String? = null,
    var model: String,
    var brand: String? = null,
    var insurance: DeviceInsurance? = null,
    val instalment: DeviceInstalment? = null,
    var image: DeviceImage? = null,
    val section: DeviceSection,
    val connectedSubscription: DeviceSubscription? = null,
    val deviceType: DeviceType,
    val effectiveDate: Instant?,
    val insuranceSubscriptionId: String? = null,
    var upsellCard: UpsellCard? = null,
    val mainOseOfferId: String?,
    val devicePrice: String?
) : Parcelable {

    /**
     * A URL containing this proxy path is reported as no image, giving the same null as a missing
     * image or url.
     */
    val imageUrl: String?
        get() = if (image?.url?.contains("ImageProxy/id/-1") == true) null else image?.url
    /**
     * For example, 3 of 12 paid gives 0.25, then 25, while 1 of 3 gives 33.3, truncated to 33.
     * With no instalment, 0.0/0.0 is NaN, which toInt turns into 0.
     */
    val instalmentCurrentProgressPercent get() = kotlin.runCatching {
        val payment = instalment?.payment?.toDouble() ?: 0.0
        val total = instalment?.totalPayment?.toDouble() ?: 0.0
        val paymentPercent = payment / total
        paymentPercent
    }.getOrNull()?.times(100)?.toInt() ?: 0

    val paidInstalment: Int? get() = instalment?.payment
    val totalInstalment: Int? get() = instalment?.totalPayment

    fun getInsuranceImage(context: Context) = insurance?.let { AppCompatResources.getDrawable(context, it.imageId) }

    fun getInsuranceText(context: Context) = insurance?.let { context.getString(it.textId) }

    // Compares the effective date shifted by 30 days with the current Danish time
    val isCanShowUpsellCard: Boolean
        get() {
            // True until 30 days after effectiveDate, inclusive to the second, and false when
            // effectiveDate is null. For example, an effective date 10 days ago gives a limit 20
            // days ahead, so the result is true.
            val effectiveDate = effectiveDate?.plus(30, ChronoUnit.DAYS)
            return effectiveDate?.let { it.epochSecond >= Instant.now().atDanishTimeZone().epochSecond } ?: false
        }

}
