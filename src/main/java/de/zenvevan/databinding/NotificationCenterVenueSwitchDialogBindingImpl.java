/*
 * Binds the venue switch dialog layout: a root LinearLayout with an included notification details
 * item, a title and two buttons found by id. mapBindings fills a five-slot array, and the private
 * constructor casts each slot into the matching superclass field. The only tracked state is the
 * included binding, so the dirty flags, lifecycle owner and rebinding are all forwarded to
 * notificationMessageView. executeBindings does no view updates of its own.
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

public class NotificationCenterVenueSwitchDialogBindingImpl extends NotificationCenterVenueSwitchDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has five slots: 0 for the root, 1 for the include declared in the root, and 2
        // to 4 for the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"notification_center_details_list_item"}, new int[]{1}, new int[]{R.layout.notification_center_details_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.switch_venue_button, 3);
        sViewsWithIds.put(R.id.dismiss_button, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationCenterVenueSwitchDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationCenterVenueSwitchDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not the slot order. For example,
        // dismissButton comes first but is taken from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (de.zenvevan.databinding.NotificationCenterDetailsListItemBinding) bindings[1]
            , (android.widget.Button) bindings[3]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this child registration, changes in the details item would never reach
        // onFieldChange.
        setContainedBinding(this.notificationMessageView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here, and the included binding is invalidated separately on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        notificationMessageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item also makes this binding report pending bindings.
        if (notificationMessageView.hasPendingBindings()) {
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
        // The included binding gets the same lifecycle owner, so any lifecycle-bound observers it
        // has follow this dialog's owner.
        notificationMessageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationMessageView((de.zenvevan.databinding.NotificationCenterDetailsListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationMessageView(de.zenvevan.databinding.NotificationCenterDetailsListItemBinding NotificationMessageView, int fieldId) {
        // Only a whole-binding change sets flag 0 and returns true. Any other field id is ignored.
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
            // The flags are reset before the child rebinds, so a change raised during the child's
            // rebind is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(notificationMessageView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationMessageView
        flag 1 (0x2L): null
    flag mapping end*/
}
