/*
 * Builds a SubscriptionDetailsViewModel for Koin from eight dependencies. AccountManager,
 * SubscriptionManager, User, TargetManager and ProfileManager come from the scope with id
 * UserScope. AnalyticsTracker, StringResources and PopupManager come from the scope passed in.
 */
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
import org.koin.core.scope.Scope

internal object SubscriptionDetailsViewModelDefinition : Function2<Scope, org.koin.core.parameter.DefinitionParameters, SubscriptionDetailsViewModel> {
    /**
     * User-scoped and caller-scoped arguments alternate, so any reordering or addition must match
     * SubscriptionDetailsViewModel's parameter list exactly. UserScope is looked up again for each
     * of its five arguments.
     */
    override operator fun invoke(scope: Scope, it: org.koin.core.parameter.DefinitionParameters) = SubscriptionDetailsViewModel(
        scope.getScope("UserScope").get(AccountManager::class, null, null),
        scope.get(AnalyticsTracker::class, null, null),
        scope.getScope("UserScope").get(SubscriptionManager::class, null, null),
        scope.get(StringResources::class, null, null),
        scope.getScope("UserScope").get(User::class, null, null),
        scope.getScope("UserScope").get(TargetManager::class, null, null),
        scope.get(PopupManager::class, null, null),
        scope.getScope("UserScope").get(ProfileManager::class, null, null)
    )
}
