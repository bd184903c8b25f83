package com.talrimex.self_service.app.koin

import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.misc.FeedbackManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.view.rate_dialog.RateAppDialogViewModel
import l.a.c.i.a as ParametersHolder
import l.a.c.l.a as Scope

object RateAppDialogViewModelFactory : Function2<Scope, ParametersHolder, RateAppDialogViewModel> {
    /**
     * FeedbackManager is taken through the "UserScope" lookup while the tracker and preferences
     * come from the given scope; each invoke builds a new view model.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RateAppDialogViewModel =
        RateAppDialogViewModel(
            scope.g(AnalyticsTracker::class, null, null),
            scope.g(AppPreferences::class, null, null),
            scope.l("UserScope").g(FeedbackManager::class, null, null)
        )
}
