/*
 * Runtime exception that says whether the required app update is mandatory.
 */
package com.talrimex.self_service.misc

class ApplicationUpdateRequiredException(val isUpdateMandatory: Boolean) : RuntimeException()
