/*
 * Concrete binding for the hotel home screen. It maps the root, the RecyclerView and two included
 * layouts whose own bindings it owns. Invalidation, pending checks, lifecycle owner and execution
 * are all forwarded to those two child bindings, so one pass on this binding also runs theirs.
 * Dirty flag bits 0x1 and 0x2 mark changes in the toolbar and bottom bindings, and 0x4 marks a
 * whole-layout pass.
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

public class WelcomeHomeHotelFragmentBindingImpl extends WelcomeHomeHotelFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 for the root, 1 and 2 for the included bindings, and 3 for the
        // RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit directly in the root view at index 0. The toolbar include goes to slot
        // 1 and the bottom button include to slot 2, each created from its own layout id.
        sIncludes.setIncludes(0, new String[]{"app_bar_translucent_logo", "bottom_button_layout"}, new int[]{1, 2}, new int[]{R.layout.app_bar_translucent_logo, R.layout.bottom_button_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_recycler_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WelcomeHomeHotelFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WelcomeHomeHotelFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per included binding. Slot 2 is the bottom layout and
        // slot 1 the toolbar, matching the base parameter order.
        super(bindingComponent, root, 2
            , (de.zenvevan.databinding.BottomButtonLayoutBinding) bindings[2]
            , (de.zenvevan.databinding.AppBarTranslucentLogoBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this binding as its container, so a rebind requested by the child
        // goes through this binding.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.ctaBottomLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-layout bit, then invalidates both children, because this
                // binding's pass runs theirs.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        ctaBottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child pass counts as pending here too, even when this binding's own flags are
        // zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (ctaBottomLayout.hasPendingBindings()) {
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
        // The children get the same owner, so anything they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        ctaBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 the bottom binding. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((de.zenvevan.databinding.AppBarTranslucentLogoBinding) object, fieldId);
            case 1 :
                return onChangeCtaBottomLayout((de.zenvevan.databinding.BottomButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(de.zenvevan.databinding.AppBarTranslucentLogoBinding ToolbarLayout, int fieldId) {
        // Only BR._all counts as a change. It sets that child's bit and returns true so a rebind
        // is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtaBottomLayout(de.zenvevan.databinding.BottomButtonLayoutBinding CtaBottomLayout, int fieldId) {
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
        // The flags are cleared first, then each child's pending bindings run in the same pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(ctaBottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): ctaBottomLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
