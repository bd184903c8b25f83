/*
 * A named list subclass gives an array of check items a concrete type.
 */
package com.talrimex.self_service.ws.model

class UserBusinessCheckResponse : ArrayList<UserBusinessCheckItem>()
