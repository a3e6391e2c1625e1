/*
 * Builds the payment screen from a seven-slot view array and drives the included app bar binding
 * alongside its own. It observes one local field, the app bar binding, whose whole-binding change
 * sets dirty bit 0x1; invalidateAll sets bit 0x2 and also invalidates the child.
 * hasPendingBindings reports work pending in either binding. executeBindings clears its own flags,
 * then runs the child's bindings. setLifecycleOwner passes the owner down, so both bindings share
 * it.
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

public class GuestJourneyAdyenPaymentFragmentBindingImpl extends GuestJourneyAdyenPaymentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. Root slot 0 includes app_bar_main_title into slot 1, and the views
        // with ids take slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"app_bar_main_title"}, new int[]{1}, new int[]{R.layout.app_bar_main_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.header_text_view, 3);
        sViewsWithIds.put(R.id.amount_text_view, 4);
        sViewsWithIds.put(R.id.payment_methods_radio_group, 5);
        sViewsWithIds.put(R.id.pay_button, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GuestJourneyAdyenPaymentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuestJourneyAdyenPaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 stands for the app bar binding, watched as field 0. Casts follow the
        // slot table; for example, slot 4 is the amount text and slot 6 the pay button.
        super(bindingComponent, root, 1
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
            , (de.zenvevan.databinding.AppBarMainTitleBinding) bindings[1]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the app bar as a contained binding of this one.
        setContainedBinding(this.appBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. The app bar's bit 0x1 stays clear because the
                // child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, so a caller that checks only this
        // binding also sees the child's state.
        if (appBarLayout.hasPendingBindings()) {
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
        // The child gets the same owner; without it, the child would not follow the lifecycle set
        // here.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through to false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((de.zenvevan.databinding.AppBarMainTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(de.zenvevan.databinding.AppBarMainTitleBinding AppBarLayout, int fieldId) {
        // Only a whole-binding change, BR._all, dirties this binding; other field ids return
        // false.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change the child reports while executing
        // sets 0x1 again and is kept for the next pass.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
