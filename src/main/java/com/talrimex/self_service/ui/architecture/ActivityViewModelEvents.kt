/*
 * Extension shortcuts on BaseViewModel: each call creates a new event object and passes it to
 * postViewModelEvent.
 */
package com.talrimex.self_service.ui.architecture

fun BaseViewModel.navigateToHome() = postViewModelEvent(NavigateToHome())

fun BaseViewModel.startObservingAuthState() = postViewModelEvent(StartObservingAuthState())

fun BaseViewModel.stopObservingAuthState() = postViewModelEvent(StopObservingAuthState())
