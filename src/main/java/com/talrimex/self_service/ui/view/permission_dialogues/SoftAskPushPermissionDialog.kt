/*
 * Drives a data-bound bottom sheet by setting itself as the binding's viewModel variable, so the
 * layout can reach handlePrimaryButton and handleLinkButton. The binding is inflated once in init.
 * Each show() builds a new BottomSheetDialog and moves the same root view into it. show() must
 * therefore run before either handler; each handler dismisses the sheet and then forwards the
 * click to the listener set earlier.
 */
package com.talrimex.self_service.ui.view.permission_dialogues

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.DialogSoftAskPushPermissionBinding

class SoftAskPushPermissionDialog(private val context: Context) {

    private var listenerPrimaryButton: View.OnClickListener? = null
    private var listenerLinkButton: View.OnClickListener? = null

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var dialogBinding: DialogSoftAskPushPermissionBinding

    init {
        dialogBinding = DataBindingUtil.inflate<DialogSoftAskPushPermissionBinding>(LayoutInflater.from(context), R.layout.dialog_soft_ask_push_permission, null, true)
        dialogBinding.viewModel = this
    }

    fun handleLinkButton(view: View) {
        // bottomSheetDialog is lateinit, so calling a handler before show() throws
        // UninitializedPropertyAccessException.
        bottomSheetDialog.dismiss()
        listenerLinkButton?.onClick(view)
    }

    fun handlePrimaryButton(view: View) {
        bottomSheetDialog.dismiss()
        listenerPrimaryButton?.onClick(view)
    }

    fun setLinkButton(listener: View.OnClickListener? = null) {
        listenerLinkButton = listener
    }

    fun setPrimaryButton(listener: View.OnClickListener? = null) {
        listenerPrimaryButton = listener
    }

    fun show() {
        bottomSheetDialog = BottomSheetDialog(context)
        (dialogBinding.root.parent as? ViewGroup)?.removeView(dialogBinding.root)
        bottomSheetDialog.setContentView(dialogBinding.root)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.show()
    }

}
