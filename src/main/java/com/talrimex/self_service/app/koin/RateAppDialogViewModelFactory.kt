/*
 * Builds a RateAppDialogViewModel for Koin from analytics and app preferences in the calling scope
 * and the FeedbackManager in the scope with id UserScope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.misc.FeedbackManager
import com.talrimex.self_service.tracking.AnalyticsTracker
import com.talrimex.self_service.ui.view.rate_dialog.RateAppDialogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RateAppDialogViewModelFactory : Function2<Scope, DefinitionParameters, RateAppDialogViewModel> {
    /**
     * UserScope must already exist when this runs, so the view model cannot be built without it;
     * params is not read.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): RateAppDialogViewModel =
        RateAppDialogViewModel(
            scope.get(AnalyticsTracker::class, null, null),
            scope.get(AppPreferences::class, null, null),
            scope.getScope("UserScope").get(FeedbackManager::class, null, null)
        )
}
