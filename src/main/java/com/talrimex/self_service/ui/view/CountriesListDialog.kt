/*
 * Shows country names in a two-column grid inside a bottom sheet. The binding is inflated once
 * with this object as its viewModel, so the layout can call handleLinkButton. Each show() builds a
 * fresh sheet and reuses that binding and adapter.
 */
package com.talrimex.self_service.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.DialogCountriesListBinding

class CountriesListDialog(private val context: Context) {
    private var adapter = TextAdapter()

    /**
     * Works only after show() has created the sheet, since the field is lateinit.
     */
    fun handleLinkButton(view: View) {
        bottomSheetDialog.cancel()
    }

    fun setCountriesList(countries: List<String>) {
        adapter.textList = countries
    }

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var dialogBinding: DialogCountriesListBinding

    init {
        dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_countries_list,
            null,
            true
        )
        dialogBinding.viewModel = this
    }

    fun show() {
        bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setDismissWithAnimation(true)
        (dialogBinding.root.parent as? ViewGroup)?.removeView(dialogBinding.root)
        bottomSheetDialog.setContentView(dialogBinding.root)
        bottomSheetDialog.setCanceledOnTouchOutside(false)

        dialogBinding.countriesList.adapter = adapter
        dialogBinding.countriesList.layoutManager = GridLayoutManager(context, 2)

        bottomSheetDialog.show()
    }
}
