/*
 * Gathers device, build and package details from the Android context and the system build
 * constants, and holds a mutable pending deep link. Package lookups take a string resource id and
 * resolve it to a package name first.
 */
package com.talrimex.self_service.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.StringRes

import com.talrimex.self_service.BuildConfig
import com.talrimex.self_service.ws.model.deep_link.DeepLink

import org.threeten.bp.LocalDate

class Utils(
        val context: Context
) {
    fun androidVersion() = "Android ${Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name}"
    fun deviceName(): String = Build.DEVICE

    val appInstallTime: Long
        get() = context.packageManager.getPackageInfo(context.packageName,0).firstInstallTime

    fun getLaunchIntentForPackage(@StringRes packageNameRes: Int): Intent? {
        val packageName = context.resources.getString(packageNameRes)
        return context.packageManager.getLaunchIntentForPackage(packageName)
    }

    fun isPackageInstalledAndEnabled(@StringRes packageNameRes: Int): Boolean {
        val packageName = context.resources.getString(packageNameRes)
        return try {
            // A package that is not installed raises NameNotFoundException, which is mapped to
            // false.
            context.packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun now(): LocalDate = LocalDate.now()
    fun isDebug() = BuildConfig.DEBUG
    fun versionName() = BuildConfig.VERSION_NAME

    /**
     * It is only stored here; nothing in this class reads it.
     */
    var deepLink: DeepLink? = null
}
