/*
 * Concrete binding for the experience platform layout. mapBindings fills seven slots from the
 * tree, and the private constructor casts them into the base fields out of slot order. Two
 * included bindings, the app bar and the retry layout, are observed as local fields 0 and 1, each
 * with its own dirty bit, and a third bit marks a full invalidation. Every invalidate, pending
 * check, lifecycle-owner change and rebind is handled for this object first and then forwarded to
 * both children.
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

public class ActivityExperiencePlatformBindingImpl extends ActivityExperiencePlatformBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes are declared on slot 0 and fill slots 1 and 2. The four id-only views take
        // slots 3 to 6, so the size is 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"app_bar_main_logo", "retry_layout"}, new int[]{1, 2}, new int[]{R.layout.app_bar_main_logo, R.layout.retry_layout});
        // Slot numbers here must match the casts in the private constructor. For example, slot 4
        // is read back as the ChipGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.experience_platform_content, 3);
        sViewsWithIds.put(R.id.categories_chip_group, 4);
        sViewsWithIds.put(R.id.empty_text_view, 5);
        sViewsWithIds.put(R.id.products_recyclerview, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExperiencePlatformBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must cover slot 6, the RecyclerView, or that view cannot be placed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExperiencePlatformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves ids 0 and 1, which onFieldChange maps to the app bar and the
        // retry layout.
        super(bindingComponent, root, 2
            , (de.zenvevan.databinding.AppBarMainLogoBinding) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (de.zenvevan.databinding.RetryLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag has done its job once the view sits in slot 0.
        this.mboundView0.setTag(null);
        setContainedBinding(this.appBarLayout);
        // Both includes are registered as contained children. The order matches the forwarding
        // order used elsewhere.
        setContainedBinding(this.retryLayout);
        setRootTag(root);
        // After the all-ones field initializer, this leaves only 0x4 set and invalidates both
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the two child bits and keeps only 0x4, the full-invalidation
                // flag.
                mDirtyFlags = 0x4L;
        }
        appBarLayout.invalidateAll();
        retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in turn, after the lock is released. Either one's pending work
        // makes this binding pending.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist. Every id returns true and the argument is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding.
        retryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects the child. 0 is the app bar and 1 is the retry layout. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((de.zenvevan.databinding.AppBarMainLogoBinding) object, fieldId);
            case 1 :
                return onChangeRetryLayout((de.zenvevan.databinding.RetryLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(de.zenvevan.databinding.AppBarMainLogoBinding AppBarLayout, int fieldId) {
        // BR._all from the app bar sets 0x1. For example, 0x4 becomes 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRetryLayout(de.zenvevan.databinding.RetryLayoutBinding RetryLayout, int fieldId) {
        // BR._all from the retry layout sets 0x2. For example, 0x5 becomes 0x7. Other field ids
        // leave the mask as it is.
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
            // The mask is zeroed before the children rebind, so bits set during their rebinds
            // survive to the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarLayout);
        executeBindingsOn(retryLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): retryLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
