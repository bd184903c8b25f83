/*
 * Base fragment that supplies keys for a fragment result request and a subscription id argument,
 * casts that reach the host activity, and a click-throttling extension scoped to the fragment's
 * lifecycleScope.
 */
package com.talrimex.self_service.ui.architecture

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.talrimex.self_service.util.coroutine.throttleClicks

abstract class BaseFragment : Fragment() {
    companion object {
        const val REQUEST_KEY_PRIMARY_SUBSCRIPTION = "request_key_primary_subscription"
        const val ARG_SUBSCRIPTION_ID = "arg_subscription_id"
    }

    /**
     * Safe cast that returns null when the fragment is detached or the host is another type;
     * requireBaseActivity throws instead.
     */
    fun baseActivity() = activity as? BaseActivity

    fun requireActivityVm() = (activity as BaseViewModelActivity<*, *>).viewModel

    fun requireBaseActivity(): BaseActivity = activity as BaseActivity

    fun View.throttleClicks(onEach: () -> Unit) {
        throttleClicks(onEach, lifecycleScope)
    }
}
