/*
 * Shared key path string that the Lottie helpers pass to KeyPath.
 */
package com.talrimex.self_service.util

object LottieConstants {
    const val rootKey = "**"
}
