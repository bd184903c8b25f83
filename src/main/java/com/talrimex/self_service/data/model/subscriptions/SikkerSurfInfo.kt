/*
 * Summarises SikkerSurf protection across subscriptions. collectSikkerSurfInfo maps each
 * SikkerSurfSubscriptionDto to a SubscriptionInfo with a computed status, and the class then
 * counts over that list. The counts are initialised vals, so they are computed once at
 * construction and do not follow later changes to the list.
 */
package com.talrimex.self_service.data.model.subscriptions

import com.talrimex.self_service.misc.AddOnsHelper

class SikkerSurfInfo(
    val subscriptionsInfo: List<SubscriptionInfo>
) {


    data class SubscriptionInfo(
        val id: String,
        val title: String,
        val subtitle: String,
        val status: SikkerSurfStatus,
        val upcOfferId: String
    )

    /**
     * Counts ON and IN_PROGRESS_TURNING_OFF. For example, the statuses ON, IN_PROGRESS_TURNING_OFF
     * and OFF give 2, while the active count below gives 1.
     */
    val protectedMobileSubscriptions: Int =
        subscriptionsInfo.count { it.status == SikkerSurfStatus.ON || it.status == SikkerSurfStatus.IN_PROGRESS_TURNING_OFF }

    val activeProtectedMobileSubscriptions: Int =
        subscriptionsInfo.count { it.status == SikkerSurfStatus.ON }

    /**
     * The CountAll values equal the list size and the two counts above.
     */
    val totalCountAll: Int = subscriptionsInfo.size
    val protectedCountAll: Int = protectedMobileSubscriptions
    val activeProtectedCountAll: Int = activeProtectedMobileSubscriptions

    /**
     * Returns true for an empty list because all() holds vacuously, and the LOADING states count
     * as not in progress.
     */
    fun isAllInProgress(): Boolean {
        return subscriptionsInfo.all {
            it.status == SikkerSurfStatus.IN_PROGRESS_TURNING_ON || it.status == SikkerSurfStatus.IN_PROGRESS_TURNING_OFF
        }
    }

    class SikkerSurfSubscriptionDto(
        val subscription: Subscription,
        val invoiceName: String,
        val upcOfferId: String
    )

    companion object {
        fun collectSikkerSurfInfo(
            subscriptionsAndInvoiceNames: List<SikkerSurfSubscriptionDto>,
            hasInProgressOrderForSikkerSurf: Map<String, Boolean>,
            addOnsHelper: AddOnsHelper,
            localProgress: Map<String, Boolean>,
        ): SikkerSurfInfo {
            return SikkerSurfInfo(
                subscriptionsInfo = subscriptionsAndInvoiceNames
                    .map { dto ->
                        // First add-on of the subscription that is a SikkerSurf add-on, if any
                        val sikkerSurfAddon = dto.subscription.addons
                            .firstOrNull { it.isSikkerSurfAddon(addOnsHelper) }
                        SubscriptionInfo(
                            id = dto.subscription.id,
                            title = dto.subscription.getSubscriptionTitle(dto.invoiceName),
                            subtitle = dto.subscription.getSubscriptionSubtitle(dto.invoiceName),
                            status = dto.subscription.getSikkerSurfStatus(
                                hasInProgressOrderForSikkerSurf[dto.subscription.id]
                                    ?: false,
                                sikkerSurfAddon?.isActive
                                    ?: false,
                                addOnsHelper,
                                localProgress[dto.subscription.id] ==
                                        (sikkerSurfAddon?.isActive ?: false)
                            ),
                            upcOfferId = dto.upcOfferId
                        )
                    }
            )
        }

    }

}
