/*
 * Fills CatalogFragmentBinding with a LinearLayout root, five views found by id and one included
 * bottom_button_layout binding, and keeps that included binding in step with this one.
 * Invalidation, pending checks, the lifecycle owner and rebinds are each passed on to the included
 * binding. The included binding is also observed as local field 0, so a whole-object change
 * reported for it sets this binding's bit 0x1. There are no variables, so a rebind clears the
 * flags and then executes the included binding.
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

public class CatalogFragmentBindingImpl extends CatalogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses seven slots in total, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 is the root that holds the include. The tag name, target slot 1 and layout
        // resource are parallel arrays with one entry each here.
        sIncludes.setIncludes(0, new String[]{"bottom_button_layout"}, new int[]{1}, new int[]{R.layout.bottom_button_layout});
        // Slots 2 to 6 belong to the plain views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warning_layout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.catalog_content_view, 4);
        sViewsWithIds.put(R.id.booking_privacy_view, 5);
        sViewsWithIds.put(R.id.progress_dialog, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CatalogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: the root, the included binding and the five views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CatalogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed field, the included binding, which is tracked as local field 0.
        super(bindingComponent, root, 1
            , (de.zenvevan.presentation.components.views.PrivacyInfoLinkView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (de.zenvevan.databinding.BottomButtonLayoutBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (de.zenvevan.presentation.components.views.RectangularHintView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the included binding, so rebind requests from
        // the included binding go through this one.
        setContainedBinding(this.orderButtonLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag; 0x1 is kept for changes of the included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so both are rebound on the next pass.
        orderButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (orderButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so each id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        orderButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderButtonLayout((de.zenvevan.databinding.BottomButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderButtonLayout(de.zenvevan.databinding.BottomButtonLayoutBinding OrderButtonLayout, int fieldId) {
        // Only a BR._all change dirties this binding. Example: a change notice for the whole
        // included binding sets bit 0x1, so the flags go from 0 to 0x1, or from 0x2 to 0x3. A
        // single-property change returns false and leaves the flags unchanged.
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
        // Flags are cleared before the included binding runs, so a change arriving during that run
        // leaves bit 0x1 set instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(orderButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderButtonLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
