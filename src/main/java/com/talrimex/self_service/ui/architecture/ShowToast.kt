/*
 * Fragment event that shows its message as a short toast; nothing is shown when the fragment has
 * no activity.
 */
package com.talrimex.self_service.ui.architecture

import android.widget.Toast

class ShowToast(private val message: String) : FragmentViewModelEvent() {
    override fun handle(fragment: BaseViewModelFragment<*, *>) {
        super.handle(fragment)
        fragment.activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
