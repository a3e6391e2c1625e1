/*
 * Binds the order list item layout and manages the included quantity adjust layout as a child
 * binding. The static tables map five view ids and one include into seven slots. The constructor
 * casts them into the superclass fields and registers the child. The overrides keep parent and
 * child in step by passing invalidation, pending checks, the lifecycle owner and execution on to
 * the child. The parent's own flags change only when the child reports a whole-object change or
 * the binding is invalidated.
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

public class OrderListItemBindingImpl extends OrderListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under layout index 0, the root, and its binding fills slot 1, which is
        // why the child is cast from bindings[1].
        sIncludes.setIncludes(0, new String[]{"quantity_adjust_layout"}, new int[]{1}, new int[]{R.layout.quantity_adjust_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_view, 2);
        sViewsWithIds.put(R.id.product_name, 3);
        sViewsWithIds.put(R.id.product_price, 4);
        sViewsWithIds.put(R.id.product_comment, 5);
        sViewsWithIds.put(R.id.delete_layout, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, the id onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[5]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (de.zenvevan.databinding.QuantityAdjustLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so its changes reach onFieldChange with localFieldId 0.
        setContainedBinding(this.quantityAdjustLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so an earlier child bit is dropped; the child is then
                // invalidated separately.
                mDirtyFlags = 0x2L;
        }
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
        // The parent counts as pending if either it or the child still has work.
        if (quantityAdjustLayout.hasPendingBindings()) {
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
        quantityAdjustLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuantityAdjustLayout((de.zenvevan.databinding.QuantityAdjustLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuantityAdjustLayout(de.zenvevan.databinding.QuantityAdjustLayoutBinding QuantityAdjustLayout, int fieldId) {
        // Only whole-object changes of the child set bit 0x1; for example flags of 0x2 after
        // invalidateAll become 0x3, and returning true reports that a rebind is needed.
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
            // Flags are cleared before the child runs, so a child change arriving meanwhile sets a
            // bit again and is not lost.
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
