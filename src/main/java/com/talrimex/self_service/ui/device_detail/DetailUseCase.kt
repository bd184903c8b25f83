/*
 * Fills in a DeviceEntity with subscription usage, invoice name and insurance upsell prices, and
 * emits that same entity after changing it. updateDeviceData builds a list of Unit observables
 * whose map steps store results in captured local variables. It merges them, and on each emission
 * it applies addSubscriptionData, addUpsellData and addInvoiceName to the device. When no request
 * applies, the device is emitted unchanged.
 */
package com.talrimex.self_service.ui.device_detail

import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.DataNotFoundException
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.ui.home.device.model.DeviceEntity
import com.talrimex.self_service.ui.home.device.model.DeviceInsurance
import com.talrimex.self_service.ui.home.device.model.UpsellCard
import com.talrimex.self_service.user.User
import com.talrimex.self_service.ws.model.DeviceInsuranceResponse
import com.talrimex.self_service.ws.model.FreeResourceUsageSummary
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class DetailUseCase(
    private val accountManager: AccountManager,
    private val subscriptionManager: SubscriptionManager,
    private val user: User
) {
    companion object {
        /**
         * Price type codes matched against insurance price entries; the recurring code is also
         * sent to getDeviceInsurance.
         */
        internal const val CONST_NORMAL_PRICE = "10"
        internal const val CONST_RECURRING_PRICE = "2"
    }

    fun updateDeviceData(device: DeviceEntity): Observable<DeviceEntity> {
        // These captured variables are written by the callbacks and read by the final map, so each
        // emission reflects whatever results have arrived so far.
        var subscriptionData: FreeResourceUsageSummary? = null
        var invoiceName: String? = null
        var upsellData: DeviceInsuranceResponse? = null
        val dataCallback: (FreeResourceUsageSummary) -> Unit = { data -> subscriptionData = data }
        // Blank names are ignored, so the subscription keeps its current title.
        val setInvoiceNameCallBack: (String) -> Unit = {
                name -> if (!name.isNullOrBlank() && name.isNotEmpty()) invoiceName = name
        }
        val requests = ArrayList<Observable<Unit>>()
        // Usage and invoice name are only requested for a device with a connected subscription.
        device.connectedSubscription?.let { connectedSubscription ->
            requests.add(
                Observable.combineLatest(
                    accountManager.subscriptionUsage(connectedSubscription.subscriberId)
                        .map { subscriptionUsageResponse ->
                            dataCallback(subscriptionUsageResponse.getDenmarkDataUsageSummary(connectedSubscription.subscriberId))
                        }
                        .onErrorReturn { error ->
                            if (error is DataNotFoundException) {
                                Unit
                            } else {
                                throw error
                            }
                        },
                    subscriptionManager.invoiceName(connectedSubscription.subscriberId)
                        .map { name -> setInvoiceNameCallBack(name) },
                    BiFunction<Unit, Unit, Unit>{ _, _ -> Unit}
                )) }
        val upsellDataCallback: (DeviceInsuranceResponse) -> Unit = { data -> upsellData = data }
        // Insurance prices are fetched only for screen-swap devices that may show an upsell card.
        if (device.insurance == DeviceInsurance.SCREEN_SWAP && device.isCanShowUpsellCard) {
            addUpsellRequest(requests, device, upsellDataCallback)
        }

        return if (requests.isEmpty()) {
            Observable
                .just(device)
        } else {
            Observable
                .fromIterable(requests)
                .flatMap { it }
                .map {
                    // Each helper changes and returns the same instance, so the nesting order does
                    // not change the result.
                    addInvoiceName(
                        device = addUpsellData(
                            device = addSubscriptionData(
                                device = device,
                                subscriptionData = subscriptionData
                            ),
                            upsellData = upsellData
                        ),
                        invoiceName = invoiceName
                    )
                }
        }
    }

    /**
     * The title is only set when a name arrived and the subscription exists.
     */
    private fun addInvoiceName(device: DeviceEntity, invoiceName: String?): DeviceEntity {
        if (invoiceName != null && device.connectedSubscription != null) {
            device.connectedSubscription?.title = invoiceName
        }
        return device
    }

    /**
     * Copies the unlimited flag, usage and amount onto the connected subscription when usage data
     * arrived.
     */
    private fun addSubscriptionData(device: DeviceEntity, subscriptionData: FreeResourceUsageSummary?): DeviceEntity {
        if (subscriptionData != null && device.connectedSubscription != null) {
            device.connectedSubscription?.isUnlimited = subscriptionData.isUnlimited
            device.connectedSubscription?.usage = subscriptionData.usage
            device.connectedSubscription?.amount = subscriptionData.amount
        }
        return device
    }

    private fun addUpsellData(device: DeviceEntity, upsellData: DeviceInsuranceResponse?): DeviceEntity {
        if (upsellData != null) {
            // Only the first insurance offer is considered.
            val insurance = upsellData.insurance.firstOrNull()
            if (insurance != null) {
                var normalPrice: Int? = null
                var recurringPrice: Int? = null
                // A later price of the same type overwrites an earlier one, and non-numeric values
                // become null. For example, prices ("10","99") and ("2","abc") give normalPrice 99
                // and recurringPrice null.
                insurance.prices.forEach { price ->
                    when (price?.type) {
                        CONST_NORMAL_PRICE -> normalPrice = price.value.toIntOrNull()
                        CONST_RECURRING_PRICE -> recurringPrice = price.value.toIntOrNull()
                    }
                }
                // The card is set only when a normal price was parsed; otherwise the existing
                // upsellCard is kept.
                if (normalPrice != null) device.upsellCard =
                    UpsellCard(recurringPrice, normalPrice!!)
            }
        }
        return device
    }

    private fun addUpsellRequest(
        requests: ArrayList<Observable<Unit>>,
        device: DeviceEntity,
        dataCallback: (DeviceInsuranceResponse) -> Unit
    ) {
        // Turned into an Observable so it can join the merged request list.
        requests.add(
            subscriptionManager.getDeviceInsurance(
                device.oseOferId,
                user.customerId,
                device.imei,
                device.insuranceSubscriptionId,
                CONST_RECURRING_PRICE,
                device.mainOseOfferId,
                device.devicePrice)
                .map { upsellData ->
                    dataCallback(upsellData)
                }
                .toObservable()
        )
    }
}
