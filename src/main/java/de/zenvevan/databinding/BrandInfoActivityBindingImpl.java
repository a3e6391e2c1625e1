/*
 * Finds the brand info activity's seven id-mapped views under its root FrameLayout and hands them
 * to the superclass. The layout has no includes or variables, so the data-binding part is a single
 * dirty bit that invalidateAll sets and executeBindings clears. sViewsWithIds fixes each view's
 * slot in the eight-element array from mapBindings, and slot 0 is the root.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class BrandInfoActivityBindingImpl extends BrandInfoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow the order of these entries. For example, account_info_image_view is
        // slot 7, yet the constructor passes it first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_pane_layout, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
        sViewsWithIds.put(R.id.right_frame, 3);
        sViewsWithIds.put(R.id.toolbar_actionbar_logo, 4);
        sViewsWithIds.put(R.id.custom_logo_image_view_tool_bar, 5);
        sViewsWithIds.put(R.id.custom_logo_title_tool_bar, 6);
        sViewsWithIds.put(R.id.account_info_image_view, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BrandInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven id-mapped views. It must match the highest slot index plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BrandInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots into the superclass parameter order: 7, 2, 5, 6, 3, 1, 4.
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (de.zenvevan.presentation.components.views.CustomSlidingPaneLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // The root FrameLayout is kept privately because the superclass has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it marks a pass as owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag counts, because there are no contained bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so the method returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no view updates, so it only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
