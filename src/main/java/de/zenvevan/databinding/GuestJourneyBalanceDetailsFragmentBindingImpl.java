/*
 * Maps the balance details layout into six slots and manages two included open balance child
 * bindings as local fields 0 and 1. A whole-binding change in a child sets that child's own dirty
 * bit, 0x1 for the subtotal and 0x2 for the total; invalidateAll uses 0x4 and invalidates both
 * children. hasPendingBindings checks this binding's flags and then each child. executeBindings
 * clears the flags and then runs the subtotal before the total. setLifecycleOwner hands the same
 * owner to both children.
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

public class GuestJourneyBalanceDetailsFragmentBindingImpl extends GuestJourneyBalanceDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Root slot 0 includes open_balance_view twice, into slots 1 and 2. The entries must keep
        // this order because slot 1 becomes subTotalLayout and slot 2 becomes totalLayout.
        sIncludes.setIncludes(0, new String[]{"open_balance_view", "open_balance_view"}, new int[]{1, 2}, new int[]{R.layout.open_balance_view, R.layout.open_balance_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 3);
        sViewsWithIds.put(R.id.header_text_view, 4);
        sViewsWithIds.put(R.id.line_items_layout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GuestJourneyBalanceDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two includes and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GuestJourneyBalanceDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each child binding. Casts follow the slot table; for example,
        // slot 5 is the line items layout and slot 3 the main content.
        super(bindingComponent, root, 2
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (de.zenvevan.databinding.OpenBalanceViewBinding) bindings[1]
            , (de.zenvevan.databinding.OpenBalanceViewBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each child is registered as contained in this binding.
        setContainedBinding(this.subTotalLayout);
        setContainedBinding(this.totalLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. The children's bits 0x1 and 0x2 stay clear
                // because each child is invalidated directly.
                mDirtyFlags = 0x4L;
        }
        subTotalLayout.invalidateAll();
        totalLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked in turn, and the first one with pending work ends the check with
        // true.
        if (subTotalLayout.hasPendingBindings()) {
            return true;
        }
        if (totalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        subTotalLayout.setLifecycleOwner(lifecycleOwner);
        totalLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the subtotal and field 1 the total; any other id returns false and nothing is
        // rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeSubTotalLayout((de.zenvevan.databinding.OpenBalanceViewBinding) object, fieldId);
            case 1 :
                return onChangeTotalLayout((de.zenvevan.databinding.OpenBalanceViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubTotalLayout(de.zenvevan.databinding.OpenBalanceViewBinding SubTotalLayout, int fieldId) {
        // Example: a whole-binding change in the subtotal ORs in 0x1. If the total then changes
        // too, its handler ORs in 0x2 and the flags become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalLayout(de.zenvevan.databinding.OpenBalanceViewBinding TotalLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The subtotal's bindings run before the total's, and both run after the flags are
        // cleared.
        executeBindingsOn(subTotalLayout);
        executeBindingsOn(totalLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subTotalLayout
        flag 1 (0x2L): totalLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
