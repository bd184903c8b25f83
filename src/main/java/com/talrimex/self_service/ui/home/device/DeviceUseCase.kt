/*
 * Builds the list of devices shown to the user from subscriptions, instalment plans, product
 * offerings, invoice names and device images, and emits it again whenever any of these streams
 * changes. getDeviceData combines subscriptions with instalments. createDeviceDto sorts the
 * subscriptions into devices, connectable subscriptions, main subscriptions and insurance keys.
 * addData attaches product offerings and invoice names, createDeviceEntity turns each device into
 * an entity, and addImages fills in the images last. Each source helper runs a sync before it
 * subscribes to the cached stream, and all of them read the shared isForced flag.
 */
package com.talrimex.self_service.ui.home.device

import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.plusDays
import com.talrimex.self_service.ui.home.device.model.DeviceEntity
import com.talrimex.self_service.ui.home.device.model.DeviceInstalment
import com.talrimex.self_service.ui.home.device.model.DeviceInsurance
import com.talrimex.self_service.ui.home.device.model.DeviceSection
import com.talrimex.self_service.ui.home.device.model.DeviceSubscription
import com.talrimex.self_service.ui.home.device.model.DeviceType
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.util.formatDSLSubscriptionId
import com.talrimex.self_service.util.rx.observableListCombineLatest
import com.talrimex.self_service.ws.model.DeviceImage
import com.talrimex.self_service.ws.model.DeviceNameResponse
import com.talrimex.self_service.ws.model.Instalment
import com.talrimex.self_service.ws.model.InstalmentPaymentStatus
import com.talrimex.self_service.ws.model.InstalmentPlan
import com.talrimex.self_service.ws.model.ProductOfferResponse
import com.talrimex.self_service.ws.model.Subscription
import com.talrimex.self_service.ws.model.SubscriptionType
import com.talrimex.self_service.ws.model.subscription.Rights
import com.talrimex.self_service.ws.model.subscription.SubscriptionSimpleStatus
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.threeten.bp.Instant

class DeviceUseCase(
    private val subscriptionManager: SubscriptionManager,
    private val accountManager: AccountManager
) {

    /**
     * Read by every *ByForced helper when that helper is called. The helpers in addData and
     * addImages run inside switchMap, so a later getDeviceData call with a different flag also
     * changes the flag for streams still being built.
     */
    private var isForced = false

    /**
     * Attribute and section ids below are matched against string ids in the responses, so every
     * use converts them with toString.
     */
    companion object {
        internal const val CONST_ATTRIBUTE_IMEI: Long = 151400000111
        internal const val CONST_ATTRIBUTE_INSURANCE = 2700361
        internal const val CONST_ATTRIBUTE_INSURANCE_IMEI: Long = 152088888886

        internal const val CONST_SECTION_DEVICE_MODEL: Long = 990200000008
        internal const val CONST_SECTION_DEVICE_BRAND: Long = 990200000003
        internal const val CONST_DEVICE_TYPE_ATTR = 990200000009

        internal const val CONST_DEVICE_BRAND_ATTR = 262100001033
        internal const val CONST_DEVICE_MODEL_ATTR = 262100001035
        internal const val CONST_DEVICE_PRICE = 262100001037
    }

    /**
     * Emits an empty list when no device survives filtering; otherwise it emits the list again
     * each time any image stream emits, and switchMap drops image streams from an older list.
     */
    fun getDeviceData(isForced: Boolean = false): Observable<List<DeviceEntity>> {
        // This must run before the two helpers below are called, because each one passes the field
        // to its sync call at the moment it is invoked.
        this.isForced = isForced
        // combineLatest pairs the latest subscriptions with the latest instalments, so a new
        // list on either side produces a new pair.
        return Observable.combineLatest(
            getSubscriptionByForced(),
            getInstalmentByForced(),
            BiFunction { subscription: List<Subscription>, instalments: List<Instalment> ->
                Pair(subscription, instalments)
            }
        ).let { makeData(it) }
            .switchMap {
                when {
                    // combineLatest over no sources completes without emitting, so an empty list
                    // is passed on directly instead of going to addImages.
                    it.isEmpty() -> Observable.just(it)
                    else -> addImages(it)
                }
            }
    }

    /**
     * A new map is built for every emission, so the choice of the latest device for each
     * subscriber never carries over from an earlier emission.
     */
    private fun makeData(source: Observable<Pair<List<Subscription>, List<Instalment>>>) =
        source.map {
            createDeviceDto(it)
        }.switchMap {
            // switchMap drops the offering and invoice-name streams of an older DeviceDto as soon
            // as a newer one arrives.
            addData(it)
        }.map { deviceDto ->
            val devicesWithLatestDates: HashMap<String, Pair<Long, DeviceEntity>> = HashMap()

            // only the most recently activated device of each subscriber is kept
            deviceDto.devices
                .mapNotNull { createDeviceEntity(it, deviceDto, devicesWithLatestDates) }
                .filter { devicesWithLatestDates.values.any { d -> d.second == it } }
        }

    /**
     * Waits until every device's image stream has emitted at least once. It then sets each
     * entity's image in place from a map keyed by offer id, so entities that share an offer id get
     * the same image. Later image emissions rerun this mapping on the same entity objects.
     */
    private fun addImages(devices: List<DeviceEntity>): Observable<List<DeviceEntity>> =
        Observable.combineLatest(devices.map { getDeviceImageByForced(it.oseOferId) }) { data ->
            @Suppress("UNCHECKED_CAST")
            val images = (data.toList() as List<Pair<String, DeviceImage>>).toMap()
            devices.map {
                it.image = images[it.oseOferId]
                it
            }
        }

    /**
     * Returns null to drop the device. Otherwise it records the entity in devicesWithLatestDates
     * when its offer effective date is later than the one stored for the same subscriberId.
     * Example: subscriber S has devices dated 100 and 200; both return entities, but only the one
     * dated 200 stays in the map and passes the filter in makeData.
     */
    private fun createDeviceEntity(
        deviceSubscription: Subscription,
        deviceDto: DeviceDto,
        devicesWithLatestDates: HashMap<String, Pair<Long, DeviceEntity>>
    ): DeviceEntity? {
        // Finds the device's own offering by offer id. addData puts device keys before insurance
        // keys, so when both share an offer id the device entry matches first.
        val productOffering: ProductOfferResponse? =
            deviceDto.productOfferings.firstOrNull { it.first.oseOfferId == deviceSubscription.offer.oseOfferId }?.second

        val imei: String? = getImei(deviceSubscription)

        // Only insurance keys carry an imei, so this finds the insurance recorded for this
        // device's imei; a device without an imei gets no insurance.
        val insuranceOffering: Pair<OseOfferIdForInsurance, ProductOfferResponse>? =
            deviceDto.productOfferings
                .firstOrNull { it.first.imei == imei && imei != null }

        val insurance: DeviceInsurance? = getInsurance(insuranceOffering?.second)

        val nameBySubscriptionAndProductOffering: DeviceNameResponse? =
            getNameBySubscriptionAndProductOffering(
                deviceSubscription,
                productOffering
            )

        // EXT_TER devices take their names only from their own attributes, so one without both a
        // model and a brand is dropped. Other types fall back to the offer's long name as the
        // brand.
        if (nameBySubscriptionAndProductOffering == null && deviceSubscription.offer.type == SubscriptionType.EXT_TER)
            return null

        val connectedSubscription: Subscription? =
            deviceDto.subscriptions.find { it.subscriberId == deviceSubscription.subscriberId }

        val deviceType = getDeviceType(productOffering)

        val instalment: DeviceInstalment? = getInstalment(
            deviceDto.instalments,
            deviceSubscription.offer.oseOfferId,
            imei,
            deviceSubscription.subscriberId
        )

        // A null section means the device has no place in the list, so it is dropped.
        val deviceSection = getDeviceSection(
            connectedSubscription,
            deviceType,
            instalment,
            insurance
        ) ?: return null

        val deviceTitleSubTitle = connectedSubscription?.let { subscription ->
            getTitleAndSubTitle(
                subscription,
                deviceDto.invoiceNames
            ).let { (title, subTitle) ->
                DeviceSubscription(
                    title,
                    subTitle,
                    subscription.identifier,
                    subscription.accountId,
                    subscription.rights
                )
            }
        }

        // Offer id of the same subscriber's main subscription, or null when there is none.
        val mainNum =
            deviceDto.mainSubscription.find { it.subscriberId == deviceSubscription.subscriberId }?.offer?.oseOfferId

        val price =
            deviceSubscription.attributes.find { it.id == CONST_DEVICE_PRICE.toString() }?.value

        val accessToDevice =
            deviceSubscription.subscriberId to deviceSubscription.offer.effectiveDate.toEpochMilli()

        val hasValue = devicesWithLatestDates[accessToDevice.first]
        val deviceEntity = DeviceEntity(
            oseOferId = deviceSubscription.offer.oseOfferId,
            imei = imei,
            brand = nameBySubscriptionAndProductOffering?.manufacturer
                ?: deviceSubscription.offer.longName,
            model = nameBySubscriptionAndProductOffering?.model.orEmpty(),
            insurance = insurance,
            instalment = instalment,
            section = deviceSection,
            connectedSubscription = deviceTitleSubTitle,
            deviceType = deviceType,
            effectiveDate = getEffectiveDate(deviceSubscription, insurance),
            insuranceSubscriptionId = insuranceOffering?.first?.subscriberId,
            mainOseOfferId = mainNum,
            devicePrice = price
        )
        // Only a strictly later date replaces the stored entry, so when dates are equal the device
        // seen first stays.
        if (hasValue == null || hasValue.first < accessToDevice.second)
            devicesWithLatestDates[accessToDevice.first] = accessToDevice.second to deviceEntity

        return deviceEntity
    }

    /**
     * Returns a name only when both model and brand are found. In the offering case, the first
     * matching attribute across all groups and its first value are used.
     */
    private fun getNameBySubscriptionAndProductOffering(
        subscription: Subscription,
        productOffering: ProductOfferResponse?
    ): DeviceNameResponse? {
        return when (subscription.offer.type) {
            SubscriptionType.EXT_TER -> subscription.attributes.find { it.id == CONST_DEVICE_MODEL_ATTR.toString() }?.displayValue
                ?.let {
                    subscription.attributes.find { brand -> brand.id == CONST_DEVICE_BRAND_ATTR.toString() }?.displayValue
                        ?.let { brand -> DeviceNameResponse(it, brand) }
                }
            else -> productOffering?.offer?.attrGroupList?.mapNotNull { it.attrs }
                ?.flatten()?.let { list ->
                    list.firstOrNull { it.attrCode == CONST_SECTION_DEVICE_MODEL.toString() }?.values?.firstOrNull()?.attrValue?.let { model ->
                        list.firstOrNull { it.attrCode == CONST_SECTION_DEVICE_BRAND.toString() }?.values?.firstOrNull()?.attrValue?.let { brand ->
                            DeviceNameResponse(model, brand)
                        }
                    }
                }
        }
    }

    /**
     * Takes the first instalment whose subscription id equals the subscriberId and that lists a
     * device with the same offer id. The imei must match too, unless either side has none. Its
     * plans are then summarised, which gives null when every plan is paid.
     */
    private fun getInstalment(
        instalments: List<Instalment>,
        deviceOseOfferId: String,
        deviceImei: String?,
        subscriberId: String?
    ) = instalments.firstOrNull { instalmentImpl ->
        instalmentImpl.devices.any {
            it.oseOfferId == deviceOseOfferId && subscriberId == instalmentImpl.subscriptionId &&
                    (it.imei.isNullOrEmpty() || deviceImei.isNullOrEmpty() || deviceImei == it.imei)
        }
    }?.plans?.let { it.getDeviceInstalment(subscriberId) }

    /**
     * Gathers every value of the insurance attribute across all attribute groups into one list for
     * DeviceInsurance.fromListString. The result is null when there is no offering or no group
     * list.
     */
    private fun getInsurance(data: ProductOfferResponse?): DeviceInsurance? {
        return data?.offer?.attrGroupList?.mapNotNull { list ->
            list.attrs.firstOrNull { it.attrCode == CONST_ATTRIBUTE_INSURANCE.toString() }?.values?.map { it.attrValue }
        }?.flatten()?.let { DeviceInsurance.fromListString(it) }
    }

    /**
     * A main GSM line shows the invoice name, or else its spaced number, as the title and the
     * offer name as the subtitle. Other types show the offer name first. DSL ids are formatted
     * with formatDSLSubscriptionId, and the rest are spaced in pairs.
     */
    private fun getTitleAndSubTitle(
        subscription: Subscription,
        invoiceNames: Map<String, String>
    ) = if (subscription.offer.type == SubscriptionType.GSM_MAIN)
        (invoiceNames[subscription.subscriberId]
            ?: addSpaceAfterEveryTwoChar(subscription.identifier)) to subscription.offer.name
    else when (subscription.offer.type?.isDSL() == true) {
        true -> subscription.offer.name to (invoiceNames[subscription.subscriberId]
            ?: formatDSLSubscriptionId(subscription.identifier))
        else -> subscription.offer.name to (invoiceNames[subscription.subscriberId]
            ?: addSpaceAfterEveryTwoChar(subscription.identifier))
    }

    private fun getEffectiveDate(
        deviceSubscription: Subscription,
        insurance: DeviceInsurance?
    ): Instant? {
        val effectiveDate = deviceSubscription.offer.effectiveDate
        // The date is returned only for SCREEN_SWAP insurance within 30 days of the offer date.
        // Example: activated 10 days ago gives the date; activated 31 days ago gives null.
        return effectiveDate.plusDays(30).toEpochMilli().let { thirtyDaysAfterEffectiveDate ->
            val on = Instant.now().toEpochMilli()
            if (insurance == DeviceInsurance.SCREEN_SWAP && on < thirtyDaysAfterEffectiveDate)
                effectiveDate
            else
                null
        }
    }

    /**
     * The section decides whether and where the device is listed. A device with an active
     * connected subscription is placed by its type and instalment. Without one, it stays only if
     * it has unpaid instalments or an insurance.
     */
    private fun getDeviceSection(
        connectedSubscription: Subscription?,
        deviceType: DeviceType,
        instalment: DeviceInstalment?,
        insurance: DeviceInsurance?
    ) = when {
        connectedSubscription?.isActive() == true ->
            when {
                // Handsets and tablets on an active subscription always go to the subscription
                // section, whatever their instalment state.
                deviceType == DeviceType.Handset || deviceType == DeviceType.Tablet ->
                    DeviceSection.DEVICE_WITH_A_SUBSCRIPTION
                deviceType == DeviceType.Accessories && instalment?.hasPaid() == true ->
                    DeviceSection.OTHER_DEVICE
                // Reached for non-accessory types other than handset and tablet, and for
                // accessories with any instalment. An accessory on an active subscription with no
                // instalment gets null and is dropped.
                deviceType != DeviceType.Accessories || instalment != null ->
                    DeviceSection.OTHER_DEVICE
                else -> null
            }
        (instalment?.hasUnpaid() == true) || insurance != null -> DeviceSection.OTHER_DEVICE

        else -> null
    }

    /**
     * Each helper of this kind runs its sync Completable first. The cached stream is subscribed
     * only after that sync completes, and an error from the sync ends the stream with that error.
     */
    private fun getSubscriptionByForced() =
        subscriptionManager.syncSubscriptions(isForced).andThen(
            subscriptionManager.subscriptions()
        )

    private fun getProductOfferingByForced(oseOfferId: String) =
        subscriptionManager.syncProductOffering(
            oseOfferId,
            isForced
        ).andThen(
            subscriptionManager.getProductOfferingObservable(oseOfferId)
        )

    private fun getInstalmentByForced() =
        accountManager.syncAllAccountsInstallments(isForced).andThen(
            accountManager.instalments()
        )

    private fun getInvoiceNameByForced(subscription: Subscription) =
        subscriptionManager.syncInvoiceName(subscription, isForced).andThen(
            subscriptionManager.invoiceName(subscription)
        )

    /**
     * Pairs the image with its offer id so that addImages can build its lookup map.
     */
    private fun getDeviceImageByForced(oseOfferId: String) =
        accountManager.syncInstalmentDeviceImage(oseOfferId, isForced).andThen(
            accountManager.instalmentDeviceImage(oseOfferId)
        ).map { oseOfferId to it }

    /**
     * Sorts one snapshot of subscriptions. The mapNotNull result holds only insurance keys, and
     * devices and connectable subscriptions are collected as side effects.
     */
    private fun createDeviceDto(data: Pair<List<Subscription>, List<Instalment>>): DeviceDto {
        val devices = mutableListOf<Subscription>()
        val subscriptions = mutableListOf<Subscription>()
        val mainSubscription = arrayListOf<Subscription>()
        val oseOfferIdForInsurance = data.first.mapNotNull { subscription ->
            if (subscription.isMainBoolean()) {
                // Main subscriptions are collected before the rights check, so they are kept even
                // when the rest of the loop skips them.
                mainSubscription.add(subscription)
            }

            // Skips subscriptions with no type or no subscriber right. It also skips USER
            // subscriptions whose subscriber right is neither PAYER_B2B nor PAYER_B2C.
            if (subscription.offer.type == null || subscription.subscriberRight == null ||
                (subscription.rights == Rights.USER && subscription.subscriberRight != Rights.PAYER_B2B && subscription.subscriberRight != Rights.PAYER_B2C)
            ) {
                null
            } else when {
                subscription.offer.type == SubscriptionType.INSURANV -> {
                    // Only active insurance subscriptions that have an insurance imei attribute
                    // become keys; the others add nothing.
                    if (subscription.simpleStatus == SubscriptionSimpleStatus.ACTIVE)
                        subscription.getInsuranceImei()?.let {
                            OseOfferIdForInsurance(subscription.offer.oseOfferId, it, subscription.subscriberId)
                        }
                    else null
                }
                subscription.offer.type.isSubscriptionType() -> {
                    subscriptions.add(subscription)
                    null
                }
                subscription.offer.type.isDeviceType() -> {
                    devices.add(subscription)
                    null
                }
                else -> null
            }
        }

        return DeviceDto(
            devices = devices,
            subscriptions = subscriptions,
            instalments = data.second,
            oseOfferIdForInsurance = oseOfferIdForInsurance,
            mainSubscription = mainSubscription
        )
    }

    private fun SubscriptionType.isDeviceType() = when (this) {
        SubscriptionType.DSL_CPE,
        SubscriptionType.REPEATER,
        SubscriptionType.GSM_TER,
        SubscriptionType.RES_VAS,
        SubscriptionType.EXT_TER -> true
        else -> false
    }

    private fun SubscriptionType.isSubscriptionType() = when (this) {
        SubscriptionType.GSM_MAIN,
        SubscriptionType.MBB_MAIN,
        SubscriptionType.DSL_MAIN -> true
        else -> false
    }

    /**
     * Summarises the plans, or returns null when the list is empty or fully paid. Example: amounts
     * 100, 100, 50 with the first two PAID give totalPayment 3, payment 2, firstAmount 100 and
     * needPayAmount 50.
     */
    private fun List<InstalmentPlan>.getDeviceInstalment(subscriptionId: String?): DeviceInstalment? {
        if (this.isEmpty()) {
            return null
        }
        var amount = 0
        var paid = 0

        this.forEach {
            // Each amount is converted with toInt before it is added, so the totals are whole
            // numbers.
            amount += it.amount.toInt()
            if (it.status == InstalmentPaymentStatus.PAID)
                paid += it.amount.toInt()
        }

        val numberOfPaidRates = this.count { it.status == InstalmentPaymentStatus.PAID }

        // nothing left to pay
        if (this.count() == numberOfPaidRates) {
            return null
        }

        return this.firstOrNull()?.amount?.toInt()?.let {
            DeviceInstalment(
                totalPayment = this.count(),
                payment = numberOfPaidRates,
                firstAmount = it,
                needPayAmount = amount - paid,
                subscriptionId = subscriptionId
            )
        }
    }

    /**
     * Requests one product offering per device and per insurance key, and one invoice name per
     * connectable subscription. It emits once every one of these streams has a value, and again
     * whenever any of them changes.
     */
    private fun addData(
        deviceDto: DeviceDto
    ): Observable<DeviceDto> {
        val list = deviceDto.devices.map {
            // Device keys carry no imei or subscriber id, so the imei lookup in createDeviceEntity
            // can only match insurance keys.
            OseOfferIdForInsurance(
                oseOfferId = it.offer.oseOfferId,
                imei = null,
                subscriberId = null
            )
        }.toMutableList()

        // Insurance keys are appended after device keys, which sets the order for the offer-id
        // lookup in createDeviceEntity.
        list.addAll(deviceDto.oseOfferIdForInsurance)

        return Observable.combineLatest(
            observableListCombineLatest(list.map { oseOfferIdForInsurance ->
                getProductOfferingByForced(oseOfferIdForInsurance.oseOfferId).map { oseOfferIdForInsurance to it }
            }),
            observableListCombineLatest(deviceDto.subscriptions.map { subscription ->
                getInvoiceNameByForced(subscription).map {
                    // Blank names become absent and are dropped below, so the title falls back to
                    // the formatted identifier.
                    if (it.isNotBlank() && it.isNotEmpty())
                        Optional.of(subscription.subscriberId to it)
                    else
                        Optional.absent()
                }
            }),
            BiFunction { productOfferings, invoiceName ->
                deviceDto.invoiceNames = invoiceName.mapNotNull { it.orNull }.toMap()
                // The same DeviceDto object is changed and emitted again on every combined
                // emission.
                deviceDto.productOfferings = productOfferings
                deviceDto
            })
    }

    private fun addSpaceAfterEveryTwoChar(string: String): String {
        // The array gets one extra slot per complete pair of characters, and a space follows every
        // second character. Example: "123456" gives "12 34 56 " with a trailing space, and "12345"
        // gives "12 34 5".
        val newString = CharArray(string.length + string.length / 2)
        var count = 0
        var k = 0
        for (i in string.indices) {
            val c = string[i]
            newString[k++] = c
            count++
            // if after 2 characters add a space
            if (count % 2 == 0) {
                newString[k++] = ' '
            }
        }
        return String(newString)
    }

    /**
     * Falls back to Other when the offering, the type attribute or an integer value is missing.
     */
    private fun getDeviceType(productOffering: ProductOfferResponse?): DeviceType {
        return productOffering?.offer?.attrGroupList
            ?.mapNotNull { it.attrs }
            ?.flatten()?.find { it.attrCode == CONST_DEVICE_TYPE_ATTR.toString() }?.values?.firstOrNull()?.attrValue
            ?.toIntOrNull()?.let { DeviceType.fromInt(it) } ?: DeviceType.Other
    }

    /**
     * Returns the raw value of the device's imei attribute, or null when the subscription has
     * none.
     */
    private fun getImei(deviceSubscription: Subscription) =
        deviceSubscription.attributes.find { it.id == CONST_ATTRIBUTE_IMEI.toString() }?.value

    private fun Subscription.getInsuranceImei() =
        this.attributes.find { it.id == CONST_ATTRIBUTE_INSURANCE_IMEI.toString() }?.value

    /**
     * invoiceNames and productOfferings stay empty until addData fills them in.
     */
    private class DeviceDto(
        val devices: List<Subscription>,
        val subscriptions: List<Subscription>,
        val instalments: List<Instalment>,
        val oseOfferIdForInsurance: List<OseOfferIdForInsurance>,
        var invoiceNames: Map<String, String> = emptyMap(),
        var productOfferings: List<Pair<OseOfferIdForInsurance, ProductOfferResponse>> = emptyList(),
        val mainSubscription: ArrayList<Subscription>,
    )

    /**
     * Only insurance keys from createDeviceDto set imei and subscriberId; the subscriberId becomes
     * the entity's insuranceSubscriptionId.
     */
    private class OseOfferIdForInsurance(
        val oseOfferId: String,
        val imei: String?,
        val subscriberId: String?
    )
}
