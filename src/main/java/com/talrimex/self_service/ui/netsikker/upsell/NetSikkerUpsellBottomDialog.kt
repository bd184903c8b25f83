/*
 * Shows the NetSikker upsell as a bottom sheet that opens fully expanded and defines the price
 * states passed from NetSikkerPriceUseCase. The dialog hands its binding, lifecycle, view model
 * and parent fragment to a view manager, along with a callback that hides the dialog with
 * animation.
 */
package com.talrimex.self_service.ui.netsikker.upsell

import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talrimex.self_service.R
import com.talrimex.self_service.databinding.DialogNetsikkerUpsellBinding
import com.talrimex.self_service.ui.architecture.BaseViewModelBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class NetSikkerUpsellBottomDialog :
    BaseViewModelBottomSheetDialogFragment<NetSikkerUpsellViewModel, DialogNetsikkerUpsellBinding>() {

    override val layoutRes: Int = R.layout.dialog_netsikker_upsell

    override val viewModel: NetSikkerUpsellViewModel by viewModel()

    private val viewManager = NetSikkerUpsellViewManager()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, so it belongs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewManager.attach(
            requireBinding(),
            lifecycle,
            viewModel,
            parentFragment
        ) { hideDialogWithAnimation() }

        (view.parent as View).let { bottomSheet ->
            val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
            // The BottomSheetBehavior sits on the parent of the fragment's view, and forcing
            // STATE_EXPANDED stops the sheet from opening partly collapsed.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    sealed class PriceState {
        object Loading : PriceState()
        object Error : PriceState()
        /**
         * Both prices arrive already divided by 100.
         */
        class Data(val price: Double, val firstMonthPrice: Double, val firstMonthCount: Int) : PriceState()
    }
}
