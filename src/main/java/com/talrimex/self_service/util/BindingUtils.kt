/*
 * Data-binding glue: a factory for BindableDelegates and two binding adapters that load an
 * ImageView from a URL with Picasso.
 */
package com.talrimex.self_service.util

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter

import com.squareup.picasso.Picasso

/**
 * The vararg ids arrive as an IntArray and are notified in this order on each change.
 */
fun<T> bind(
    defaultValue: T,
    vararg bindingRes: Int
): BindableDelegates<BaseObservable, T> =
    BindableDelegates(defaultValue, bindingRes)

@BindingAdapter("imageUrl")
fun bindImageUrl(
    view: ImageView,
    imageUrl: String?
) {
    // A null or empty URL leaves the view's current image as it is.
    if (imageUrl == null || imageUrl.isEmpty()) {
        return
    }

    Picasso.with(view.context).load(imageUrl).into(view)
}

@BindingAdapter(value = ["imageUrl", "placeholderDrawable", "errorDrawable"], requireAll = false)
fun bindImageUrlWithPlaceholder(
    view: ImageView,
    imageUrl: String?,
    placeholderDrawable: Drawable? = null,
    errorDrawable: Int? = null
): Boolean {

    // Cancelling first stops an older pending load for this view from finishing after the new one
    // and replacing its image.
    Picasso.with(view.context).cancelRequest(view)

    if (imageUrl == null || imageUrl.isEmpty()) {
        val imageRequest = Picasso.with(view.context)
        errorDrawable?.let {
            imageRequest.load(it).into(view)
        }

        // Without a URL, only the errorDrawable resource, if given, is loaded, and false is
        // returned. True means a URL load has started.
        return false
    }

    val imageRequestBuilder = Picasso.with(view.context).load(imageUrl)

    placeholderDrawable?.let {
        imageRequestBuilder.placeholder(it)
    }
    errorDrawable?.let {
        imageRequestBuilder.error(it)
    }

    imageRequestBuilder.into(view)
    return true
}
