/*
 * Builds a PdfRenderViewModel for Koin. NetworkLoadManager and User come from the scope with id
 * UserScope, while PopupManager, ServiceRequirementsManager and MaintenanceDataStore come from the
 * scope passed in.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.MaintenanceDataStore
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.misc.ServiceRequirementsManager
import com.talrimex.self_service.misc.network_file_load.NetworkLoadManager
import com.talrimex.self_service.ui.pdf_render.PdfRenderViewModel
import com.talrimex.self_service.user.User
import org.koin.core.scope.Scope

internal object PdfRenderViewModelDefinition : Function2<Scope, org.koin.core.parameter.DefinitionParameters, PdfRenderViewModel> {
    /**
     * Arguments are passed positionally in PdfRenderViewModel's constructor order. Each getScope
     * call needs UserScope to already be open.
     */
    override operator fun invoke(scope: Scope, it: org.koin.core.parameter.DefinitionParameters) = PdfRenderViewModel(
        scope.getScope("UserScope").get(NetworkLoadManager::class, null, null),
        scope.get(PopupManager::class, null, null),
        scope.getScope("UserScope").get(User::class, null, null),
        scope.get(ServiceRequirementsManager::class, null, null),
        scope.get(MaintenanceDataStore::class, null, null)
    )
}
