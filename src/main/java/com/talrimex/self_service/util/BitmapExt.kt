/*
 * Crops a bitmap to the smallest rectangle that holds every pixel whose exact ARGB value differs
 * from the given border color. Each of the four loops scans inward from one side and stops at the
 * first line that contains such a pixel.
 */
package com.talrimex.self_service.util

import android.graphics.Bitmap

fun Bitmap.trimBorders(color: Int): Bitmap {
    var left = 0
    var top = 0
    var right = width - 1
    var bottom = height - 1

    // Columns are scanned from left to right, and the first column with any non-matching pixel
    // becomes left. The later loops do the same for the top, right and bottom edges.
    loop@for (x in 0 until  width) {
        for (y in 0 until height) {
            if (getPixel(x, y) == color) {
                continue
            } else {
                left = x
                break@loop
            }
        }
    }

    loop@for (y in 0 until  height) {
        for (x in 0 until width) {
            if (getPixel(x, y) == color) {
                continue
            } else {
                top = y
                break@loop
            }
        }
    }

    loop@for (x in right.downTo(0)) {
        for (y in 0 until height) {
            if (getPixel(x, y) == color) {
                continue
            } else {
                right = x
                break@loop
            }
        }
    }

    loop@for (y in bottom.downTo(0)) {
        for (x in 0 until width) {
            if (getPixel(x, y) == color) {
                continue
            } else {
                bottom = y
                break@loop
            }
        }
    }

    // Edges are inclusive, hence the +1: content in columns 3 to 7 gives a width of 5. If every
    // pixel matches, no loop breaks, the bounds stay at the full image, and a full-size copy is
    // returned.
    return Bitmap.createBitmap(this, left , top, (right - left + 1), (bottom - top + 1) )
}
