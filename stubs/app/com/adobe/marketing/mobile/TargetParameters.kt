// Stand-in for the Adobe mobile SDK's TargetParameters (not served): the mbox parameters sent with Target requests.
package com.adobe.marketing.mobile

class TargetParameters private constructor(val parameters: Map<String, String>) {

    class Builder {
        private var parameters: Map<String, String> = emptyMap()

        fun parameters(parameters: Map<String, String>?): Builder {
            this.parameters = parameters.orEmpty().toMap()
            return this
        }

        fun build(): TargetParameters = TargetParameters(parameters)
    }
}
