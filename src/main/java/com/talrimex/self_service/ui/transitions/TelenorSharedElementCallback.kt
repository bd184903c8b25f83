/*
 * Carries a shared element's view id across a scene transition alongside its snapshot. On the
 * sending side the superclass snapshot is captured and, when present, paired with the element's
 * id; on the receiving side a paired snapshot is unwrapped, the superclass builds the view from
 * the inner snapshot, and the id is set as its tag. Snapshots of any other type pass through to
 * the superclass unchanged.
 */
package com.talrimex.self_service.ui.transitions

import android.app.SharedElementCallback
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Parcelable
import android.view.View
import com.talrimex.self_service.util.ParcelablePair
import timber.log.Timber

/**
 * Stores the shared element's view id together with its snapshot, so that the snapshot view
 * created from it in [onCreateSnapshotView] carries that id as its tag.
 */
open class TelenorSharedElementCallback : SharedElementCallback() {
    override fun onCaptureSharedElementSnapshot(
        sharedElement: View,
        viewToGlobalMatrix: Matrix,
        screenBounds: RectF
    ): Parcelable? {
        val snapshot = super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds)
        // A missing snapshot is reported as an exception under a dedicated log tag, so capture
        // failures can be tracked.
        if (snapshot == null) Timber.tag("crashlytics_log").e(IllegalStateException("Unable to capture shared element snapshot for: $sharedElement"))
        return when {
            snapshot != null -> ParcelablePair(sharedElement.id, snapshot)
            else -> super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds)
        }
    }

    override fun onCreateSnapshotView(context: Context, snapshot: Parcelable): View {
        return snapshot.let { snap ->
            when (snap) {
                is ParcelablePair<*, *> -> super.onCreateSnapshotView(context, snap.second)
                    .apply {
                        // The tag is the boxed Int id from the sending side, so code reading the
                        // tag can tell which shared element this snapshot stands for.
                        tag = snap.first
                    }
                else -> super.onCreateSnapshotView(context, snapshot)
            }
        }
    }
}
