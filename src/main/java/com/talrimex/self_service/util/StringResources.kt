/*
 * Wraps a Context so callers can fetch strings, plurals and the Resources object without holding
 * the Context themselves. Each call reads from the context given at construction, so its current
 * configuration applies.
 */
package com.talrimex.self_service.util

import android.content.Context
import android.content.res.Resources

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

import com.talrimex.self_service.primaryLocale

import java.util.Locale

class StringResources(val context: Context) {
  fun getString(@StringRes resId: Int): String = context.getString(resId)
  fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)
  fun getQuantityString(@PluralsRes resId: Int, quantity: Int): String = getResources().getQuantityString(resId, quantity)
  fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any?): String = getResources().getQuantityString(resId, quantity, *formatArgs)
  fun getResources(): Resources = context.getResources()
  /**
   * This is the primary locale of the context's current resources, read again on each access.
   */
  val currentLocale: Locale
    get() = getResources().primaryLocale()
}
