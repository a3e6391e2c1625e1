/*
 * Concrete binding for the main list item view. mapBindings walks the inflated tree into a
 * ten-slot array, with slot 0 holding the root LinearLayout and slots 1 to 9 the views registered
 * by id. The constructor hands those slots out to the superclass fields. Nothing is bound from
 * data, so the dirty flag alone drives rebinding: invalidateAll sets it to 0x1 and executeBindings
 * resets it to zero.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class MainListItemViewBindingImpl extends MainListItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow registration order, from title_layout at 1 to
        // bookable_state_text_view at 9; the constructor reads them back by exactly these numbers.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.convention_code_image_view, 3);
        sViewsWithIds.put(R.id.favorite_image_view, 4);
        sViewsWithIds.put(R.id.subtitle_text_view, 5);
        sViewsWithIds.put(R.id.place_text_view, 6);
        sViewsWithIds.put(R.id.bookable_state_layout, 7);
        sViewsWithIds.put(R.id.bookable_state_bubble, 8);
        sViewsWithIds.put(R.id.bookable_state_text_view, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is slot 0 for the root plus the nine registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in alphabetical field order, so slots are read out of
        // sequence. bookable_state_bubble was registered as 8, so bindings[8] comes first; the
        // title text view, registered as 2, comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[6]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no observable fields, so a change reported for any field id is ignored and
        // never marks the binding dirty.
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
