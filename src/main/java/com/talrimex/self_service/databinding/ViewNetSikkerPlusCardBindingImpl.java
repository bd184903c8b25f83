/*
 * Concrete card binding: it maps every id-bearing view of the layout into an array, passes the
 * array entries positionally to the parent constructor, and then runs the dirty-flag cycle. The
 * class tracks no variables, so its only dirty bit is the whole-binding bit set by invalidateAll,
 * and executeBindings clears that bit without writing to any view.
 */
package com.talrimex.self_service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.self_service.R;

public class ViewNetSikkerPlusCardBindingImpl extends ViewNetSikkerPlusCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids
        // take slots 1 to 18 and the array needs 19 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_top, 1);
        sViewsWithIds.put(R.id.container_bottom, 2);
        sViewsWithIds.put(R.id.container_status, 3);
        sViewsWithIds.put(R.id.net_sikker_status_icon, 4);
        sViewsWithIds.put(R.id.net_sikker_status_title, 5);
        sViewsWithIds.put(R.id.container_emails_and_cards, 6);
        sViewsWithIds.put(R.id.card_emails, 7);
        sViewsWithIds.put(R.id.container_emails, 8);
        sViewsWithIds.put(R.id.emails_count, 9);
        sViewsWithIds.put(R.id.emails, 10);
        sViewsWithIds.put(R.id.card_cards, 11);
        sViewsWithIds.put(R.id.container_cards, 12);
        sViewsWithIds.put(R.id.cards_count, 13);
        sViewsWithIds.put(R.id.cards, 14);
        sViewsWithIds.put(R.id.container_no_alerts, 15);
        sViewsWithIds.put(R.id.assets_count, 16);
        sViewsWithIds.put(R.id.btn_get_started, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
    }

    public ViewNetSikkerPlusCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 19-slot array using the id table
        // above; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The indices must agree with sViewsWithIds. For example, assetsCount is cast from slot 16
     * because R.id.assets_count maps to 16. The local field count is 0 because no observable
     * fields are watched.
     */
    private ViewNetSikkerPlusCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            );
        // Clears the layout's binding tag from the root before setRootTag stores this binding on
        // it.
        this.netSikkerPlusHolderLayout.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules a first rebind, so the binding starts out
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable here, so clearing the flags is the whole bind, and
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
