/*
 * Links the main_navigation view tree to MainNavigationBinding and keeps its two included
 * bindings, the navigation screen and the retry layout, in step with it. The constructor fills
 * five slots with mapBindings, stores them, registers both includes as contained bindings and
 * calls invalidateAll. mDirtyFlags, guarded by synchronizing on this, records changes from the
 * retry layout (0x1) and the navigation screen (0x2), plus full invalidation (0x4).
 * executeBindings binds nothing of its own: it clears the flags and runs each included binding.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainNavigationBindingImpl extends MainNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1, the coordinatorLayout, holds both includes: main_navigation_screen goes to slot
        // 2 and retry_layout to slot 3, which matches the casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"main_navigation_screen", "retry_layout"},
            new int[] {2, 3},
            new int[] {de.zenvevan.R.layout.main_navigation_screen,
                de.zenvevan.R.layout.retry_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.zenvevan.R.id.nav_view, 4);
    }

    public MainNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed includes. Slot 0 is the root DrawerLayout
        // and slot 4 is the NavigationView found by id.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (de.zenvevan.databinding.MainNavigationScreenBinding) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (de.zenvevan.databinding.RetryLayoutBinding) bindings[3]
            );
        this.coordinatorLayout.setTag(null);
        this.drawerLayout.setTag(null);
        // Both includes are attached as contained bindings, so their rebind requests go through
        // this binding.
        setContainedBinding(this.mainNavigationLayout);
        setContainedBinding(this.retryLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; the includes are invalidated separately just after.
                mDirtyFlags = 0x4L;
        }
        mainNavigationLayout.invalidateAll();
        retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set, or if either included binding
        // has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainNavigationLayout.hasPendingBindings()) {
            return true;
        }
        if (retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainNavigationLayout.setLifecycleOwner(lifecycleOwner);
        retryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is retryLayout and local id 1 is mainNavigationLayout, so a change from the
        // navigation screen sets 0x2 and a change from the retry layout sets 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeRetryLayout((de.zenvevan.databinding.RetryLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMainNavigationLayout((de.zenvevan.databinding.MainNavigationScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetryLayout(de.zenvevan.databinding.RetryLayoutBinding RetryLayout, int fieldId) {
        // 0 stands for a change of any field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainNavigationLayout(de.zenvevan.databinding.MainNavigationScreenBinding MainNavigationLayout, int fieldId) {
        // 0 stands for a change of any field
        if (fieldId == 0) {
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
            // The flags are cleared without being read, since no view here depends on them; the
            // included bindings below run on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainNavigationLayout);
        executeBindingsOn(retryLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryLayout
        flag 1 (0x2L): mainNavigationLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
