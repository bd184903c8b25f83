package com.talrimex.self_service.app.koin

import com.talrimex.self_service.ui.network.report_signal_issue.helper_fragments.input_number.InputNumberViewModel
import com.talrimex.self_service.util.StringResources
import kotlin.jvm.functions.Function2
import l.a.c.l.a

/**
 * Creates an InputNumberViewModel; the second invoke argument is never read.
 */
internal object InputNumberViewModelDefinition : Function2<a, l.a.c.i.a, InputNumberViewModel> {
    /**
     * No "UserScope" lookup is made here, unlike the select-number definition.
     */
    override operator fun invoke(scope: a, it: l.a.c.i.a) = InputNumberViewModel(
        scope.g(StringResources::class, null, null)
    )
}
