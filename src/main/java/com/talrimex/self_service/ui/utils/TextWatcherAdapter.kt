package com.talrimex.self_service.ui.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * No-op TextWatcher; subclasses override only the callbacks they need.
 */
open class TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
