/*
 * Binds the booking details screen and coordinates two included sticky-bar bindings. Guided by
 * sIncludes, mapBindings fills four slots: the root LinearLayout, one binding for each included
 * layout, and the ListView. The two child bindings are observed as local fields, so their changes
 * set bits in this binding's dirty flags. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each pass through to both children.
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

public class BookingDetailsFragmentBindingImpl extends BookingDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots match the count given to mapBindings. setIncludes attaches the includes to
        // slot 0, the root, and puts the bottom bar binding in slot 1 and the confirmation bar in
        // slot 2. The name, index and layout arrays are matched by position, which leaves slot 3
        // for the ListView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"booking_bottom_sticky_layout", "booking_confirmation_sticky_layout"}, new int[]{1, 2}, new int[]{R.layout.booking_bottom_sticky_layout, R.layout.booking_confirmation_sticky_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.booking_list_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookingDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookingDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the two nested bindings, the same ids
        // that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (de.zenvevan.databinding.BookingBottomStickyLayoutBinding) bindings[1]
            , (de.zenvevan.databinding.BookingConfirmationStickyLayoutBinding) bindings[2]
            , (android.widget.ListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each child makes this binding listen to it, so an invalidation in the child
        // reaches onFieldChange here with fieldId BR._all.
        setContainedBinding(this.bookingBottomLayout);
        setContainedBinding(this.bookingConfirmationLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, this binding's own flag, then invalidates each child, so one call
                // marks the whole tree dirty.
                mDirtyFlags = 0x4L;
        }
        bookingBottomLayout.invalidateAll();
        bookingConfirmationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are 0.
        if (bookingBottomLayout.hasPendingBindings()) {
            return true;
        }
        if (bookingConfirmationLayout.hasPendingBindings()) {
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
        bookingBottomLayout.setLifecycleOwner(lifecycleOwner);
        bookingConfirmationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBookingBottomLayout((de.zenvevan.databinding.BookingBottomStickyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBookingConfirmationLayout((de.zenvevan.databinding.BookingConfirmationStickyLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-binding change in the bottom bar sets bit 0x1 and returns true so that a rebind
     * follows. Any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeBookingBottomLayout(de.zenvevan.databinding.BookingBottomStickyLayoutBinding BookingBottomLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookingConfirmationLayout(de.zenvevan.databinding.BookingConfirmationStickyLayoutBinding BookingConfirmationLayout, int fieldId) {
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
            // Flags are cleared first, under the lock, and each child then runs its pending
            // bindings outside it. For example, after invalidateAll the flags are 0x4, this resets
            // them to 0, and both bars run their own executeBindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bookingBottomLayout);
        executeBindingsOn(bookingConfirmationLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingBottomLayout
        flag 1 (0x2L): bookingConfirmationLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
