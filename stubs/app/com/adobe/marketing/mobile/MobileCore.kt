// Stand-in for the Adobe mobile SDK's MobileCore (not served): records the analytics, lifecycle and push-token calls in memory and sends nothing.
package com.adobe.marketing.mobile

import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList

object MobileCore {

    /** One recorded call: its kind ("state", "action", "lifecycleStart", "lifecyclePause"), name and context data. */
    class Hit(val type: String, val name: String?, val data: Map<String, String>)

    private val recorded = CopyOnWriteArrayList<Hit>()

    @Volatile
    private var app: Application? = null

    @Volatile
    private var pushId: String? = null

    /** Every call recorded so far, oldest first. */
    val hits: List<Hit> get() = recorded

    val application: Application? get() = app

    val pushIdentifier: String? get() = pushId

    fun setApplication(application: Application) {
        app = application
    }

    fun trackState(state: String, contextData: Map<String, String>?) {
        recorded.add(Hit("state", state, contextData.orEmpty().toMap()))
    }

    fun trackAction(action: String, contextData: Map<String, String>?) {
        recorded.add(Hit("action", action, contextData.orEmpty().toMap()))
    }

    fun lifecycleStart(additionalContextData: Map<String, String>?) {
        recorded.add(Hit("lifecycleStart", null, additionalContextData.orEmpty().toMap()))
    }

    fun lifecyclePause() {
        recorded.add(Hit("lifecyclePause", null, emptyMap()))
    }

    fun setPushIdentifier(pushIdentifier: String?) {
        pushId = pushIdentifier
    }
}
