/*
 * Binds the outstanding-balance layout, whose root contains an included open-balance view and a
 * see-details button. The constructor maps the tree into three slots, passes the nested binding
 * and the button to the parent, and registers the nested binding as observed field 0. mDirtyFlags
 * gets bit 0x1 when the nested binding reports a whole change and bit 0x2 from invalidateAll.
 * executeBindings clears both bits and then runs the nested binding. Invalidation, pending checks
 * and the lifecycle owner are forwarded to the nested binding.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.BR;
import de.zenvevan.R;

public class GuestJourneyOutstandingBalanceLayoutBindingImpl extends GuestJourneyOutstandingBalanceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included open-balance binding at 1, and the button at 2.
        // The include sits inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"open_balance_view"}, new int[]{1}, new int[]{R.layout.open_balance_view});
        sViewsWithIds = new SparseIntArray();
        // The see-details button is the only view found by ID, so it lands in slot 2.
        sViewsWithIds.put(R.id.open_balance_see_details_button, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GuestJourneyOutstandingBalanceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an Object[3] in one tree walk before any field is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GuestJourneyOutstandingBalanceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves index 0 for the included binding.
        super(bindingComponent, root, 1
            , (de.zenvevan.databinding.OpenBalanceViewBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding as field 0 so its changes reach onFieldChange. This must
        // follow super, which assigns openBalanceLayout.
        setContainedBinding(this.openBalanceLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it sets only the layout's own bit 0x2 and drops any pending
                // 0x1. The nested binding is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        openBalanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here.
        if (openBalanceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same lifecycle owner.
        openBalanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0, registered in the constructor, is the only case. Anything else returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeOpenBalanceLayout((de.zenvevan.databinding.OpenBalanceViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOpenBalanceLayout(de.zenvevan.databinding.OpenBalanceViewBinding OpenBalanceLayout, int fieldId) {
        // Only BR._all sets bit 0x1. A single property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested pass, so a change flagged during it stays set for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings as part of this pass.
        executeBindingsOn(openBalanceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openBalanceLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
