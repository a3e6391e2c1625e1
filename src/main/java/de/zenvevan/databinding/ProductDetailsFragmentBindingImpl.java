/*
 * Binds the product details layout. On construction, mapBindings walks the root view and fills a
 * nine-slot array whose indices come from the two static tables: slot 0 is the root LinearLayout,
 * slot 1 is the included quantity layout's binding, and slots 2 to 8 are the views with ids. The
 * constructor passes those slots to the superclass, links the included binding, and calls
 * invalidateAll, which sets flag 1 and requests a rebind. Changes reported by the included binding
 * arrive through onFieldChange and set flag 0. executeBindings clears mDirtyFlags and then runs
 * the included binding's pending work.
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

public class ProductDetailsFragmentBindingImpl extends ProductDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 must equal the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under the root (index 0) and its binding lands in slot 1, which the
        // constructor casts to QuantityAdjustLayoutBinding.
        sIncludes.setIncludes(0, new String[]{"quantity_adjust_layout"}, new int[]{1}, new int[]{R.layout.quantity_adjust_layout});
        // Each id maps to the array slot where mapBindings stores that view, and these slots must
        // agree with the casts in the private constructor. For example, product_name goes to slot
        // 2 and becomes the fifth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_name, 2);
        sViewsWithIds.put(R.id.product_caption, 3);
        sViewsWithIds.put(R.id.product_price, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.product_details, 6);
        sViewsWithIds.put(R.id.comment_edit_text_view, 7);
        sViewsWithIds.put(R.id.order_button, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, one include and seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProductDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding, which
        // onFieldChange matches as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[8]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[6]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[2]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
            , (de.zenvevan.databinding.QuantityAdjustLayoutBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.quantityAdjustLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all flag; flag 0 is left for change reports from the
                // included layout.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, because executeBindings here only forwards
        // to it.
        quantityAdjustLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (quantityAdjustLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so both observe the same lifecycle.
        quantityAdjustLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeQuantityAdjustLayout((de.zenvevan.databinding.QuantityAdjustLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuantityAdjustLayout(de.zenvevan.databinding.QuantityAdjustLayoutBinding QuantityAdjustLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0. Any other field id returns false and
        // so triggers no rebind.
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
            // Flags are cleared under the lock before the work runs, so changes that arrive during
            // the bind set fresh flags. No view here reads them; the only work is the included
            // binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(quantityAdjustLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quantityAdjustLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
