/*
 * Binds the invoice screen layout. The constructor walks the view tree once to find the root
 * LinearLayout, six views with IDs and one included outstanding-balance layout, and hands them to
 * the parent's public fields. It then registers the included binding as the single observed field.
 * mDirtyFlags holds the state: bit 0x1 is set when the included binding reports a whole change,
 * and bit 0x2 is set by invalidateAll. executeBindings clears both bits and then runs the included
 * binding's pending work. Lifecycle owner, invalidation and pending checks are all forwarded to
 * that included binding, so the two stay in step.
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

public class GuestJourneyInvoiceFragmentBindingImpl extends GuestJourneyInvoiceFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the included balance layout at 1, and the six views with IDs
        // at 2 through 7. The include sits inside slot 0, and its binding lands in slot 1 with the
        // balance layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"guest_journey_outstanding_balance_layout"}, new int[]{1}, new int[]{R.layout.guest_journey_outstanding_balance_layout});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view ID to its slot. For example, main_content goes to slot 2, which the
        // private constructor casts and passes as mainContent.
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.hint_layout, 3);
        sViewsWithIds.put(R.id.header_text_view, 4);
        sViewsWithIds.put(R.id.header_subtitle_text_view, 5);
        sViewsWithIds.put(R.id.fields_layout, 6);
        sViewsWithIds.put(R.id.submit_button, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GuestJourneyInvoiceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[8] from sIncludes and sViewsWithIds
        // before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GuestJourneyInvoiceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves index 0 for observing the included binding. The
        // arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 1
            , (de.zenvevan.databinding.GuestJourneyOutstandingBalanceLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[5]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
            , (de.zenvevan.presentation.components.views.RectangularHintView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that it has been located in the bindings array.
        this.mboundView0.setTag(null);
        // Registers balanceLayout so its changes come back through onFieldChange with localFieldId
        // 0. This must come after super, which assigns the field.
        setContainedBinding(this.balanceLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it leaves only bit 0x2 and drops a
                // pending 0x1. The child is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        balanceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (balanceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        balanceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0, the included binding registered in the constructor, is the only case. Any other
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceLayout((de.zenvevan.databinding.GuestJourneyOutstandingBalanceLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceLayout(de.zenvevan.databinding.GuestJourneyOutstandingBalanceLayoutBinding BalanceLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A single property id returns false
        // and sets nothing.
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
            // The bits are cleared before the child runs, so a change flagged during the child's
            // pass stays set for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inside this pass.
        executeBindingsOn(balanceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balanceLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
