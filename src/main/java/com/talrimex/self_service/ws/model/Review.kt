/*
 * Wraps the Android review flags in a single-field response model.
 */
package com.talrimex.self_service.ws.model

data class Review(val android: ReviewFlags)
