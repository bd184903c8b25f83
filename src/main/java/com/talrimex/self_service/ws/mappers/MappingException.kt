/*
 * Exception for failed mappings, with a fixed default message when no message is given.
 */
package com.talrimex.self_service.ws.mappers

class MappingException(msg: String? = null) : Exception(msg ?: "Can`t map this object")
