/*
 * Builds a bottom sheet around one inflated binding, which is reused on every show(). Each button
 * handler dismisses the sheet and then calls the caller's listener, if one is set.
 */
package com.talrimex.self_service.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.DialogSuspendSubscriptionBinding

class SuspendOrResumeSubscriptionDialog(private val context: Context) {
    private var dialogBinding: DialogSuspendSubscriptionBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var listenerLinkButton: View.OnClickListener? = null
    private var listenerPrimaryButton: View.OnClickListener? = null

    init {
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_suspend_subscription, null, true)
        // Exposes this object to the layout as its viewModel variable, so binding expressions can
        // reach the handler methods.
        dialogBinding.viewModel = this
    }

    fun handleLinkButton(view: View) {
        // show() must have run first, because the sheet field is assigned only there.
        bottomSheetDialog.dismiss()
        listenerLinkButton?.onClick(view)
    }

    fun handlePrimaryButton(view: View) {
        bottomSheetDialog.dismiss()
        listenerPrimaryButton?.onClick(view)
    }

    fun setLinkButtonListener(listener: View.OnClickListener? = null) {
        listenerLinkButton = listener
    }

    fun setPrimaryButtonListener(listener: View.OnClickListener) {
        listenerPrimaryButton = listener
    }

    fun show() {
        // Each call builds a new sheet. The root is first detached from any earlier sheet, because
        // a view can have only one parent.
        bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        (dialogBinding.root.parent as? ViewGroup)?.removeView(dialogBinding.root)
        bottomSheetDialog.setContentView(dialogBinding.root)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.show()
    }
}
