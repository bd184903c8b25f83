/*
 * Binds a DeviceEntity's instalment data and an isNeedAnimate flag onto the instalment card: model
 * name, monthly price, payment count, remaining amount and a progress bar. Setters set a dirty bit
 * (0x1 device, 0x2 flag, 0x4 full rebind) and request a rebind. executeBindings reads and clears
 * the bits under the lock, refreshes the texts only when the device changed, and refreshes the bar
 * on any change. A missing device or instalment leaves every number at 0.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.ui.utils.binding.TextViewBindingUtils;

public class ItemDeviceInstalmentBindingImpl extends ItemDeviceInstalmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemDeviceInstalmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceInstalmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.cardRoot.setTag(null);
        this.instalmentMounthPrice.setTag(null);
        this.instalmentPayments.setTag(null);
        this.instalmentProgress.setTag(null);
        this.instalmentRemainingAmount.setTag(null);
        this.instalmentTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit; plain assignment also replaces the all-ones start
                // value.
                mDirtyFlags = 0x4L;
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
        else if (BR.isNeedAnimate == variableId) {
            setIsNeedAnimate((java.lang.Boolean) variable);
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
            // The bit is set under the lock that executeBindings reads and clears with, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    @Override
    public void setIsNeedAnimate(@Nullable java.lang.Boolean IsNeedAnimate) {
        this.mIsNeedAnimate = IsNeedAnimate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isNeedAnimate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrimex.self_service.ui.home.device.model.DeviceEntity device = mDevice;
        java.lang.String deviceModel = null;
        java.lang.Boolean isNeedAnimate = mIsNeedAnimate;
        com.talrimex.self_service.ui.home.device.model.DeviceInstalment deviceInstalment = null;
        int deviceInstalmentNeedPayAmount = 0;
        java.lang.String paymentsText = null;
        boolean isNeedAnimateSafeUnbox = false;
        int deviceInstalmentGetTotalPayment = 0;
        int deviceInstalmentGetPayment = 0;
        int deviceInstalmentFirstAmount = 0;
        int deviceInstalmentCurrentProgressPercentDeviceInstalmentCurrentProgressPercent0 = 0;
        int deviceInstalmentCurrentProgressPercentDeviceInstalmentCurrentProgressPercent1 = 0;
        int deviceInstalmentCurrentProgressPercent0 = 0;

        // Text values depend only on the device, so they are read only when the device changed or
        // on a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {



                if (device != null) {
                    // read device.instalment
                    deviceInstalment = device.getInstalment();
                    // read device.model
                    deviceModel = device.getModel();
                }


                // With no instalment, all four amounts stay 0 and are shown as zeros.
                if (deviceInstalment != null) {
                    // read device.instalment.needPayAmount
                    deviceInstalmentNeedPayAmount = deviceInstalment.getNeedPayAmount();
                    // read device.instalment.totalPayment
                    deviceInstalmentGetTotalPayment = deviceInstalment.getTotalPayment();
                    // read device.instalment.payment
                    deviceInstalmentGetPayment = deviceInstalment.getPayment();
                    // read device.instalment.firstAmount
                    deviceInstalmentFirstAmount = deviceInstalment.getFirstAmount();
                }

            // read instalmentPayments.getResources().getString(R.string.out_of, device.instalment.getPayment(), device.instalment.getTotalPayment())
            paymentsText = instalmentPayments.getResources().getString(R.string.out_of, deviceInstalmentGetPayment, deviceInstalmentGetTotalPayment);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read safeUnbox(isNeedAnimate)
            isNeedAnimateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isNeedAnimate);
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x10 and 0x40 record the animated branch, 0x8 and 0x20 the direct one. One
                // of 0x10 or 0x20 is always set here, so the percent below is read on every dirty
                // pass.
                if(isNeedAnimateSafeUnbox) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // The percent is read even when only isNeedAnimate changed, since both bar values
                // derive from it. A null device leaves it at 0.
                if (device != null) {
                    // read device.instalmentCurrentProgressPercent
                    deviceInstalmentCurrentProgressPercent0 = device.getInstalmentCurrentProgressPercent();
                }
        }

                // Example with percent 60: animated gives setProgress(0) and then 60 to animate
                // to. Not animated gives setProgress(60) and -1 for the animation, and a null flag
                // behaves the same way because it unboxes to false.
                if((dirtyFlags & 0x7L) != 0) {
                    // read isNeedAnimate ? device.instalmentCurrentProgressPercent : -1
                    deviceInstalmentCurrentProgressPercentDeviceInstalmentCurrentProgressPercent1 = isNeedAnimateSafeUnbox ? deviceInstalmentCurrentProgressPercent0 : -1;
                    // read isNeedAnimate ? 0 : device.instalmentCurrentProgressPercent
                    deviceInstalmentCurrentProgressPercentDeviceInstalmentCurrentProgressPercent0 = isNeedAnimateSafeUnbox ? 0 : deviceInstalmentCurrentProgressPercent0;
                }

        if ((dirtyFlags & 0x5L) != 0) {
            // The monthly price passes the kr_mo resource string and the remaining amount passes
            // the literal "kr" to setPrice, each with null as the last argument.
            TextViewBindingUtils.setPrice(this.instalmentMounthPrice, deviceInstalmentFirstAmount, this.instalmentMounthPrice.getResources().getString(R.string.kr_mo), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instalmentPayments, paymentsText);
            TextViewBindingUtils.setPrice(this.instalmentRemainingAmount, deviceInstalmentNeedPayAmount, "kr", null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instalmentTitle, deviceModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With animation on, the bar is reset to 0 before animateProgress receives the target.
            this.instalmentProgress.setProgress(deviceInstalmentCurrentProgressPercentDeviceInstalmentCurrentProgressPercent0);
            com.talrimex.self_service.ui.utils.binding.ProgressBarBindingUtils.animateProgress(this.instalmentProgress, deviceInstalmentCurrentProgressPercentDeviceInstalmentCurrentProgressPercent1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
