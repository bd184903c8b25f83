/*
 * Links a customer id to Adobe Target and Identity and picks one of two Target property values.
 */
package com.talrimex.self_service.adobe

import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.VisitorID
import com.talrimex.self_service.data.EnvironmentsManager
import com.talrimex.self_service.util.Utils

class AdobeHelper(
        private val environmentsManager: EnvironmentsManager,
        private val utils: Utils
) {
    private val AT_PROPERTY_DEV = "YOUR_AT_PROPERTY_DEV"
    private val AT_PROPERTY_PROD = "YOUR_AT_PROPERTY_PROD"
    fun setTargetCustomVisitorId(customerId: String?) {
        Target.resetExperience()
        Target.setThirdPartyId(customerId)
        // A null id is synced to Identity as an empty string but passed to Target as null.
        val s = customerId?:""
        Identity.syncIdentifier("customerId", s, VisitorID.AuthenticationState.AUTHENTICATED)
    }

    /**
     * The dev value applies only when utils.isDebug() is true and the environment is not
     * production.
     */
    val targetAtProperty: String
        get() = if (utils.isDebug() && !environmentsManager.isProduction) {
            AT_PROPERTY_DEV
        } else {
            AT_PROPERTY_PROD
        }
}
