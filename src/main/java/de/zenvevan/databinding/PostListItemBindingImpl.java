/*
 * Binds post_list_item by mapping three slots: the root LinearLayout, the included pinboard post
 * info binding and the circle image view. The included binding is local field 0, so its changes
 * reach onFieldChange and set dirty bit 0x1, while invalidateAll sets bit 0x2. Work is cascaded:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * pinboardPostInfo.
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

public class PostListItemBindingImpl extends PostListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes pinboard_post_info; its binding goes into slot 1 and the
        // circle_image_view id below maps to slot 2.
        sIncludes.setIncludes(0, new String[]{"pinboard_post_info"}, new int[]{1}, new int[]{R.layout.pinboard_post_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_image_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PostListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PostListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed entry, used for pinboardPostInfo as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (de.zenvevan.databinding.PinboardPostInfoBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this the containing binding of the child, so the child's rebind requests go
        // through this parent.
        setContainedBinding(this.pinboardPostInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind refreshes the included views.
        pinboardPostInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are 0.
        if (pinboardPostInfo.hasPendingBindings()) {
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
        pinboardPostInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePinboardPostInfo((de.zenvevan.databinding.PinboardPostInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePinboardPostInfo(de.zenvevan.databinding.PinboardPostInfoBinding PinboardPostInfo, int fieldId) {
        // Only a whole-object change sets a flag; other field ids return false. Example: after
        // invalidateAll flags are 0x2, an _all change makes them 0x3, and executeBindings resets
        // them to 0.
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
        // Runs the child's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(pinboardPostInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pinboardPostInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
