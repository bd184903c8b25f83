/*
 * Base for add-on promotion widgets. Subclasses supply the display texts and two checks against
 * the ordered and available add-on lists. updateSubscriptionInfo combines those checks with user
 * and subscription state into isVisible.
 */
package com.talrimex.self_service.ui.view.widget.addon

import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.ws.model.AddonOfferInfo
import com.talrimex.self_service.ws.model.Subscription

internal abstract class AddonWidgetViewModel {

    abstract val icon: Int
    abstract val title: String
    abstract val body: String
    abstract val actionLabel: String
    abstract val linkName: String

    protected abstract fun isAddonAlreadyOrdered(orderedAddons: List<Subscription>): Boolean
    protected abstract fun isAddonAvailable(availableAddons: List<AddonOfferInfo>): Boolean

    /**
     * Stays false until updateSubscriptionInfo is called.
     */
    var isVisible: Boolean = false

    fun updateSubscriptionInfo(
        user: User,
        subscription: Subscription?,
        orderedAddons: List<Subscription>,
        availableAddons: List<AddonOfferInfo>
    ) {
        // The checks short-circuit: a null subscription fails the owner test, so the later status
        // reads only see a non-null subscription, and the subclass checks run last.
        isVisible = !user.isOTP()
            && subscription?.rights?.isOwner == true
            && !subscription.simpleStatus.isSuspended
            && !subscription.simpleStatus.isClosed
            && !isAddonAlreadyOrdered(orderedAddons)
            && isAddonAvailable(availableAddons)
    }
}
