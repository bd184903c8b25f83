/*
 * Builds a MoreMenuViewModel for Koin from seven dependencies. AnalyticsTracker,
 * EnvironmentsManager and StringResources come from the scope passed in, while ProfileManager,
 * SubscriptionManager, TargetManager and User come from the scope with id UserScope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.EnvironmentsManager
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.more_menu.MoreMenuViewModel
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.StringResources
import org.koin.core.scope.Scope

internal object MoreMenuViewModelDefinition : Function2<Scope, org.koin.core.parameter.DefinitionParameters, MoreMenuViewModel> {
    /**
     * Positional arguments must follow MoreMenuViewModel's constructor order. Four of them need
     * UserScope to be open, so resolving this before that scope exists fails.
     */
    override operator fun invoke(scope: Scope, it: org.koin.core.parameter.DefinitionParameters) = MoreMenuViewModel(
        scope.get(AnalyticsTracker::class, null, null),
        scope.get(EnvironmentsManager::class, null, null),
        scope.getScope("UserScope").get(ProfileManager::class, null, null),
        scope.get(StringResources::class, null, null),
        scope.getScope("UserScope").get(SubscriptionManager::class, null, null),
        scope.getScope("UserScope").get(TargetManager::class, null, null),
        scope.getScope("UserScope").get(User::class, null, null)
    )
}
