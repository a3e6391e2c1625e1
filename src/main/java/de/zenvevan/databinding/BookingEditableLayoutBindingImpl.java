/*
 * Binds the booking editable layout's views to typed fields and passes data-binding lifecycle work
 * on to its two included layouts, the app bar and the bottom button bar. The static tables tell
 * mapBindings which array slot each view lands in. Slot 0 is the root LinearLayout, slots 1 and 2
 * are the included layouts, and slots 3 to 8 are views found by id. The constructor casts those
 * slots into the superclass fields, registers both includes as contained bindings, then
 * invalidates everything. mDirtyFlags holds one bit per include plus a whole-layout bit, and
 * executeBindings clears it before running each include's pending bindings.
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

public class BookingEditableLayoutBindingImpl extends BookingEditableLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots hold the root, the two includes and the six id-mapped views. The constructor
        // passes the same count to mapBindings, and the two must agree or a slot index falls
        // outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit under the root view (index 0) and fill slots 1 and 2, so bindings[1]
        // and bindings[2] hold nested binding objects rather than plain views.
        sIncludes.setIncludes(0, new String[]{"app_bar_main_title", "bottom_button_layout"}, new int[]{1, 2}, new int[]{R.layout.app_bar_main_title, R.layout.bottom_button_layout});
        // Each entry maps a view id to its slot in the bindings array. These slots run from 3 to
        // 8, after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warning_layout, 3);
        sViewsWithIds.put(R.id.booking_scroll_view, 4);
        sViewsWithIds.put(R.id.editable_form_linear_layout_content, 5);
        sViewsWithIds.put(R.id.availability_error_text_view, 6);
        sViewsWithIds.put(R.id.booking_privacy_view, 7);
        sViewsWithIds.put(R.id.progress_dialog, 8);
    }
    /**
     * The root view is kept here because the superclass constructor takes no parameter for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookingEditableLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 9-element array filled according to
        // sIncludes and sViewsWithIds. The private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BookingEditableLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per include, and it matches the localFieldId cases 0
        // and 1 in onFieldChange. Arguments follow the superclass parameter order, not slot order:
        // for example, slot 6 is passed second.
        super(bindingComponent, root, 2
            , (de.zenvevan.databinding.AppBarMainTitleBinding) bindings[1]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[6]
            , (de.zenvevan.presentation.components.views.PrivacyInfoLinkView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (de.zenvevan.databinding.BottomButtonLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (de.zenvevan.presentation.components.views.RectangularHintView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, then setRootTag below associates this binding with root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of each include, so a change in appBarLayout or
        // bottomButtonLayout comes back here as localFieldId 0 or 1.
        setContainedBinding(this.appBarLayout);
        setContainedBinding(this.bottomButtonLayout);
        setRootTag(root);
        // Runs last, once all fields are assigned, because invalidateAll calls into both include
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), the whole-layout bit; bits 0 and 1 come from
                // onFieldChange. Assigning instead of OR-ing drops any include bits already set,
                // but any nonzero value still counts as pending.
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated as well, so a full refresh reaches the whole tree and not
        // just this binding's own flag.
        appBarLayout.invalidateAll();
        bottomButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means a nonzero flag here or in either include. The own flags are read
        // under the lock first, so the children are only queried when this binding has nothing
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so the method stores nothing and returns true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both includes, so all three bindings observe with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        bottomButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is appBarLayout and 1 is bottomButtonLayout, matching the field count of
        // 2 passed in the constructor. Any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((de.zenvevan.databinding.AppBarMainTitleBinding) object, fieldId);
            case 1 :
                return onChangeBottomButtonLayout((de.zenvevan.databinding.BottomButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(de.zenvevan.databinding.AppBarMainTitleBinding AppBarLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0 (0x1). A change to any single field of
        // the include returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomButtonLayout(de.zenvevan.databinding.BottomButtonLayoutBinding BottomButtonLayout, int fieldId) {
        // Same rule as for the app bar, but the bit set is bit 1 (0x2).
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
            // The flags are cleared before the includes run, so a change raised while they execute
            // sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so a pass only runs the pending bindings of
        // each include, app bar first.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(bottomButtonLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): bottomButtonLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
