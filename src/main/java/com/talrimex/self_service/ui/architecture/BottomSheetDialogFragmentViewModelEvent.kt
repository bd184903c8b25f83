package com.talrimex.self_service.ui.architecture

/**
 * A base class for view model action that are typically navigation (to another fragment, activity, dialog etc. or go back
 * to a previous one etc.).
 */
abstract class BottomSheetDialogFragmentViewModelEvent : ViewModelEvent() {
	/**
	 * Default only calls the base handle(); overrides should call super first.
	 */
	open fun handle(fragment: BaseViewModelBottomSheetDialogFragment<*, *>) {
		handle()
	}
}
