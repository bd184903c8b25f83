/*
 * Keeps one cropped snapshot bitmap in a process-wide object, recycling the stored one before
 * keeping a new one.
 */
package com.talrimex.self_service.misc.report

import android.graphics.Bitmap

/**
 * Handles report location snapshot image.
 */
object ReportLocationImageHelper {

    private const val IMAGE_HEIGHT_RATIO = 0.44

    private var snapshotImage: Bitmap? = null

    fun recycleSnapshotImage() {
        snapshotImage?.recycle()
        snapshotImage = null
    }

    fun setSnapshotImage(image: Bitmap?) {
        recycleSnapshotImage()
        image ?: return
        val width = image.width
        val height = image.height
        // Crops a centered band 0.44 of the width tall; for example, 1000x1000 gives a 440-pixel
        // strip starting at y=280.
        val newHeight = (width * IMAGE_HEIGHT_RATIO).toInt()

        snapshotImage = Bitmap.createBitmap(image, 0, (height - newHeight) / 2, width, newHeight)

        image.recycle()
    }

    fun getSnapshotImage(): Bitmap? = snapshotImage
}
