/*
 * Plain holder for a consent's title, description and legal text, with no Gson names.
 */
package com.talrimex.self_service.ws.model.marketing_permission

class ConsentText(
        val title: String,
        val description: String,
        val legal: String
)
