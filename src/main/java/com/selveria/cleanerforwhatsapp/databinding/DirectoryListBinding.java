/*
 * Gives typed access to the views of directory_list, whose bottom-sheet area embeds the
 * top_bar_fragments layout as a nested binding. The constructor maps 12 slots, registers the
 * nested TopBarFragmentsBinding as a contained child and invalidates both. mDirtyFlags is a bit
 * mask: 1 means the top bar reported a change and 2 means a full rebind. invalidateAll,
 * hasPendingBindings and executeBindings each handle the local flags and then forward to topBar,
 * so the embedded layout is checked and rebound together with this one.
 */
package com.selveria.cleanerforwhatsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selveria.cleanerforwhatsapp.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class DirectoryListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout activityMain;
    @NonNull
    public final RelativeLayout adsLayout2;
    @NonNull
    public final RecyclerView comonRecycleerView;
    @NonNull
    public final FloatingActionButton fabDelete;
    @NonNull
    public final ImageView imEmpty;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final RelativeLayout rlBottomSheetMain;
    @NonNull
    public final LinearLayout rlEmpty;
    @NonNull
    public final SlidingUpPanelLayout slidingLayout;
    @Nullable
    public final TopBarFragmentsBinding topBar;
    @NonNull
    public final TextView tvEmptyTitle;
    @NonNull
    public final TextView tvHint;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        // Declares that the view in slot 1, rlBottomSheetMain, holds one include of
        // top_bar_fragments, and that its binding is stored in slot 2. This is why bindings[2] is
        // cast to a binding object rather than a view.
        sIncludes.setIncludes(1, new String[]{"top_bar_fragments"}, new int[]{2}, new int[]{R.layout.top_bar_fragments});
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.activity_main, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.comon_recycleer_view, 6);
        sViewsWithIds.put(R.id.rl_empty, 7);
        sViewsWithIds.put(R.id.im_empty, 8);
        sViewsWithIds.put(R.id.tv_empty_title, 9);
        sViewsWithIds.put(R.id.adsLayout2, 10);
        sViewsWithIds.put(R.id.fab_delete, 11);
    }

    public DirectoryListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observed local field, id 0, which is the top bar that onFieldChange
        // handles.
        super(bindingComponent, root, 1);
        // 12 slots: 0 for the root sliding layout, 1 for the view holding the include, 2 for the
        // nested binding, and 3 to 11 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.activityMain = (LinearLayout) bindings[4];
        this.adsLayout2 = (RelativeLayout) bindings[10];
        this.comonRecycleerView = (RecyclerView) bindings[6];
        this.fabDelete = (FloatingActionButton) bindings[11];
        this.imEmpty = (ImageView) bindings[8];
        this.mainLayout = (RelativeLayout) bindings[3];
        this.rlBottomSheetMain = (RelativeLayout) bindings[1];
        this.rlBottomSheetMain.setTag(null);
        this.rlEmpty = (LinearLayout) bindings[7];
        this.slidingLayout = (SlidingUpPanelLayout) bindings[0];
        this.slidingLayout.setTag(null);
        this.topBar = (TopBarFragmentsBinding) bindings[2];
        // Registers the nested binding as a child, so its changes reach onFieldChange as local
        // field 0 and its rebind requests go through this binding.
        setContainedBinding(this.topBar);
        this.tvEmptyTitle = (TextView) bindings[9];
        this.tvHint = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, value 2, which overwrites a pending top-bar bit that
            // a full rebind covers anyway.
            this.mDirtyFlags = 2;
        }
        // Invalidates the top bar as well, so a full rebind here also refreshes the embedded
        // layout.
        this.topBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the local flags: pending work in the top bar alone still makes this
        // binding report pending.
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the top bar registered in the constructor. Any other id is not
                // observed here and returns false.
                return onChangeTopBar((TopBarFragmentsBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTopBar(TopBarFragmentsBinding TopBar, int fieldId) {
        // Only fieldId 0 counts as a change, and it ORs in bit 1. For example, flags of 0 become 1
        // and flags of 2 become 3. Other ids return false and leave the flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags under the same lock the setters use, so a change that arrives
        // afterwards marks the binding dirty again.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After clearing the local flags, runs any pending bindings of the top bar so the nested
        // layout settles in the same pass.
        executeBindingsOn(this.topBar);
    }

    @NonNull
    public static DirectoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DirectoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates into the optional parent and attaches only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.directory_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DirectoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DirectoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach. The result then has to pass the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.directory_list, null, false), bindingComponent);
    }

    @NonNull
    public static DirectoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DirectoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of directory_list carries this marker. Any other tag, including null,
        // throws with the tag that was found.
        if ("layout/directory_list_0".equals(view.getTag())) {
            return new DirectoryListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
