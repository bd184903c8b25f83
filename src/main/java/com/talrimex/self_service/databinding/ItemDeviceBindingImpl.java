/*
 * Implements the device item binding. It maps the views of item_device into the fields of
 * ItemDeviceBinding, records pending changes as bits in mDirtyFlags, and in executeBindings writes
 * the current DeviceEntity into those views. setDevice and invalidateAll set bits under the object
 * lock and request a rebind. executeBindings later takes and clears those bits; when bit 0x1 or
 * 0x2 is set, it reads each device property once and applies text, drawables, visibility and
 * progress in one batch. The entity itself is not observed, so changes inside a device that is
 * already set appear only after setDevice or invalidateAll is called again.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.utils.binding.ProgressBarBindingUtils;

public class ItemDeviceBindingImpl extends ItemDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.arrow_back, 8);
    }

    public ItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, one per view, which the private constructor then
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable object is tracked. The slot order
        // here decides which view lands in which field: slot 0 is rootCard, slot 1 is title and
        // slot 2 is brand.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views. image and arrowBack were
        // found by id, so nothing is cleared on them.
        this.brand.setTag(null);
        this.instalmentProgress.setTag(null);
        this.instalmentText.setTag(null);
        this.insuranceImage.setTag(null);
        this.insuranceText.setTag(null);
        this.rootCard.setTag(null);
        this.title.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then forces a full first
        // bind even if setDevice is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits are replaced by 0x2, which
                // executeBindings treats the same as a device change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The read happens under the
            // same lock that setDevice and invalidateAll use to write the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.device is accepted. Any other id returns false and changes nothing, which lets
        // generic callers probe which variables this layout has.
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
        this.mDevice = Device;
        synchronized(this) {
            // Setting 0x1 and then requesting a rebind means several setDevice calls before the
            // pending rebind runs collapse into one executeBindings pass that uses the last
            // device.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setDevice that arrives during
            // binding sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int brandVISIBLEGONE = 0;
        java.lang.String deviceModel = null;
        com.talrimex.self_service.ui.home.device.model.DeviceInstalment deviceInstalment = null;
        int instalmentProgressVISIBLEGONE = 0;
        int deviceInstalmentCurrentProgressPercent = 0;
        int insuranceTextVISIBLEGONE = 0;
        android.graphics.drawable.Drawable insuranceImageeventVmdevice = null;
        com.talrimex.self_service.ui.home.device.model.DeviceInsurance deviceInsurance = null;
        java.lang.String instalmentTextResourcesGetStringRdevicePaidInstalmentTotalInstalment = null;
        java.lang.String insuranceTextEventVmdeviceGetInsuranceTextVmroot = null;
        java.lang.Integer devicePaidInstalment_ = null;
        java.lang.Integer totalInstalment = null;
        java.lang.String deviceBrand = null;
        com.talrimex.self_service.ui.home.device.model.DeviceEntity device = mDevice;

        // 0x3 covers both a new device (0x1) and invalidateAll (0x2); with neither bit set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null device every read is skipped, so all three null checks below are
                // true. The brand, instalment and insurance views become GONE, the brand and title
                // text become null, and the progress becomes 0.
                if (device != null) {
                    // read device.totalInstalment
                    totalInstalment = device.getTotalInstalment();
                    // read device.model
                    deviceModel = device.getModel();
                    // read device.brand
                    deviceBrand = device.getBrand();
                    // read device.getInsuranceText(context)
                    insuranceTextEventVmdeviceGetInsuranceTextVmroot = device.getInsuranceText(getRoot().getContext());
                    // read device.insurance
                    deviceInsurance = device.getInsurance();
                    // read device.instalment
                    deviceInstalment = device.getInstalment();
                    // read device.instalmentCurrentProgressPercent
                    deviceInstalmentCurrentProgressPercent = device.getInstalmentCurrentProgressPercent();
                    // read device.getInsuranceImage(context)
                    insuranceImageeventVmdevice = device.getInsuranceImage(getRoot().getContext());
                    // read device.paidInstalment
                    devicePaidInstalment_ = device.getPaidInstalment();
                }


                // read device.brand == null
                boolean deviceBrandNull = (deviceBrand) == (null);
                // read device.insurance == null
                boolean deviceInsuranceNull = (deviceInsurance) == (null);
                // read device.instalment == null
                boolean deviceInstalmentNull = (deviceInstalment) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceBrandNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceInsuranceNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceInstalmentNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read instalmentText.resources.getString(R.string.payd_instalment, device.paidInstalment, device.totalInstalment)
                instalmentTextResourcesGetStringRdevicePaidInstalmentTotalInstalment = instalmentText.getResources().getString(R.string.payd_instalment, devicePaidInstalment_, totalInstalment);

                // read device.insurance == null ? View.GONE : View.VISIBLE
                insuranceTextVISIBLEGONE = ((deviceInsuranceNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read device.instalment == null ? View.GONE : View.VISIBLE
                instalmentProgressVISIBLEGONE = ((deviceInstalmentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read device.brand == null ? View.GONE : View.VISIBLE
                brandVISIBLEGONE = ((deviceBrandNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every bound view is written in this one block, so a pass never leaves text and
            // visibility out of step; image and arrowBack are never touched here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brand, deviceBrand);
            // Example: a device with a brand, no insurance and an instalment leaves brand,
            // instalmentProgress and instalmentText VISIBLE, and insuranceImage and insuranceText
            // GONE.
            this.brand.setVisibility(brandVISIBLEGONE);
            this.instalmentProgress.setVisibility(instalmentProgressVISIBLEGONE);
            // The percent goes through ProgressBarBindingUtils.animateProgress instead of a plain
            // setter, and it is applied even when the bar is being hidden.
            ProgressBarBindingUtils.animateProgress(this.instalmentProgress, deviceInstalmentCurrentProgressPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instalmentText, instalmentTextResourcesGetStringRdevicePaidInstalmentTotalInstalment);
            // instalmentText reuses the progress bar's visibility, so the text and the bar appear
            // or vanish together, depending only on whether device.instalment is null.
            this.instalmentText.setVisibility(instalmentProgressVISIBLEGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.insuranceImage, insuranceImageeventVmdevice);
            // The insurance image and text share one visibility value taken from device.insurance,
            // while their drawable and string come from separate context-based calls on the
            // device.
            this.insuranceImage.setVisibility(insuranceTextVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insuranceText, insuranceTextEventVmdeviceGetInsuranceTextVmroot);
            this.insuranceText.setVisibility(insuranceTextVISIBLEGONE);
            // The title shows device.model. A null model clears the text but, unlike brand, never
            // hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, deviceModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
        flag 2 (0x4L): device.instalment == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): device.instalment == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): device.insurance == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): device.insurance == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): device.brand == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): device.brand == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
