/*
 * Unchecked error for a missing item, with a default message embedding its id.
 */
package com.talrimex.self_service.data

data class DataNotFoundException(val id: String, override val message: String = "Item with id $id not found.", override val cause: Throwable? = null) : RuntimeException(message, cause)
