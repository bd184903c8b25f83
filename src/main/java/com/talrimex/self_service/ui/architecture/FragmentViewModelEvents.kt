package com.talrimex.self_service.ui.architecture

import androidx.annotation.StringRes
import com.talrimex.self_service.App

/**
 * The resource is resolved now with the application context, so the event carries plain text.
 */
fun BaseViewModel.showToast(@StringRes message: Int) {
	postViewModelEvent(ShowToast(App.appContext.getString(message)))
}

fun BaseViewModel.showToast(message: String) {
	postViewModelEvent(ShowToast(message))
}

/**
 * Follows Android conventions and navigates back (using FragmentManager backstack navigation of childFragmentManager of client fragment)
 */
fun BaseViewModel.navigateBack() {
	// Pops the child back stack asynchronously; does nothing if it is empty.
	postViewModelEvent(NavigateBack())
}

/**
 * Follows Android conventions and navigates back (using FragmentManager backstack navigation of childFragmentManager of client fragment). This
 * will also ensure that the fragment pops immediately from the back stack.
 */
fun BaseViewModel.navigateBackImmediately() {
	// Pops the child back stack synchronously instead of scheduling the pop.
	postViewModelEvent(NavigateBackImmediately())
}

/**
 * Follows Android convention and navigates back based on navigation controller
 */
fun BaseViewModel.navControllerNavigateBack() {
	postViewModelEvent(NavControllerNavigateBack())
}

/**
 * Posts a fragment-side event that the hosting fragment must handle.
 */
fun BaseViewModel.navigateToHomeFragment() {
	postViewModelEvent(NavigateToHomeFragment())
}

/**
 * Hides keyboard
 */
fun BaseViewModel.hideKeyboard() {
	postViewModelEvent(HideKeyboard())
}

fun BaseViewModel.navigateToPickContact() {
	postViewModelEvent(NavigateToPickContact())
}
