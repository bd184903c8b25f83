/*
 * Shows a bottom sheet that offers to open a URL in a browser, copy it, or share it. show packs
 * the URL and two visibility flags into the fragment arguments. onViewCreated reads them back,
 * hides any button whose flag is false, then attaches the click handlers. Each handler acts on the
 * stored url and then dismisses the dialog.
 */
package com.talrimex.self_service.ui.web

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.DialogWebMoreBinding
import com.talrimex.self_service.misc.PopupManager
import com.talrimex.self_service.setGone
import com.talrimex.self_service.ui.architecture.BaseBindingBottomSheetDialogFragment
import com.talrimex.self_service.util.AppUtils
import org.koin.android.ext.android.inject

class WebMoreDialog : BaseBindingBottomSheetDialogFragment<DialogWebMoreBinding>() {

  companion object {
    private const val URL_ARG = "web_more_dialog_url"
    private const val OPEN_IN_BROWSER = "open_in_browser"
    private const val SHARE_BUTTON = "share_button"

    fun show(
        url: String,
        fm: FragmentManager,
        canShowOpenInBrowser: Boolean,
        canShowShareButton: Boolean
    ) {
      val dialog = WebMoreDialog()
      val args = Bundle()
      args.putString(URL_ARG, url)
      args.putBoolean(OPEN_IN_BROWSER, canShowOpenInBrowser)
      args.putBoolean(SHARE_BUTTON, canShowShareButton)
      dialog.arguments = args
      // The dialog is shown with a null tag.
      dialog.show(fm, null)
    }
  }

  override val layoutRes: Int = R.layout.dialog_web_more
  /**
   * Assigned in onViewCreated from URL_ARG, only when that argument is present.
   */
  private lateinit var url: String

  private val popupManager: PopupManager by inject()

  private fun setupClicks() {
    binding.openInBrowser
        .setOnClickListener {
          // A missing browser and a denied launch show the same error popup; the dialog is
          // dismissed in every case.
          try {
            activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
          } catch (e: ActivityNotFoundException) {
            popupManager.showError(R.string.browser_not_found, R.string.install_browser, null, true)
          } catch (e: SecurityException) {
            popupManager.showError(R.string.browser_not_found, R.string.install_browser, null, true)
          }
          dialog?.dismiss()
        }
    binding.copyLink
        .setOnClickListener {
          val clipboard = requireActivity().getSystemService(ClipboardManager::class.java)
          AppUtils.copyToClipboard(clipboard, url)
          Toast.makeText(requireContext(), getString(R.string.copy_toast_msg), Toast.LENGTH_SHORT)
              .show()
          dialog?.dismiss()
        }
    binding.shareVia
        .setOnClickListener {
          AppUtils.shareLink(requireContext(), url)
          dialog?.dismiss()
        }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set in onCreate so the bottom-sheet theme is in place before the dialog is built.
    setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    arguments?.let { args ->
      args.getString(URL_ARG)?.let { url = it }
      // getBoolean returns false for a missing key, so an absent flag hides the button.
      binding.openInBrowser.setGone(!args.getBoolean(OPEN_IN_BROWSER))
      binding.shareVia.setGone(!args.getBoolean(SHARE_BUTTON))
    }
    // Runs after url is assigned, so the handlers use the value from the arguments.
    setupClicks()
  }
}
