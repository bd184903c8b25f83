/*
 * Holds the price state for the upsell bottom dialog as a StateFlow that starts at Loading.
 * Creating the view model fetches the price once, and loadPrices starts another fetch. Each
 * fetch's result or failure replaces the state.
 */
package com.talrimex.self_service.ui.netsikker.upsell

import androidx.lifecycle.viewModelScope
import com.talrimex.self_service.ui.architecture.BaseViewModel
import com.talrimex.self_service.ui.netsikker.upsell.NetSikkerUpsellBottomDialog.PriceState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NetSikkerUpsellViewModel(private val priceUseCase: NetSikkerPriceUseCase) : BaseViewModel() {

    private val _priceState: MutableStateFlow<NetSikkerUpsellBottomDialog.PriceState> = MutableStateFlow(PriceState.Loading)
    val priceState: StateFlow<NetSikkerUpsellBottomDialog.PriceState> = _priceState.asStateFlow()

    init {
        viewModelScope.launch {
            setupLoadRequest()
        }
    }

    fun loadPrices() {
        viewModelScope.launch {
            // Skipping while the state is Loading stops a retry from starting a second request
            // while the first fetch or an earlier retry is still running.
            if (_priceState.value != PriceState.Loading) {
                _priceState.emit(PriceState.Loading)

                setupLoadRequest()
            }
        }
    }

    /**
     * Any exception from getPrice becomes PriceState.Error, and a successful result is emitted
     * unchanged, so the use case decides which PriceState the dialog shows.
     */
    private suspend fun setupLoadRequest() {
        runCatching {
            priceUseCase.getPrice()
        }.onSuccess {
            _priceState.emit(it)
        }.onFailure {
            _priceState.emit(PriceState.Error)
        }
    }
}
