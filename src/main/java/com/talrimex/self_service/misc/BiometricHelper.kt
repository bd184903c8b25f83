/*
 * Asks BiometricManager about strong and weak biometrics combined, so a sensor of either class
 * counts.
 */
package com.talrimex.self_service.misc

import androidx.biometric.BiometricManager

class BiometricHelper(private val biometricManager: BiometricManager) {

    /**
     * True only when the device reports biometrics as available but none are enrolled. Other
     * codes, such as no hardware, give false.
     */
    fun biometricAuthTurnedOffButAvailableOnDevice(): Boolean {
        val canDetectBiometricsWithAllSecurityLevels =
                BiometricManager.Authenticators.BIOMETRIC_STRONG or
                        BiometricManager.Authenticators.BIOMETRIC_WEAK
        return biometricManager.canAuthenticate(canDetectBiometricsWithAllSecurityLevels) ==
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
    }

    /**
     * True only when a biometric of either class can authenticate right now.
     */
    fun canUseBiometricAuthentication(): Boolean {
        val canDetectBiometricsWithAllSecurityLevels =
                BiometricManager.Authenticators.BIOMETRIC_STRONG or
                        BiometricManager.Authenticators.BIOMETRIC_WEAK
        return biometricManager.canAuthenticate(canDetectBiometricsWithAllSecurityLevels) ==
                BiometricManager.BIOMETRIC_SUCCESS
    }
}
