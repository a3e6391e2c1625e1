/*
 * Fills the activities list binding. The static id table gives mapBindings the slots for five
 * views, with the root LinearLayout in slot 0. The constructor casts the six slots into the base
 * fields. No field is observed, so mDirtyFlags is set only by invalidateAll and cleared only by
 * executeBindings. Rebinding writes nothing to the views.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class ScreenActivitiesListBindingImpl extends ScreenActivitiesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; each slot comes from the id table or is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5, in this order: switch, tabs, recycler, expandable list, no-content view.
        sViewsWithIds.put(R.id.notification_switch_view, 1);
        sViewsWithIds.put(R.id.date_tab_layout, 2);
        sViewsWithIds.put(R.id.interests_recycler_view, 3);
        sViewsWithIds.put(R.id.activities_expandable_list_view, 4);
        sViewsWithIds.put(R.id.no_content_view, 5);
    }

    public ScreenActivitiesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the highest slot (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScreenActivitiesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches its slot from the table above. A type or index mismatch would throw a
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (de.zenvevan.presentation.components.views.NoContentView) bindings[5]
            , (de.zenvevan.presentation.components.views.CustomSwitchView) bindings[1]
            );
        // The root doubles as linearLayoutRoot, so its mapping tag is cleared through that field.
        this.linearLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the next
                // execution.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value are accepted and discarded, and the method returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed (the constructor passed 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
