/*
 * Prefetches device icons into Picasso's cache, scaled to the icon_size dimension and cropped when
 * they are too tall. Loading and cropping happen in one Picasso request, so later loads that use
 * the same size and transformation can be served from the cache.
 */
package com.talrimex.self_service.misc

import android.content.Context
import android.graphics.Bitmap
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import com.talrimex.self_service.R
import timber.log.Timber

class ImageHelper(private val context: Context) {

    private val picasso: Picasso = Picasso.with(context)

    fun cacheDeviceIcon(url: String) {
        val iconSize = context.resources.getDimensionPixelSize(R.dimen.icon_size)
        // A height of 0 lets Picasso keep the aspect ratio at the given width, and fetch()
        // downloads without a target.
        picasso.load(url).resize(iconSize, 0).transform(DeviceIconTransformation()).fetch()
    }

    class DeviceIconTransformation : Transformation {
        private val deviceIconAspectRation: Double = 1.4;
        override fun transform(source: Bitmap?): Bitmap? {
            // For example, 100x200 has a ratio of 2.0, which is at least 1.4, so newHeight is 142
            // and the top 100x142 is kept.
            if (source != null && (source.height / source.width.toFloat() >= deviceIconAspectRation)) {
                try {
                    val newHeight = (source.height / deviceIconAspectRation).toInt()
                    val result = Bitmap.createBitmap(source, 0, 0, source.width, newHeight)
                    // createBitmap can hand back the source itself, and recycling it then would
                    // destroy the returned bitmap.
                    if (result != null && result != source) {
                        source.recycle()
                        return result;
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            return source;
        }

        override fun key(): String {
            // Picasso adds this key to its cache key, so transformed and plain copies are stored
            // apart.
            return "device-icon";
        }
    }
}
