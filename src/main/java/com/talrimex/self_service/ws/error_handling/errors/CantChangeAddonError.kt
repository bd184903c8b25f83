/*
 * An Error subclass with no message or fields; only its type identifies it.
 */
package com.talrimex.self_service.ws.error_handling.errors

class CantChangeAddonError : Error()
