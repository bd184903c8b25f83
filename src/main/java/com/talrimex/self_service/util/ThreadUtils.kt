/*
 * Declares a single check for whether the caller is running on the main thread.
 */
package com.talrimex.self_service.util

interface ThreadUtils {
  fun isMainThread(): Boolean
}
