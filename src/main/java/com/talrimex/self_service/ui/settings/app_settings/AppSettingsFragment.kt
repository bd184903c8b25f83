/*
 * Hosts the app settings screen bound to AppSettingsViewModel. On every start it tracks the view
 * and refreshes fingerprint availability, so changes made in system settings show up when the user
 * returns. OpenSettingsIntentEvent is posted by the view model and opens a system screen for
 * setting up biometrics. The screen it opens depends on the OS level.
 */
package com.talrimex.self_service.ui.settings.app_settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.AppSettingsBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelFragment
import com.talrimex.self_service.ui.architecture.FragmentViewModelEvent
import com.talrimex.self_service.util.isAndroid11
import com.talrimex.self_service.util.isPie

import org.koin.androidx.viewmodel.ext.android.viewModel

class AppSettingsFragment : BaseViewModelFragment<AppSettingsViewModel, AppSettingsBinding>() {

    override val layoutRes: Int = R.layout.fragment_settings_app
    override val viewModel: AppSettingsViewModel by viewModel()

    override fun onStart() {
        super.onStart()
        viewModel.trackView()
        // Refreshed on start rather than on creation, so returning from the system screen opened
        // by OpenSettingsIntentEvent updates the switches.
        viewModel.updateFingerprintAvailability()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.appbar?.appbar?.setBackgroundResource(R.color.telenor_global_white)
        binding?.appbar?.title = getString(R.string.settings_app_title)
        binding?.appbar?.closeBtn?.setOnClickListener {
            // Close uses the activity's back handling instead of navigating anywhere directly.
            activity?.onBackPressed()
        }
    }


    class OpenSettingsIntentEvent : FragmentViewModelEvent() {
        override fun handle(fragment: BaseViewModelFragment<*, *>) {
            super.handle(fragment)
            (fragment as? AppSettingsFragment)?.apply {
                // The branches are checked in order. A device that passes isAndroid11 takes the
                // first branch even if it would also pass isPie.
                when {
                    isAndroid11() -> {
                        // If starting the biometric enrollment screen throws, for example because
                        // no activity handles it, the general security settings open instead.
                        try {
                            startActivity(
                                Intent("android.settings.BIOMETRIC_ENROLL")
                            )
                        } catch (e: Exception) {
                            startActivity(
                                Intent(Settings.ACTION_SECURITY_SETTINGS)
                            )
                        }
                    }
                    // Devices that fail the Android 11 check but pass isPie start the fingerprint
                    // enrollment screen for a result, with request code 0.
                    isPie() -> {
                        @Suppress("DEPRECATION")
                        startActivityForResult(
                            Intent("android.settings.FINGERPRINT_ENROLL"),
                            0
                        )
                    }
                    else -> startActivity(
                        Intent(Settings.ACTION_SECURITY_SETTINGS)
                    )
                }
            }
        }
    }
}
