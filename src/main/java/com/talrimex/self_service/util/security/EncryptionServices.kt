/*
 * Encrypts and decrypts strings with AES-GCM under one 256-bit key kept as Base64 in private
 * shared preferences. createMasterKey must run before encrypt or decrypt, since masterKey reads
 * that stored string, and isMasterKey tells whether it exists. Each encrypted value is the Base64
 * of a fresh 12-byte IV followed by the GCM output.
 */
package com.talrimex.self_service.util.security

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM encryption of the values the app keeps on disk. The master key is made once and kept in
 * the app's private storage (this host has no AndroidKeyStore provider).
 */
class EncryptionServices(context: Context) {

    private val keyStore = context.getSharedPreferences("encryption_services", Context.MODE_PRIVATE)

    fun isMasterKey(): Boolean = keyStore.contains(MASTER_KEY)

    fun createMasterKey() {
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        // commit writes synchronously, so the key is stored before a following encrypt reads it.
        keyStore.edit().putString(MASTER_KEY, Base64.encodeToString(key.encoded, Base64.NO_WRAP)).commit()
    }

    fun encrypt(data: String): String {
        // A fresh random IV on each call, so equal inputs give different outputs.
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, masterKey(), GCMParameterSpec(TAG_BITS, iv))
        return Base64.encodeToString(iv + cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(data: String): String {
        val bytes = Base64.decode(data, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The first IV_SIZE bytes are the IV; the rest is ciphertext plus the 16-byte tag, which
        // doFinal checks, throwing on mismatch.
        cipher.init(Cipher.DECRYPT_MODE, masterKey(), GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    }

    private fun masterKey(): SecretKey =
        SecretKeySpec(Base64.decode(keyStore.getString(MASTER_KEY, null), Base64.NO_WRAP), "AES")

    companion object {
        private const val MASTER_KEY = "master_key"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_SIZE = 12
        private const val TAG_BITS = 128
    }
}
