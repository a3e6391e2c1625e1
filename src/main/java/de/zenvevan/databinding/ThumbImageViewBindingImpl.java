/*
 * Binds one nullable URL string to the root image view through a dirty-flag scheme. Setters record
 * a bit and request a rebind. executeBindings later consumes the bits and passes the current URL
 * to MainListItemView.bindThumbImageUrl. Bit 0x1 marks a changed URL and bit 0x2 marks a full
 * invalidation. mDirtyFlags is only read or written under the instance lock, so setters and the
 * binding pass can run at different times.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.presentation.components.views.MainListItemView;

public class ThumbImageViewBindingImpl extends ThumbImageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final AppCompatImageView mboundView0;

    public ThumbImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot is mapped; with no includes and no id map, the root view ends up in
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ThumbImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating here forces a first binding pass, even while the URL is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with bit 0x2 alone,
                // which still falls inside the 0x3 mask used in executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; any other id returns false, and a non-String value
        // for id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setImageStringUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageStringUrl(@Nullable java.lang.String ImageStringUrl) {
        // The field is stored before the flag is set, so the pass triggered below reads the new
        // value.
        this.mImageStringUrl = ImageStringUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor registers zero observable local fields, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the pass sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageStringUrl = mImageStringUrl;

        // Both bits trigger the bind: after invalidateAll, 0x2 & 0x3 = 2; after setImageStringUrl,
        // 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            MainListItemView.bindThumbImageUrl(this.mboundView0, imageStringUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageStringUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
