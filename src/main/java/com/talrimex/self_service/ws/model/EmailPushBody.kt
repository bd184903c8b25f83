/*
 * Request body for a templated email push, built here for app feedback. getFeedbackEmailBody
 * gathers the device, OS, feedback and session details into name/value parameters. It then pairs
 * them with a fixed business type, recipient and template code.
 */
package com.talrimex.self_service.ws.model

data class EmailPushBody(
    val businessType: Int,
    val customerId: String,
    val email: String, // Recipient
    val parameters: List<Parameter>,
    val templateCode: String
) {
    class Parameter(val paramName: String, val paramValue: String)

    companion object {
        private const val SELFCARE_BUSINESS_TYPE = 16
        private const val PARAMETER_SESSION_ID = "APP_SESSIONID"
        private const val PARAMETER_DEVICE = "APP_DEVICE"
        private const val PARAMETER_OS = "APP_OS"
        private const val PARAMETER_FEEDBACK = "APP_FEEDBACK"

        fun getFeedbackEmailBody(
            androidVersion: String,
            customerId: String,
            device: String,
            feedback: String,
            sessionId: String
        ): EmailPushBody {
            // Each value is tagged with its constant parameter name, so any change to these names
            // must still match the names the template uses.
            val parameters = listOf(
                Parameter(PARAMETER_OS, androidVersion),
                Parameter(PARAMETER_DEVICE, device),
                Parameter(PARAMETER_FEEDBACK, feedback),
                Parameter(PARAMETER_SESSION_ID, sessionId)
            )
            // The business type (16), recipient and template code are fixed here, and only
            // customerId varies per call.
            return EmailPushBody(
                SELFCARE_BUSINESS_TYPE,
                customerId,
                "appfeedback@operator.example",
                parameters,
                "SC_CUSTOMER_RESPONS"
            )
        }
    }
}
