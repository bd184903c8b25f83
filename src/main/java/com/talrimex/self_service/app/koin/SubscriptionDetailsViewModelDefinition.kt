package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.AccountManager
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.home.subscriptions.details.SubscriptionDetailsViewModel
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.StringResources
import kotlin.jvm.functions.Function2
import l.a.c.l.a

/**
 * Creates a SubscriptionDetailsViewModel from eight dependencies; the second invoke argument is
 * never read.
 */
internal object SubscriptionDetailsViewModelDefinition : Function2<a, l.a.c.i.a, SubscriptionDetailsViewModel> {
    /**
     * Five arguments, including User and ProfileManager, come through the "UserScope" lookup;
     * AnalyticsTracker, StringResources and PopupManager come from scope directly. Positions
     * follow the constructor.
     */
    override operator fun invoke(scope: a, it: l.a.c.i.a) = SubscriptionDetailsViewModel(
        scope.l("UserScope").g(AccountManager::class, null, null),
        scope.g(AnalyticsTracker::class, null, null),
        scope.l("UserScope").g(SubscriptionManager::class, null, null),
        scope.g(StringResources::class, null, null),
        scope.l("UserScope").g(User::class, null, null),
        scope.l("UserScope").g(TargetManager::class, null, null),
        scope.g(PopupManager::class, null, null),
        scope.l("UserScope").g(ProfileManager::class, null, null)
    )
}
