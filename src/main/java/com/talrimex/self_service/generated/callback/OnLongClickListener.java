/*
 * Forwards each long click to the shared Listener with the fixed source id, so one listener can
 * serve many views.
 */
package com.talrimex.self_service.generated.callback;

import android.view.View;

public final class OnLongClickListener implements View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        // The listener's boolean is returned unchanged, so the listener decides whether the long
        // click is consumed.
        return mListener._internalCallbackOnLongClick(mSourceId , view);
    }
    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId, View view);
    }
}
