package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.SubscriptionManager
import com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.select_number.SelectNumberViewModel
import kotlin.jvm.functions.Function2
import l.a.c.l.a

/**
 * Creates a SelectNumberViewModel; the second invoke argument is never read.
 */
internal object SelectNumberViewModelDefinition : Function2<a, l.a.c.i.a, SelectNumberViewModel> {
    /**
     * Its single SubscriptionManager comes through the "UserScope" lookup.
     */
    override operator fun invoke(scope: a, it: l.a.c.i.a) = SelectNumberViewModel(
        scope.l("UserScope").g(SubscriptionManager::class, null, null)
    )
}
