package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.EnvironmentsManager
import com.talrimex.self_service.data.ProfileManager
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.data.target.TargetManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.more_menu.MoreMenuViewModel
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.StringResources
import kotlin.jvm.functions.Function2
import l.a.c.l.a

/**
 * Creates a MoreMenuViewModel; the second invoke argument is never read.
 */
internal object MoreMenuViewModelDefinition : Function2<a, l.a.c.i.a, MoreMenuViewModel> {
    /**
     * AnalyticsTracker, EnvironmentsManager and StringResources come from scope directly;
     * ProfileManager, SubscriptionManager, TargetManager and User go through "UserScope".
     * Positions must match the constructor.
     */
    override operator fun invoke(scope: a, it: l.a.c.i.a) = MoreMenuViewModel(
        scope.g(AnalyticsTracker::class, null, null),
        scope.g(EnvironmentsManager::class, null, null),
        scope.l("UserScope").g(ProfileManager::class, null, null),
        scope.g(StringResources::class, null, null),
        scope.l("UserScope").g(SubscriptionManager::class, null, null),
        scope.l("UserScope").g(TargetManager::class, null, null),
        scope.l("UserScope").g(User::class, null, null)
    )
}
