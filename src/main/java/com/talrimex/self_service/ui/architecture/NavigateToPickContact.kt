package com.talrimex.self_service.ui.architecture

import android.content.Intent
import android.provider.ContactsContract

/**
 * Opens the contacts app to pick a phone number; the result comes back to the fragment's
 * onActivityResult with REQUEST_CODE.
 */
internal class NavigateToPickContact : FragmentViewModelEvent() {
	override fun handle(fragment: BaseViewModelFragment<*, *>) {
		super.handle(fragment)
		@Suppress("DEPRECATION")
		fragment.startActivityForResult(
			Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
			REQUEST_CODE
		)
	}

	companion object {
		const val REQUEST_CODE = 1001
	}
}
