/*
 * Finds the row's views by id in one scan and stores them in the superclass fields; the row has no
 * includes, no observed fields and no bound expressions. mapBindings fills six slots, slot 0 being
 * the root LinearLayout and slots 1 to 5 the views listed in sViewsWithIds, and the constructor
 * then calls invalidateAll. The dirty-flag handling only cycles: invalidateAll sets bit 0x1, and
 * executeBindings clears it without touching any view.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NotificationCenterDetailsListItemBindingImpl extends NotificationCenterDetailsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.zenvevan.R.id.bar_view, 1);
        sViewsWithIds.put(de.zenvevan.R.id.notification_date_text_view, 2);
        sViewsWithIds.put(de.zenvevan.R.id.notification_time_text_view, 3);
        sViewsWithIds.put(de.zenvevan.R.id.notification_details_title_text_view, 4);
        sViewsWithIds.put(de.zenvevan.R.id.notification_details_text_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationCenterDetailsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationCenterDetailsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Slots map by index, for example
        // notificationDetailsTextView comes from slot 5 and notificationTimeTextView from slot 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[2]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[5]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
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
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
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
