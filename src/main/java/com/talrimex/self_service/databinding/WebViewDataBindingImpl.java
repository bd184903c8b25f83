/*
 * Concrete binding for fragment_web. The public constructor collects the layout's views by id into
 * an array and hands them to the parent's fields. It then marks the binding dirty so a first
 * binding pass is requested. Pending work is a bit mask in mDirtyFlags, always read and written
 * under synchronized(this): 0x1 is set when the view model reports a change, 0x2 by invalidateAll,
 * and executeBindings clears both. setVariable accepts only BR.view_model.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.web.WebViewModel;

public class WebViewDataBindingImpl extends WebViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root (mboundView0), so the
   * ids take slots 1 to 9 and mapBindings is asked for 10. For example, R.id.close_btn goes to
   * bindings[3], which becomes closeBtn.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.web_view_top_toolbar, 2);
    sViewsWithIds.put(R.id.close_btn, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.url_address, 5);
    sViewsWithIds.put(R.id.reload_btn, 6);
    sViewsWithIds.put(R.id.more_btn, 7);
    sViewsWithIds.put(R.id.top_progress_bar, 8);
    sViewsWithIds.put(R.id.progress_bar, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings already reports true before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public WebViewDataBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private WebViewDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (ImageView) bindings[7]
        , (LottieAnimationView) bindings[9]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (ProgressBar) bindings[8]
        , (TextView) bindings[5]
        , (WebView) bindings[1]
        , (ConstraintLayout) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag then stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2; both are
        // non-zero, so hasPendingBindings still returns true.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id leaves the binding unchanged and returns false, so callers can tell the
    // variable is not part of this layout.
    if (BR.view_model == variableId) {
      setViewModel((WebViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WebViewModel ViewModel) {
    // Only stores the model; it does not touch mDirtyFlags or call requestRebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the single observed slot counted by the 1 passed to super; any other slot reports
    // no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((WebViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(WebViewModel ViewModel, int fieldId) {
    // Only fieldId 0 sets the 0x1 bit and returns true; any other field id returns false and
    // leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no view expressions to evaluate, so a binding pass only clears the mask.
      // hasPendingBindings then returns false until the next invalidateAll or model change.
      mDirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
