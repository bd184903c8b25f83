/*
 * Defines data binding adapters that let layout XML set web view clients and URLs, HTML text,
 * generated key-value rows, visibility, image resources and layout sizes. Each adapter applies its
 * value straight to the view. The two that edit layout params assign them back to the view, which
 * makes the change take effect.
 */
@file:JvmName("DataBindingAdaptersKt")

package com.talrimex.self_service.ui.utils

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.talrimex.self_service.databinding.UnderlinedRowBinding

@BindingAdapter(value = ["customWebViewClient"])
fun setWebViewClient(webView: WebView, webViewClient: WebViewClient) {
    webView.webViewClient = webViewClient
}

@BindingAdapter(value = ["customWebChromeClient"])
fun setWebViewChromeClient(webView: WebView, webChromeClient: WebChromeClient) {
    webView.webChromeClient = webChromeClient
}

@BindingAdapter(value = ["url"])
fun setUrl(webView: WebView, url: String) {
    webView.loadUrl(url)
}

/**
 * In case if need to set text where some values inside require formatting etc
 * you can use this and pass some html string to text.
 */
@BindingAdapter(value = ["htmlText"])
fun setTextHtml(textView: TextView, text: String?) {
    // A null value clears the text to empty instead of leaving the previous text in place.
    textView.text = text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) } ?: ""
}

@BindingAdapter(value = ["attributes", "startIndex"])
fun bindAttributeList(
    container: LinearLayout,
    attributes: List<Pair<String, String>>,
    viewStartIndex: Int
) {
    var lastBinding: UnderlinedRowBinding? = null
    // Only children from viewStartIndex on are removed, so static children before it survive a
    // rebind. For example, 5 children with startIndex 2 removes 3.
    if (container.childCount > viewStartIndex) {
        container.removeViews(viewStartIndex, container.childCount - viewStartIndex)
    }
    LayoutInflater.from(container.context)
        .run {
            for (i in attributes) {
                // Passing true attaches each inflated row straight to the container, in list
                // order.
                lastBinding = UnderlinedRowBinding.inflate(this, container, true)
                lastBinding?.key = i.first
                lastBinding?.value = i.second
            }
            // Only the last row drops its underline. With an empty list lastBinding stays null and
            // nothing changes.
            lastBinding?.hideUnderline = true
        }
}

@BindingAdapter(value = ["visible"])
fun setViewVisibility(
    view: View,
    visible: Boolean
) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["resId"])
fun setImageViewResource(
    imageView: ImageView,
    resId: Int
) {
    // Both 0 and -1 are treated as no image and clear the drawable.
    if (resId == 0 || resId == -1) imageView.setImageDrawable(null)
    else imageView.setImageResource(resId)
}

@BindingAdapter("app:layout_constraintHorizontal_weight")
fun setHorizontalLayoutWeight(
    view: View,
    value: Float
) {
    (view.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
        // If the params are not ConstraintLayout params, the call does nothing.
        horizontalWeight = value
        view.layoutParams = this
    }
}

@BindingAdapter(value = ["layoutHeight"])
fun setLayoutHeight(
    view: View,
    height: Int
) {
    with(view.layoutParams) {
        // The value is used as a raw pixel height, or as a special layout constant if one is
        // passed.
        this.height = height
        view.layoutParams = this
    }
}
