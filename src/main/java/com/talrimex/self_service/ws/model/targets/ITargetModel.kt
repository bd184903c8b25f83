/*
 * Lets target models report whether they have content for a locale.
 */
package com.talrimex.self_service.ws.model.targets

import java.util.Locale

interface ITargetModel {
    fun isNotEmptyContent(locale: Locale): Boolean
}
