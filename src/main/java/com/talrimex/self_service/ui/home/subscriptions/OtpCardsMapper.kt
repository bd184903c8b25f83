/*
 * Maps a subscription to a stream of card lists. It combines the view model's details, SIM card,
 * data usage and profile streams with the private flag zipped to the global preferences.
 * combineLatest emits only after every source has emitted once, then rebuilds the list on any
 * later emission. Zip pairs flag and preference emissions by index.
 */
package com.talrimex.self_service.ui.home.subscriptions

import com.talrimex.self_service.ui.home.subscriptions.cards_adapter.SubscriptionsCardsItem
import com.talrimex.self_service.ws.model.Subscription
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class OtpCardsMapper(
    val viewModel: SubscriptionsViewModel
) : Function<Subscription, ObservableSource<out List<SubscriptionsCardsItem>>> {
    /**
     * The combiner receives this mapper so it can reach the same view model for the actions and
     * account cards.
     */
    override fun apply(subscription: Subscription) = Observable.combineLatest(
        viewModel.bindSubscriptionDetailsItem(subscription.identifier),
        viewModel.bindSimCard(subscription.identifier, subscription),
        viewModel.bindSubscriptionDataUsageItems(subscription.identifier),
        viewModel.bindSubscriptionPrivateFlag(subscription.identifier)
            .zipWith(viewModel.targetManager.getGlobalPreferences(), FlagAndPreferencesMapper),
        viewModel.profileManager.userProfile(),
        OtpCardsCombiner(this, subscription)
    )
}
