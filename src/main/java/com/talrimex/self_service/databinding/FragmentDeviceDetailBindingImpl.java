/*
 * Fills the device detail's model, brand and IMEI text views from a DeviceEntity and hides each
 * one when its value is missing. Of the dirty bits, 0x1 means setDevice and 0x2 means
 * invalidateAll. executeBindings works when either bit is in the 0x3 mask. The bits from 0x4 to
 * 0x200 record which branch each value took during one pass, and of these only 0x100 (IMEI
 * present) is read afterwards. The entity is not observed, so changes inside it show only after
 * setDevice is called again.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talrimex.self_service.R;

public class FragmentDeviceDetailBindingImpl extends FragmentDeviceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 4–12 have ids. Slots 1–3 (model, brand and IMEI text) are found through
        // binding tags, which is why their tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.root_scrolling, 5);
        sViewsWithIds.put(R.id.app_bar_constraint, 6);
        sViewsWithIds.put(R.id.imageContainer, 7);
        sViewsWithIds.put(R.id.detail_image, 8);
        sViewsWithIds.put(R.id.card_title, 9);
        sViewsWithIds.put(R.id.card_title_background, 10);
        sViewsWithIds.put(R.id.rounded_view, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13: the root, the three tagged text views and the nine id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the device is held as a plain field with no observer
        // registered on it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.talrimex.self_service.util.ElevationImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.detailBrand.setTag(null);
        this.detailImei.setTag(null);
        this.detailModel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and it lies inside the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        if (BR.device == variableId) {
            setDevice((com.talrimex.self_service.ui.home.device.model.DeviceEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.talrimex.self_service.ui.home.device.model.DeviceEntity Device) {
        // Nothing is registered for observation, so later changes inside the entity are not seen.
        this.mDevice = Device;
        synchronized(this) {
            // The bit is ORed in, so a pending invalidation bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing the flags under the lock lets a setDevice call made during
        // execution schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceModel = null;
        java.lang.String deviceBrand = null;
        java.lang.String deviceImei = null;
        boolean deviceModelNull = false;
        boolean deviceBrandNull = false;
        boolean deviceImeiNull = false;
        boolean deviceImeiEqualsEmpty = false;
        int deviceModelVisibility = 0;
        int deviceBrandVisibility = 0;
        int deviceImeiVisibility = 0;
        java.lang.String imeiText = null;
        com.talrimex.self_service.ui.home.device.model.DeviceEntity device = mDevice;

        // With a null device, all three strings stay null, so every text view is hidden. The IMEI
        // text still becomes "IMEI: null", but that view is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            if (device != null) {
                deviceModel = device.getModel();
                deviceBrand = device.getBrand();
                deviceImei = device.getImei();
            }

                deviceModelNull = deviceModel == null;
                deviceBrandNull = deviceBrand == null;
                deviceImeiNull = deviceImei == null;
                // The text is built even when the IMEI is null or empty. Visibility decides
                // whether it is shown.
                imeiText = ("IMEI: ") + (deviceImei);
        if((dirtyFlags & 0x3L) != 0) {
            // 0x20 and 0x10 record whether the model was null. Nothing later reads them.
            if(deviceModelNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(deviceBrandNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 0x100 is set only for a non-null IMEI, and that bit gates the empty check below.
            if(deviceImeiNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
                // Only null hides a field. A model or brand equal to "" stays VISIBLE, unlike the
                // IMEI.
                deviceModelVisibility = ((deviceModelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                deviceBrandVisibility = ((deviceBrandNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x100 is only set when the IMEI is present
        if ((dirtyFlags & 0x100L) != 0) {
                // The null branch cannot occur here, because 0x100 guarantees a non-null IMEI.
                deviceImeiEqualsEmpty = deviceImei != null ? deviceImei.equals("") : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the IMEI line is hidden when the IMEI is missing or empty
            boolean hideImei = deviceImeiNull ? true : deviceImeiEqualsEmpty;
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 and 0x4 record the hide decision. Nothing later reads them.
                if (hideImei) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // For example, an IMEI of "" is non-null, so 0x100 is set, the empty check gives true,
            // hideImei is true and the view is GONE. An IMEI of "35" gives VISIBLE with the text
            // "IMEI: 35".
            deviceImeiVisibility = ((hideImei) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All three views get their text and visibility together whenever either dirty bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailBrand, deviceBrand);
            this.detailBrand.setVisibility(deviceBrandVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailImei, imeiText);
            this.detailImei.setVisibility(deviceImeiVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailModel, deviceModel);
            this.detailModel.setVisibility(deviceModelVisibility);
        }
    }
    /**
     * All bits start set, so the first pass fills every view.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
