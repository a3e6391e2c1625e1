/*
 * Concrete binding for the login web-view layout. mapBindings fills an array from the inflated
 * tree, and the private constructor casts its slots into the base fields. A 64-bit dirty mask
 * tracks pending rebind work. The included retry layout is the only observed child. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this object's own flags or
 * owner first and then forward to it. The layout declares no variables, so a rebind clears the
 * mask and rebinds the retry layout.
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

public class AccountLoginEmbeddedWebViewFragmentBindingImpl extends AccountLoginEmbeddedWebViewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is declared on slot 0, the root, and its binding lands in slot 1. The size 4
        // covers slot 0 for the root, 1 for the retry layout, 2 for the web view and 3 for the
        // progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"retry_layout"}, new int[]{1}, new int[]{R.layout.retry_layout});
        sViewsWithIds = new SparseIntArray();
        // The plain views are found by id, each mapped to the array slot it fills.
        sViewsWithIds.put(R.id.login_web_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AccountLoginEmbeddedWebViewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must equal the highest slot used plus one, or mapBindings cannot place the
        // progress bar in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountLoginEmbeddedWebViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field id 0, which onFieldChange maps to the retry
        // layout.
        super(bindingComponent, root, 1
            , (im.delight.android.webview.AdvancedWebView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (de.zenvevan.databinding.RetryLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag on the root FrameLayout served only to locate it during mapping. It is cleared
        // before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        // This registers the retry layout binding as a child contained in this one.
        setContainedBinding(this.retryLayout);
        setRootTag(root);
        // The mDirtyFlags initializer (all 64 bits set) runs after super() returns. This call then
        // narrows the mask to 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, so any earlier bits are dropped and only 0x2
                // remains. That nonzero value is enough for hasPendingBindings to report work.
                mDirtyFlags = 0x2L;
        }
        retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is read under the lock. The child is queried after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables. Every id gets true, and variable is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        retryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRetryLayout((de.zenvevan.databinding.RetryLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetryLayout(de.zenvevan.databinding.RetryLayoutBinding RetryLayout, int fieldId) {
        // Only the catch-all field id marks the include dirty. For example, a mask of 0 becomes
        // 0x1. Any other fieldId leaves the mask alone and returns false.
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
            // The mask is cleared before the child rebinds, so a change reported during that
            // rebind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(retryLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
