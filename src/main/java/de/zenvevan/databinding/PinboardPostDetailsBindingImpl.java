/*
 * Maps the post-details layout's inflated views into a sixteen-slot array and passes fifteen of
 * them, each cast to its view type, to the base binding. The root stays in a private field. The
 * layout binds no variables or expressions, so the dirty flag is the only state. The constructor
 * sets the flag through invalidateAll, hasPendingBindings reads it, and executeBindings clears it
 * under the same lock.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class PinboardPostDetailsBindingImpl extends PinboardPostDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 15 so each one gets its own slot; slot 0 is the root. A slot
        // number must be unique and below the array size passed to mapBindings.
        sViewsWithIds.put(R.id.post_header_layout, 1);
        sViewsWithIds.put(R.id.profile_image_view, 2);
        sViewsWithIds.put(R.id.post_title_text_view, 3);
        sViewsWithIds.put(R.id.post_owner_text_view, 4);
        sViewsWithIds.put(R.id.post_owner_staff_member_image_view, 5);
        sViewsWithIds.put(R.id.post_bubble_view, 6);
        sViewsWithIds.put(R.id.posts_recycler_view, 7);
        sViewsWithIds.put(R.id.no_content_view, 8);
        sViewsWithIds.put(R.id.reply_layout, 9);
        sViewsWithIds.put(R.id.reply_owner_text_view, 10);
        sViewsWithIds.put(R.id.reply_post_text_view, 11);
        sViewsWithIds.put(R.id.reply_cancel_button, 12);
        sViewsWithIds.put(R.id.post_input_layout, 13);
        sViewsWithIds.put(R.id.post_reply_edit_text, 14);
        sViewsWithIds.put(R.id.post_reply_button, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PinboardPostDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold the root plus fifteen ids. The size must equal the highest slot
        // number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PinboardPostDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // noContentView is the first view parameter, but its id maps to slot 8, so bindings[8]
        // comes first. Swapping two entries of the same type would not fail and would silently
        // exchange the views.
        super(bindingComponent, root, 0
            , (de.zenvevan.presentation.components.views.NoContentView) bindings[8]
            , (de.zenvevan.presentation.pinboard.postDetails.components.views.PostBubbleView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[10]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's plain tag after mapping. setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the layout's only flag, so any invalidation is represented by 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same monitor that invalidateAll and executeBindings write. The check
            // therefore sees the latest value from either method.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value, null included, and stores nothing, because the
        // layout declares no variables to hold them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the local field count is 0), so there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no bound expressions to apply
            // to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
