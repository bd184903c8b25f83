/*
 * A full-screen dialog lets the user choose an API gateway URL and a front-end endpoint from
 * searchable spinners, edit a version string, and store all three in AppPreferences. onCreateView
 * fills both spinners and preselects the entries equal to the stored values. Choosing the first
 * endpoint entry reveals a text field for a custom URL. Apply saves the values, finishes the host
 * activity and ends the process shortly after, so no running code keeps using the old settings.
 */
package com.talrimex.self_service.ui.login.auth

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.FragmentManager
import com.talrimex.self_service.R
import com.talrimex.self_service.app.AppPreferences
import com.talrimex.self_service.data.EnvironmentsManager
import com.talrimex.self_service.databinding.EndpointDialogBinding
import com.talrimex.self_service.ui.architecture.BaseDialogFragment
import org.koin.android.ext.android.inject
import tech.solrevel.searchablespinnerlibrary.SearchableSpinner
import tech.solrevel.searchablespinnerlibrary.SearchableItem
import kotlin.system.exitProcess

class EndpointDialog : BaseDialogFragment() {
    private lateinit var binding: EndpointDialogBinding
    internal val appPreferences: AppPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.TelenorWidget_FullscreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EndpointDialogBinding.inflate(inflater, container, false)
        setupClicks()

        val aapiGatewayUrls = arrayListOf("https://apigateway-dev.example/v1/",
            "https://apigateway-test.example/v1/",
            "https://apigateway.example/v1/")
        // Item ids are the list indices. saveData relies on this, since id 0 of the endpoint list
        // marks the custom-entry row.
        val items = aapiGatewayUrls.mapIndexed { index, value ->
            SearchableItem(index.toLong(), value)
        }
        binding.apiGatewaySpinner.items = items
        // indexOfFirst matches the stored URL exactly, so a trailing-slash difference yields -1
        // rather than a position.
        binding.apiGatewaySpinner.setSelection(aapiGatewayUrls.indexOfFirst { it == appPreferences.apiGatewayUrl })

        val envItems = EnvironmentsManager.getEndpoints().mapIndexed { index, value ->
            SearchableItem(index.toLong(), value)
        }
        binding.endpointSpinner.items = envItems
        binding.endpointSpinner.setSelection(EnvironmentsManager.getEndpoints().indexOfFirst { it == appPreferences.frontEndUrl })

        binding.endpointSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The first entry lets the user type a custom endpoint
                    if (position == 0) {
                        binding.endpointEditText.visibility = View.VISIBLE
                        // The field is prefilled with the stored front-end URL, so the user edits
                        // it instead of retyping it.
                        binding.endpointEditText.setText(appPreferences.frontEndUrl)

                    } else {
                        binding.endpointEditText.visibility = View.GONE
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
        binding.versionEditText.setText(appPreferences.currentVersion)

        return binding.root
    }

    private fun setupClicks() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        binding.btnApply.setOnClickListener {
            saveData()
            activity?.finish()
            // The exit is posted to the main looper, so finish() is handled first and the process
            // ends about 500 ms later.
            Handler(Looper.getMainLooper()).postDelayed({
                exitProcess(0)
            }, 500)
        }
    }

    private fun saveData() {
        // The production gateway is stored when the spinner has no selected item.
        appPreferences.setApiGatewayUrl(binding.apiGatewaySpinner.selectedItem?.title
            ?: "https://apigateway.example/v1/")
        // The elvis fallback binds only to the else branch. With id 0 the typed text is stored as
        // is, even if blank. Otherwise the selected title is stored, or the portal default when
        // nothing is selected.
        appPreferences.setFrontEndUrl(
            if (binding.endpointSpinner.selectedItem?.id == 0L) binding.endpointEditText.text.toString() else binding.endpointSpinner.selectedItem?.title
                ?: "https://www.portal.example/")
        appPreferences.setCurrentVersion(binding.versionEditText.text.toString())

    }

    companion object {
        private const val TAG = "EndpointDialog"
        /**
         * The constant TAG identifies the dialog to the FragmentManager.
         */
        fun show(fragmentManager: FragmentManager) {
            EndpointDialog().show(fragmentManager, TAG)
        }
    }


}
