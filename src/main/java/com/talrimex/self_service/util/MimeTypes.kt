package com.talrimex.self_service.util

import android.webkit.MimeTypeMap

/**
 * Guesses the MIME type of a media URL from its file extension.
 */
class MimeTypes {
    val imageMimeTypeSet = setOf("image/jpeg", "image/png", "image/gif", "image/webp", "image/bmp")
    val audioMimeTypeSet = setOf("audio/mpeg", "audio/mp4", "audio/aac", "audio/ogg", "audio/wav", "audio/x-wav")

    // Null for a null URL or an unknown extension.
    fun getType(url: String?): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url ?: return null).lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: EXTENSIONS[extension]
    }

    private companion object {
        // Used when the platform map does not know the extension.
        val EXTENSIONS = mapOf(
            "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif",
            "webp" to "image/webp", "mp3" to "audio/mpeg", "m4a" to "audio/mp4", "aac" to "audio/aac",
            "ogg" to "audio/ogg", "wav" to "audio/wav"
        )
    }
}
