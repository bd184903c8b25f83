// Stand-in for the Adobe mobile SDK's Identity extension (not served): keeps the synced identifiers in memory and sends nothing.
package com.adobe.marketing.mobile

import java.util.concurrent.ConcurrentHashMap

object Identity {

    private val synced = ConcurrentHashMap<String, VisitorID>()

    /** The last identifier synced for each id type. */
    val identifiers: Map<String, VisitorID> get() = synced

    fun syncIdentifier(identifierType: String, identifier: String?, authenticationState: VisitorID.AuthenticationState) {
        synced[identifierType] = VisitorID(identifierType, identifier, authenticationState)
    }
}
