/*
 * Binds a DeviceSubscription and an isNeedAnimate flag onto a card that shows a title, a subtitle,
 * data-left texts and a progress bar. Each setter stores its variable, sets a dirty bit and
 * requests a rebind. executeBindings later copies and clears the bits under the instance lock,
 * then recomputes only the values whose inputs changed. During one pass it ORs extra bits into its
 * local copy to record which way each condition went, so later steps compute a value only where
 * the chosen branch needs it. The bar is either set straight to the remaining percent, or set to 0
 * and animated to it, or given -1 when nothing should animate.
 */
package com.talrimex.self_service.databinding;

import com.talrimex.self_service.BR;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;
import com.talrimex.self_service.util.FormattingUtilsKt;

import kotlin.ranges.RangesKt;

public class ItemDeviceDetailSubscriptionBindingImpl extends ItemDeviceDetailSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.device_subscription_data_in_denmark, 8);
        sViewsWithIds.put(R.id.container_unlimited_animation, 9);
        sViewsWithIds.put(R.id.dashed_circle, 10);
        sViewsWithIds.put(R.id.unlimited_animation, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ItemDeviceDetailSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array from the layout: slots 0-7 hold the bound views and
        // slots 8-11 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDeviceDetailSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.talrimex.self_service.ui.view.RecyclerLottieAnimationView) bindings[11]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.cardRoot.setTag(null);
        this.deviceSubSubscriptionTitle.setTag(null);
        this.deviceSubscriptionProgressBar.setTag(null);
        this.deviceSubscriptionTitle.setTag(null);
        // Bound views that have no id are held only in these private fields.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind, 0x1 the subscription and 0x2 isNeedAnimate. A mask
                // of 0x5 means the subscription changed or a full rebind is due, and 0x7 means any
                // input changed. Plain assignment also replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.subscription == variableId) {
            setSubscription((com.talrimex.self_service.ui.home.device.model.DeviceSubscription) variable);
        }
        else if (BR.isNeedAnimate == variableId) {
            setIsNeedAnimate((java.lang.Boolean) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable com.talrimex.self_service.ui.home.device.model.DeviceSubscription Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscription);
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
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means each change is handled by exactly one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrimex.self_service.ui.home.device.model.DeviceSubscription subscription = mSubscription;
        java.lang.Boolean isNeedAnimate = mIsNeedAnimate;
        java.lang.String subscriptionSubTitle = null;
        java.lang.String subscriptionTitle = null;
        boolean subscriptionIsSubscriptionLoaded = false;
        java.lang.Long subscriptionUsage = null;
        long subscriptionUsageUnbox = 0;
        java.lang.Boolean subscriptionIsUnlimited = null;
        boolean subscriptionIsUnlimitedUnbox = false;
        int unlimitedVisibility = 0;
        java.lang.Long subscriptionAmount = null;
        long subscriptionAmountUnbox = 0;
        boolean getAmountIsZero = false;
        boolean isAmountNotZero = false;
        java.lang.String amountText = null;
        java.lang.String usageLeftText = null;
        boolean hasAmount = false;
        boolean isLimitedLoaded = false;
        boolean isAmountEmpty = false;
        int limitedVisibility = 0;
        boolean skipAnimation = false;
        boolean isEnoughLeft = false;
        Drawable usageProgressDrawable = null;
        Drawable progressDrawable = null;
        boolean setProgressDirectly = false;
        int progressPercent = 0;
        int progress = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Title, subtitle, load state, usage and unlimited state depend only on the
            // subscription, so they are read only when it changed or on a full rebind. A null
            // subscription leaves them null or false.
            if ((dirtyFlags & 0x5L) != 0) {
                if (subscription != null) {
                    // read subscription.subTitle
                    subscriptionSubTitle = subscription.getSubTitle();
                    // read subscription.title
                    subscriptionTitle = subscription.getTitle();
                    // read subscription.isSubscriptionLoaded
                    subscriptionIsSubscriptionLoaded = subscription.isSubscriptionLoaded();
                    // read subscription.usage
                    subscriptionUsage = subscription.getUsage();
                    // read subscription.isUnlimited
                    subscriptionIsUnlimited = subscription.isUnlimited();
                }
                if(subscriptionIsSubscriptionLoaded) {
                        // Bits 0x1000 and 0x800 record whether the subscription is loaded. Only
                        // the loaded case runs the negated unlimited check below.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read safeUnbox(subscription.isUnlimited)
                subscriptionIsUnlimitedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(subscriptionIsUnlimited);
                // read safeUnbox(subscription.usage)
                subscriptionUsageUnbox = androidx.databinding.ViewDataBinding.safeUnbox(subscriptionUsage);
                if(subscriptionIsUnlimitedUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read subscription.isUnlimited ? View.VISIBLE : View.GONE
                unlimitedVisibility = subscriptionIsUnlimitedUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // The amount is read on every dirty pass, even when only isNeedAnimate changed,
            // because the progress values at the end need it.
            if (subscription != null) {
                // read subscription.amount
                subscriptionAmount = subscription.getAmount();
            }

            // read safeUnbox(subscription.amount)
            subscriptionAmountUnbox = androidx.databinding.ViewDataBinding.safeUnbox(subscriptionAmount);
            // read safeUnbox(subscription.amount) == 0
            getAmountIsZero = (subscriptionAmountUnbox) == (0);
            // read safeUnbox(subscription.amount) != 0
            isAmountNotZero = (subscriptionAmountUnbox) != (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(getAmountIsZero) {
                        // Bits 0x10000 and 0x8000 record whether the amount is zero. The null
                        // check further down is needed only in the nonzero case.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isAmountNotZero) {
                        // Bits 0x40000 and 0x20000 record a nonzero amount, which gates the
                        // non-null check for hasAmount.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            if((dirtyFlags & 0x5L) != 0) {
                // read formatDataUsageFloat(safeUnbox(subscription.amount), 0, true, true)
                amountText = FormattingUtilsKt.formatDataUsageFloat(subscriptionAmountUnbox, 0L, true, true);
                // read " " + formatDataUsageFloat(max(amount - usage, 0), subscription.amount, true, false) + " "
                usageLeftText = " " + FormattingUtilsKt.formatDataUsageFloat(RangesKt.coerceAtLeast(subscriptionAmountUnbox - subscriptionUsageUnbox, 0L), subscriptionAmount, true, false) + " ";
            }
        }

        if ((dirtyFlags & 0x40000L) != 0) {
            // read subscription.amount != null
            hasAmount = subscriptionAmount != null;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // read !safeUnbox(subscription.isUnlimited)
            isLimitedLoaded = !subscriptionIsUnlimitedUnbox;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // read subscription.amount == null
            isAmountEmpty = subscriptionAmount == null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // read subscription.isSubscriptionLoaded ? !subscription.isUnlimited : false
            isLimitedLoaded = subscriptionIsSubscriptionLoaded ? isLimitedLoaded : false;
            if(isLimitedLoaded) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            limitedVisibility = isLimitedLoaded ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // an amount of zero counts as empty
            isAmountEmpty = getAmountIsZero ? true : isAmountEmpty;
            // hasAmount ends true only for a non-null, nonzero amount, so from here on it is
            // always the opposite of isAmountEmpty.
            hasAmount = isAmountNotZero ? hasAmount : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(isAmountEmpty) {
                        // Bits 0x40 and 0x20 mark an empty or a real amount. Only the real case
                        // (0x20) computes the usage-based drawable, which also keeps the division
                        // below away from a zero amount.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isAmountEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasAmount) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // isNeedAnimate matters only when the amount is real (bit 0x800000 or 0x400). Otherwise
        // skipAnimation stays false here and is forced true a few lines down.
        if ((dirtyFlags & 0x800400L) != 0) {
            // read !safeUnbox(isNeedAnimate)
            skipAnimation = !androidx.databinding.ViewDataBinding.safeUnbox(isNeedAnimate);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            if (subscription != null) {
                // read subscription.usage
                subscriptionUsage = subscription.getUsage();
            }
            // read 100 - ((safeUnbox(subscription.usage) * 100) / safeUnbox(subscription.amount))
            progressPercent = 100 - (int) (androidx.databinding.ViewDataBinding.safeUnbox(subscriptionUsage) * 100L / subscriptionAmountUnbox);
            isEnoughLeft = progressPercent > 20;
            if(isEnoughLeft) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            // the bar turns red when 20 percent or less is left
            usageProgressDrawable = isEnoughLeft ? AppCompatResources.getDrawable(deviceSubscriptionProgressBar.getContext(), R.drawable.usage_left_bar_progress) : AppCompatResources.getDrawable(deviceSubscriptionProgressBar.getContext(), R.drawable.usage_left_bar_progress_red);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // An empty amount keeps the normal bar drawable, since there is no percentage to
            // judge.
            progressDrawable = isAmountEmpty ? AppCompatResources.getDrawable(deviceSubscriptionProgressBar.getContext(), R.drawable.usage_left_bar_progress) : usageProgressDrawable;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // There are three outcomes. No real amount gives progress 0 and -1. A real amount with
            // isNeedAnimate true gives progress 0 and then the percent to animate to. A real
            // amount with isNeedAnimate false or null sets the percent directly and passes -1.
            setProgressDirectly = hasAmount ? skipAnimation : false;
            skipAnimation = isAmountEmpty ? true : skipAnimation;
            if(setProgressDirectly) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(skipAnimation) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        // Bits 0x10 (set directly) and 0x80000 (animate) are the two cases that need the percent.
        // Both require a nonzero amount, so the divisor is never zero here. Usage is re-read
        // because the earlier read happens only when the subscription is dirty.
        if ((dirtyFlags & 0x80010L) != 0) {
            // read 100 - ((safeUnbox(subscription.usage) * 100) / safeUnbox(subscription.amount))
            progressPercent = 100 - (int) (androidx.databinding.ViewDataBinding.safeUnbox(subscription != null ? subscription.getUsage() : subscriptionUsage) * 100L / subscriptionAmountUnbox);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            progress = setProgressDirectly ? progressPercent : 0;
            // -1 means no animation
            progressPercent = skipAnimation ? -1 : progressPercent;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // These views depend only on the subscription, so a change to isNeedAnimate alone
            // leaves them untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSubSubscriptionTitle, subscriptionSubTitle);
            this.deviceSubscriptionProgressBar.setProgressDrawable(progressDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSubscriptionTitle, subscriptionTitle);
            this.mboundView3.setVisibility(limitedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, usageLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, amountText);
            this.mboundView7.setVisibility(unlimitedVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The bar's value is set first, then animateProgress gets either the target percent or
            // -1 when there should be no animation.
            this.deviceSubscriptionProgressBar.setProgress(progress);
            com.talrimex.self_service.ui.utils.binding.ProgressBarBindingUtils.animateProgress(this.deviceSubscriptionProgressBar, progressPercent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
