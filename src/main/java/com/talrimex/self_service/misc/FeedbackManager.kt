/*
 * Sends user-written feedback as an email push. The push carries the Android version, device name,
 * app session id and customer id. A missing customer id is sent as an empty string.
 */
package com.talrimex.self_service.misc

import com.talrimex.self_service.user.AuthenticationManager
import com.talrimex.self_service.user.User
import com.talrimex.self_service.util.Utils
import com.talrimex.self_service.ws.TelenorServiceApi
import com.talrimex.self_service.ws.model.EmailPushBody
import io.reactivex.Completable

class FeedbackManager(
    private val authenticationManager: AuthenticationManager,
    private val serviceApi: TelenorServiceApi,
    private val user: User,
    private val utils: Utils
) {

    /**
     * The arguments are read when this method is called, not when the returned Completable is
     * subscribed.
     */
    fun sendFeedbackToEmail(feedbackText: String): Completable =
        serviceApi.sendEmailPush(EmailPushBody.getFeedbackEmailBody(
            androidVersion = utils.androidVersion(),
            customerId = user.customerId ?: "",
            device = utils.deviceName(),
            feedback = feedbackText,
            sessionId = authenticationManager.appSessionId
        ))
}
