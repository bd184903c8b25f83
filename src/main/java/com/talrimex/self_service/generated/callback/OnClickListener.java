/*
 * Forwards each click to the shared Listener with the source id fixed at construction, so one
 * listener can serve several views and branch on that id.
 */
package com.talrimex.self_service.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId , view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
