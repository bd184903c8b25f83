/*
 * Builds the entries of the more menu from the user profile, global preferences, owned GSM
 * subscription and customer status, and posts them to the fragment as an event. bindMoreMenuItems
 * joins the four streams with combineLatest, works on an IO thread and delivers each combined
 * value on the main thread. showMoreMenuItems then filters the item types, stores the subscriber
 * id and sets the section headers. The name, status and subscription streams fall back to defaults
 * on error, while any other error falls back to a reduced list.
 */
package com.talrimex.self_service.ui.more_menu

import com.talrimex.self_service.R
import com.talrimex.self_service.data.EnvironmentsManager
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.tracking.TrackingView
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.user.User
import com.talrimex.self_service.user.isOTP
import com.talrimex.self_service.util.formatFullName
import com.talrimex.self_service.util.Optional
import com.talrimex.self_service.util.StringResources
import com.talrimex.self_service.ws.model.CustomerStatus
import com.talrimex.self_service.ws.model.GlobalPreferences
import com.talrimex.self_service.ws.model.Subscription
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers

class MoreMenuViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val environmentsManager: EnvironmentsManager,
    private val profileManager: ProfileManager,
    private val stringResources: StringResources,
    private val subscriptionManager: SubscriptionManager,
    private val targetManager: TargetManager,
    private val user: User
) : BaseViewModel() {

    /**
     * OTP users get a fixed header string instead of their profile name. A profile error gives an
     * empty name, so the combined stream still emits.
     */
    private fun bindCustomerName(): Observable<String> = profileManager.userProfile()
        .map { userProfile ->
            when {
                user.isOTP() -> stringResources.getString(R.string.more_menu_header_otp)
                else -> formatFullName(userProfile)
            }
        }
        .onErrorReturnItem("")

    private fun bindCustomerStatus(): Observable<CustomerStatus> = profileManager.userProfile()
        .map { it.shortInfo.status }
        .onErrorReturnItem(CustomerStatus.UNKNOWN)

    /**
     * This stream has no error fallback, so its failure ends the combined stream and runs the
     * error branch of bindMoreMenuItems.
     */
    private fun bindGlobalPreferences(): Observable<GlobalPreferences> = targetManager.getGlobalPreferences()

    /**
     * Stays null until the first combined emission, and also when no owned subscription exists.
     */
    var ownedSubscriptionSubscriberId: String? = null
        private set

    /**
     * An error becomes an absent Optional, which later hides the Roaming item.
     */
    private fun bindOwnedSubscriptionSubscriberId(): Observable<Optional<Subscription>> =
        subscriptionManager.ownedGsmSubscription()
            .onErrorReturnItem(Optional.absent())

    private fun getAvailableMoreMenuItem(
        isRoamingAvailable: Boolean,
        customerStatus: CustomerStatus
    ): List<MoreMenuItem> {
        // Filtering keeps the declaration order of the enum. For example, an OTP prospect without
        // roaming keeps only OTP types, minus Roaming and History.
        val result = MoreMenuItemType.values()
            .filter { !user.isOTP() || it.isAvailableForOtp }
            .filter { isRoamingAvailable || it != MoreMenuItemType.Roaming }
            .filter { !(customerStatus == CustomerStatus.PROSPECT && it == MoreMenuItemType.History) }
            .map { MoreMenuItem(it) }
        return result
    }

    private fun setupSectionHeaders(items: List<MoreMenuItem>, customerName: String) {
        // The name header goes on whichever item survived filtering first, not on a fixed type.
        items.firstOrNull()?.header = customerName
        // The settings section starts at Logout for OTP users and at Profile otherwise
        items.firstOrNull { if (user.isOTP()) it.type == MoreMenuItemType.Logout else it.type == MoreMenuItemType.Profile }?.header =
            stringResources.getString(R.string.more_menu_section_settings)
    }

    private fun showMoreMenuItems(
        customerName: String, globalPreferences: GlobalPreferences, ownedSubscription: Subscription?, customerStatus: CustomerStatus
    ) {
        // Roaming needs both the global flag and an owned subscription. For example,
        // roamingIsEnabled true with an absent subscription gives false.
        val items = getAvailableMoreMenuItem(
            isRoamingAvailable = globalPreferences.roamingIsEnabled && ownedSubscription != null,
            customerStatus = customerStatus
        )
        // Overwritten on every emission, so a later emission without a subscription resets it to
        // null.
        ownedSubscriptionSubscriberId = ownedSubscription?.subscriberId
        setupSectionHeaders(items, customerName)
        postViewModelEvent(MoreMenuFragment.SetMoreMenuItemsEvent(items))
    }

    fun bindMoreMenuItems() {
        // combineLatest waits until all four sources have emitted once, then re-emits whenever any
        // of them emits, so the menu is rebuilt and reposted each time.
        val disposable = Observable
            .combineLatest(
                bindCustomerName(),
                bindGlobalPreferences(),
                bindOwnedSubscriptionSubscriberId(),
                bindCustomerStatus(),
                Function4<String, GlobalPreferences, Optional<Subscription>, CustomerStatus, InfoForMoreMenuItems> { customerName, globalPreferences, primarySubscription, customerStatus ->
                    InfoForMoreMenuItems(
                        customerName,
                        globalPreferences,
                        primarySubscription.orNull,
                        customerStatus
                    )
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                showMoreMenuItems(
                    result.customerName,
                    result.globalPreferences,
                    result.ownedSubscription,
                    result.customerStatus
                )
            }, {
                // UNKNOWN status keeps History visible, Roaming stays hidden, the first header is
                // empty and ownedSubscriptionSubscriberId keeps its previous value.
                val items = getAvailableMoreMenuItem(isRoamingAvailable = false, customerStatus = CustomerStatus.UNKNOWN)
                setupSectionHeaders(items, "")
                postViewModelEvent(MoreMenuFragment.SetMoreMenuItemsEvent(items))
            })

        // Ties the subscription's lifetime to the view model so emissions stop once it is
        // destroyed.
        disposeOnDestroy(disposable)
    }

    fun trackView() = analyticsTracker.trackView(TrackingView.SETTINGS_MENU)

    /**
     * Carries one combined emission from the four sources, with the subscription unwrapped to a
     * nullable.
     */
    private data class InfoForMoreMenuItems(
        val customerName: String,
        val globalPreferences: GlobalPreferences,
        val ownedSubscription: Subscription?,
        val customerStatus: CustomerStatus
    )
}
