package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.MaintenanceDataStore
import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.misc.ServiceRequirementsManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.main.MainViewModel
import com.talrimex.self_service.user.UrlHelper
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.Utils
import kotlin.jvm.functions.Function2
import l.a.c.l.a

/**
 * Creates the MainViewModel; the second invoke argument is never read.
 */
internal object MainViewModelDefinition : Function2<a, l.a.c.i.a, MainViewModel> {
    /**
     * Only SubscriptionManager and User go through "UserScope". AnalyticsTracker comes first here
     * because positions follow this constructor.
     */
    override operator fun invoke(scope: a, it: l.a.c.i.a) = MainViewModel(
        scope.g(AnalyticsTracker::class, null, null),
        scope.l("UserScope").g(SubscriptionManager::class, null, null),
        scope.l("UserScope").g(User::class, null, null),
        scope.g(UrlHelper::class, null, null),
        scope.g(Utils::class, null, null),
        scope.g(ServiceRequirementsManager::class, null, null),
        scope.g(MaintenanceDataStore::class, null, null)
    )
}
