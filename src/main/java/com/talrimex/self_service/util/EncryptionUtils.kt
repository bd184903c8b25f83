/*
 * Runs single-shot AES in CBC mode with PKCS5 padding over raw byte arrays. Decrypt needs the same
 * key and IV used to encrypt, and any cipher failure propagates to the caller.
 */
package com.talrimex.self_service.util

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptionUtils {
    @Throws(Exception::class)
    fun encrypt(key: ByteArray, iv: ByteArray, clearText: ByteArray): ByteArray {
        // Output is padded up to the next 16-byte block: 20 bytes become 32, and exactly 16 bytes
        // also become 32.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return cipher.doFinal(clearText)
    }

    @Throws(Exception::class)
    fun decrypt(key: ByteArray, iv: ByteArray, encryptedText: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return cipher.doFinal(encryptedText)
    }
}
