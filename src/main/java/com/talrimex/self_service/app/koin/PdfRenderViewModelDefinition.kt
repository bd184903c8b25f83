package com.talrimex.self_service.app.koin

import com.talrimex.self_service.data.MaintenanceDataStore
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.misc.ServiceRequirementsManager
import com.talrimex.self_service.misc.network_file_load.NetworkLoadManager
import com.talrimex.self_service.ui.pdf_render.PdfRenderViewModel
import com.talrimex.self_service.user.User
import kotlin.jvm.functions.Function2
import l.a.c.l.a

/**
 * Creates a PdfRenderViewModel; the second invoke argument is never read.
 */
internal object PdfRenderViewModelDefinition : Function2<a, l.a.c.i.a, PdfRenderViewModel> {
    /**
     * NetworkLoadManager and User go through "UserScope"; PopupManager, ServiceRequirementsManager
     * and MaintenanceDataStore come from scope directly.
     */
    override operator fun invoke(scope: a, it: l.a.c.i.a) = PdfRenderViewModel(
        scope.l("UserScope").g(NetworkLoadManager::class, null, null),
        scope.g(PopupManager::class, null, null),
        scope.l("UserScope").g(User::class, null, null),
        scope.g(ServiceRequirementsManager::class, null, null),
        scope.g(MaintenanceDataStore::class, null, null)
    )
}
