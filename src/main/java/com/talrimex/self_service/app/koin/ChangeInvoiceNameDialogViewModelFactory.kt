/*
 * Builds a ChangeInvoiceNameDialogViewModel from three Koin lookups. The second lookup comes from
 * the scope with id "UserScope" and the others from the calling scope.
 */
package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.view.change_invoice_dialog.ChangeInvoiceNameDialogViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChangeInvoiceNameDialogViewModelFactory: Function2<Scope, DefinitionParameters, ChangeInvoiceNameDialogViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChangeInvoiceNameDialogViewModel = ChangeInvoiceNameDialogViewModel(
        scope.get(),
        scope.getScope("UserScope").get(),
        scope.get()
    )
}
