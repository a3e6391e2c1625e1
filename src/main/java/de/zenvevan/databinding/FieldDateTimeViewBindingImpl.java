/*
 * Wires the view tree of the field_date_time_view layout into its typed binding: a
 * CustomFontTextView, two TextInputLayouts with their TextInputEditTexts, and a
 * FieldOptionsContainerView. The public constructor has mapBindings walk the inflated tree into a
 * seven-slot array. Slot 0 holds the root LinearLayout and slots 1 to 6 hold the ids listed in
 * sViewsWithIds. The private constructor then passes those slots to the parent's typed fields. The
 * layout has no variables or observed fields, so the single dirty flag only records whether an
 * empty rebind is still due: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class FieldDateTimeViewBindingImpl extends FieldDateTimeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given its own slot in the bindings array, starting at 1 because slot 0 holds
        // the root, so the size passed to mapBindings is 6 ids plus 1, namely 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_text_view, 1);
        sViewsWithIds.put(R.id.text_input_layout_date, 2);
        sViewsWithIds.put(R.id.date_edit_text, 3);
        sViewsWithIds.put(R.id.text_input_layout_time, 4);
        sViewsWithIds.put(R.id.time_edit_text, 5);
        sViewsWithIds.put(R.id.options_container_layout, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FieldDateTimeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Any id added above needs this count raised as well, or its slot would not fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FieldDateTimeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's argument order, not slot order: slot 3
        // (date_edit_text) goes first and slot 1 (date_text_view) second. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[1]
            , (de.zenvevan.presentation.components.views.bookings.fieldOptions.FieldOptionsContainerView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so a later bind
        // on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this narrows the flags to 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are only read or written under this object's lock, here, in hasPendingBindings
        // and in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values are applied; resetting the flags is the whole work and ends
        // hasPendingBindings reporting true.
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
