/*
 * Concrete binding for the daily item layout. The public constructor calls mapBindings once to
 * collect the root and six id-tagged views into an array, then passes them to the base class in
 * its parameter order. No expressions are bound, so the single dirty flag only marks a pending
 * pass, and executeBindings merely clears it.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class WelcomeHomeDailyViewBindingImpl extends WelcomeHomeDailyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives each id a slot from 1 to 6. The constructor below reorders them to match the base
        // parameters: the convention code image in slot 6 goes first and the type image in slot 1
        // goes last.
        sViewsWithIds.put(R.id.daily_type_image_view, 1);
        sViewsWithIds.put(R.id.daily_text_layout, 2);
        sViewsWithIds.put(R.id.daily_start_date_text_view, 3);
        sViewsWithIds.put(R.id.daily_title_text_view, 4);
        sViewsWithIds.put(R.id.daily_place_text_view, 5);
        sViewsWithIds.put(R.id.daily_convention_code_image_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WelcomeHomeDailyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WelcomeHomeDailyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[5]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root after mapping, then records this binding on the root so
        // lookups for that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks a whole-layout pass as pending before
                // requestRebind schedules executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass consists only of resetting the flag, which makes
            // hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
