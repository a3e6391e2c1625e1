/*
 * Builds the hotels-screen binding in one pass over the view tree, filling six slots: the root,
 * two included bindings and three views with ids. The two includes are observed as local fields 0
 * and 1, so a change reported by either sets its dirty bit through onFieldChange. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to both. The layout has no
 * expressions of its own, so executeBindings clears the flags and then runs the included bindings.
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

public class ScreenParticipatingHotelsBindingImpl extends ScreenParticipatingHotelsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 6 matches the bindings array. setIncludes declares that the root in slot 0 contains
        // the app_bar_main_title include, stored in slot 1, and the retry_layout include, stored
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"app_bar_main_title", "retry_layout"}, new int[]{1, 2}, new int[]{R.layout.app_bar_main_title, R.layout.retry_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take the slots after the includes, 3 to 5.
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.hotels_recycler_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScreenParticipatingHotelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScreenParticipatingHotelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count for the two observed includes. The casts follow the
        // parent's parameter order, so retryLayout is read from slot 2 only after slots 3 to 5.
        super(bindingComponent, root, 2
            , (de.zenvevan.databinding.AppBarMainTitleBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (de.zenvevan.databinding.RetryLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each include, so a rebind that an include requests
        // is routed through this binding.
        setContainedBinding(this.appBarLayout);
        setContainedBinding(this.retryLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates both includes as well, so a full refresh reaches their views when
        // executeBindingsOn runs them.
        appBarLayout.invalidateAll();
        retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding's own flags are 0, pending work in either include still makes the answer
        // true.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (retryLayout.hasPendingBindings()) {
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
        // Forwards the owner so both includes observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        retryLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the include order, 0 for the app bar and 1 for the retry layout;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((de.zenvevan.databinding.AppBarMainTitleBinding) object, fieldId);
            case 1 :
                return onChangeRetryLayout((de.zenvevan.databinding.RetryLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(de.zenvevan.databinding.AppBarMainTitleBinding AppBarLayout, int fieldId) {
        // Only a change of all properties (BR._all) marks the app bar dirty with bit 0x1. Any
        // other field id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRetryLayout(de.zenvevan.databinding.RetryLayoutBinding RetryLayout, int fieldId) {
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
            // The reset comes before the includes run, so a change arriving while they run leaves
            // a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarLayout);
        executeBindingsOn(retryLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): retryLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
