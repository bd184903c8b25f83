/*
 * Adds an isB2B check that returns false for a null profile.
 */
@file:JvmName("CustomerProfileKt")

package com.talrimex.self_service.ws.model.customer

val CustomerProfile?.isB2B get() = this?.shortInfo?.type == CustomerType.B2B
