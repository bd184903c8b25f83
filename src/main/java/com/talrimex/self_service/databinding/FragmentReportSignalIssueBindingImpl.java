/*
 * Concrete binding for the signal-issue report layout. The library's mapBindings fills a 23-slot
 * array: slot 0 is the root LinearLayout, slot 1 is the custom text input, slot 2 is the app bar
 * binding from an included layout, and slots 3 to 22 come from sViewsWithIds. One dirty bit covers
 * the static custom text settings and another marks a change reported by the app bar binding.
 * executeBindings applies the text settings only when the first bit is set, and it always passes
 * execution on to the app bar binding.
 */
package com.talrimex.self_service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrimex.self_service.R;

/**
* DataBinding-aware implementation of the {@link FragmentReportSignalIssueBinding} layout
* file.
*/
public class FragmentReportSignalIssueBindingImpl extends FragmentReportSignalIssueBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// The capacity matches the binding array size; index 0 means the include sits inside the
		// root view.
		sIncludes = new ViewDataBinding.IncludedLayouts(23);
		// Registers view_appbar as an include whose binding is stored in slot 2, so bindings[2]
		// arrives as a ViewAppbarBinding rather than a view.
		sIncludes.setIncludes(0, new String[] {"view_appbar"}, new int[] {2}, new int[] {R.layout.view_appbar});
		// Slots 3 to 22 are found by view id; slots 0 to 2 are absent because they are the root,
		// the custom text input and the include.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.constraint, 3);
		sViewsWithIds.put(R.id.nested_scroll, 4);
		sViewsWithIds.put(R.id.overview, 5);
		sViewsWithIds.put(R.id.options_container, 6);
		sViewsWithIds.put(R.id.divider, 7);
		sViewsWithIds.put(R.id.options, 8);
		sViewsWithIds.put(R.id.send_container, 9);
		sViewsWithIds.put(R.id.we_contact_you, 10);
		sViewsWithIds.put(R.id.edit_contact_number, 11);
		sViewsWithIds.put(R.id.send_report, 12);
		sViewsWithIds.put(R.id.custom_text_header, 13);
		sViewsWithIds.put(R.id.custom_text_counter, 14);
		sViewsWithIds.put(R.id.custom_text_buttons, 15);
		sViewsWithIds.put(R.id.custom_text_back, 16);
		sViewsWithIds.put(R.id.save_custom_text, 17);
		sViewsWithIds.put(R.id.loading_overlay, 18);
		sViewsWithIds.put(R.id.report_sent_overlay, 19);
		sViewsWithIds.put(R.id.icon, 20);
		sViewsWithIds.put(R.id.subtitle, 21);
		sViewsWithIds.put(R.id.button_close, 22);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public FragmentReportSignalIssueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// A size of 23 must cover the highest slot, 22, used for button_close.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
	}
	private FragmentReportSignalIssueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 declares one observed field, the app bar binding, tracked as local field 0.
		// Arguments follow the superclass parameter order rather than slot order.
		super(bindingComponent, root, 1
			, (ViewAppbarBinding) bindings[2]
			, (android.widget.Button) bindings[22]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
			, (com.talrimex.self_service.ui.view.input.InputField) bindings[1]
			, (android.widget.ImageView) bindings[16]
			, (android.widget.LinearLayout) bindings[15]
			, (android.widget.TextView) bindings[14]
			, (android.widget.LinearLayout) bindings[13]
			, (android.view.View) bindings[7]
			, (android.widget.TextView) bindings[11]
			, (android.widget.ImageView) bindings[20]
			, (android.widget.FrameLayout) bindings[18]
			, (androidx.core.widget.NestedScrollView) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[8]
			, (android.widget.FrameLayout) bindings[6]
			, (androidx.recyclerview.widget.RecyclerView) bindings[5]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
			, (android.widget.Button) bindings[17]
			, (android.widget.LinearLayout) bindings[9]
			, (com.talrimex.self_service.ui.view.SwipeButton) bindings[12]
			, (android.widget.TextView) bindings[21]
			, (android.widget.TextView) bindings[10]
			);
		// Links the included binding to this one, so its changes reach onFieldChange as local
		// field 0.
		setContainedBinding(this.appbar);
		// Clears the tag on the custom text input, the one child the binding writes properties to.
		this.customText.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Replaces the root's tag with this fixed string after mapBindings has collected the
		// views.
		this.mboundView0.setTag("top_margin_needed_under_status_bar");
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets only bit 0x2, which makes the next executeBindings reapply the custom text
				// settings.
				mDirtyFlags = 0x2L;
		}
		// Invalidates the included binding as well, so both rebind together.
		appbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// This binding stays pending while the included app bar still has work, even when its own
		// flags are clear.
		if (appbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Stores nothing; every id and value is reported as accepted.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Forwards the owner to the included binding, so both follow the same lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		this.appbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is the app bar binding; no other field ids are observed.
				return onChangeAppbar(((ViewAppbarBinding) object), fieldId);
		}
		return false;
	}
	private boolean onChangeAppbar(ViewAppbarBinding AppbarBinding, int fieldId) {
		// field id 0 reports a change of the whole included binding
		if (fieldId == 0) {
			synchronized(this) {
					// Sets bit 0x1, which schedules executeBindings without reapplying the custom
					// text settings.
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reads and clears the flags under the lock, so a change made while views are being
		// updated sets a fresh bit for the next pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Example: after only an app bar change the flags are 0x1, and 0x1 & 0x2 is 0, so the
		// hint, label and length cap are not reapplied. After invalidateAll the flags are 0x2, and
		// all three are set.
		if ((dirtyFlags & 0x2L) != 0) {
			this.customText.setHint(customText.getResources().getString(R.string.report_signal_issue_edit_hint));
			this.customText.setLabelVisibility(false);
			// Caps the custom text input at 500 characters.
			this.customText.setMaxLength(500);
		}
		// Runs pending bindings of the included app bar in the same pass, whichever bits were set.
		executeBindingsOn(appbar);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
