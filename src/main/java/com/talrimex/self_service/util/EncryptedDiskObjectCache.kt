/*
 * Stores objects as encrypted JSON text files, one per key, in a named folder under the app cache
 * dir. Each save time is kept in a private SharedPreferences entry under the same key. Saving
 * serializes, encrypts and writes the file, then records the time. Loading reverses this and
 * yields null on any read, decrypt or JSON syntax failure.
 */
package com.talrimex.self_service.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.talrimex.self_service.util.security.EncryptionServices
import java.io.File
import java.lang.reflect.Type
import java.util.regex.Pattern
import timber.log.Timber

/**
 * In-app caching of objects on disk.
 *
 *
 * All cached items are encrypted using [EncryptionServices]
 */
class EncryptedDiskObjectCache(
        context: Context, cacheName: String, private val gson: Gson, private val encryptionServices: EncryptionServices) {
    private val cacheDirectory: File = getDiskCacheDir(context, cacheName)
    private val cachePreferences: SharedPreferences = context.getSharedPreferences("cache-prefs-" + cacheName, Context.MODE_PRIVATE)

    /**
     * Returns null when reading or decrypting throws, or when decryption yields an empty string,
     * so callers treat all three cases as no cached data.
     */
    private fun getDecryptedString(key: String, cacheFile: File): String? {
        var cachedObjectJson: String? = null
        try {
            cachedObjectJson = encryptionServices.decrypt(cacheFile.readText(Charsets.UTF_8))
            if (cachedObjectJson.isEmpty()) {
                cachedObjectJson = null
            }
        } catch (e: Throwable) {
            Timber.w(e, "Unable to load cached data for %s", key)
        }
        return cachedObjectJson
    }

    fun clearCache() {
        // listFiles returns null when the directory does not exist yet, and in that case nothing
        // is deleted.
        val files = cacheDirectory.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isDirectory) {
                    file.deleteRecursively()
                } else {
                    file.delete()
                }
            }
            cachePreferences.edit().clear().apply()
        }
    }

    fun clearCacheKey(key: String) {
        val file = getDiskCacheFile(cacheDirectory, key)
        if (!file.exists()) {
            return
        }
        file.delete()
        cachePreferences.edit().remove(key).apply()
    }

    /**
     * Gives the milliseconds since epoch of the last successful persist, or 0 when the file is
     * gone or no timestamp was recorded.
     */
    fun getCacheLastModified(key: String): Long {
        if (getDiskCacheFile(cacheDirectory, key).exists()) {
            return cachePreferences.getLong(key, 0)
        }
        return 0
    }

    fun <T> loadCachedData(key: String, dataType: Type): T? {
        // An invalid key is thrown to the caller here as IllegalArgumentException.
        validateKey(key)

        val cacheFile = getDiskCacheFile(cacheDirectory, key).takeIf { it.exists() }
        var resultData: T? = null
        cacheFile?.let {
            val cachedObjectJson = getDecryptedString(key, it)
            // If there is any parse issue with data assume no saved data
            if (cachedObjectJson != null) {
                try {
                    resultData = gson.fromJson(cachedObjectJson, dataType)
                } catch (e: JsonSyntaxException) {
                    Timber.e(e)
                }
            }
        }
        return resultData
    }

    fun <T> persistDataToCache(key: String, data: T) {
        try {
            // An invalid key throws here, but the catch below only logs it, so nothing is saved.
            validateKey(key)

            val file = getDiskCacheFile(cacheDirectory, key)
            // The directory may not exist on first save or after clearing. The timestamp below is
            // written only if this write succeeds.
            cacheDirectory.mkdirs()
            file.writeText(encryptionServices.encrypt(gson.toJson(data)), Charsets.UTF_8)

            // Include a timestamp of when this was saved
            cachePreferences.edit().putLong(key, System.currentTimeMillis()).apply()
        } catch (e: Throwable) {
            Timber.w(e, "Unable to save data to cache for %s", key)
        }
    }

    companion object {

        /**
         * Allows lowercase letters, digits, underscore and hyphen, 1 to 64 chars, so a key is
         * always a single plain file name. For example "user_profile" passes while "User" or "a/b"
         * fail.
         */
        private val VALID_KEY_PATTERN = Pattern.compile("[a-z0-9_-]{1,64}")

        private fun getDiskCacheDir(context: Context, directoryName: String): File {
            return File(context.cacheDir, directoryName)
        }

        private fun getDiskCacheFile(cacheDirectory: File, key: String): File {
            return File(cacheDirectory, key)
        }

        private fun validateKey(key: String) {
            if (!VALID_KEY_PATTERN.matcher(key).matches()) {
                throw IllegalArgumentException("keys must match regex [a-z0-9_-]{1,64}: \"$key\"")
            }
        }
    }
}
