/*
 * Holds typed references to the views of the top_bar_fragments layout: two clickable
 * RelativeLayouts, each with an ImageView, a left TextView and a title TextView, all under a
 * RelativeLayout root. A static table gives ids slots 1 to 6, and mapBindings fills a seven-slot
 * array from the root with the root in slot 0. The constructor casts each slot to its field. No
 * variables are bound, so executeBindings only clears the dirty flag, and bind accepts only views
 * tagged "layout/top_bar_fragments_0".
 */
package com.selveria.cleanerforwhatsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selveria.cleanerforwhatsapp.R;

public class TopBarFragmentsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imClose;
    @NonNull
    public final ImageView imRight;
    @NonNull
    public final RelativeLayout rlClose;
    @NonNull
    public final RelativeLayout rlRight;
    @NonNull
    public final TextView tvEditLeft;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts nonzero, so a new binding reports pending bindings until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 6 are unique and slot 0 is the root, hence the count of 7 passed to
        // mapBindings. A new view needs slot 7 and a count of 8.
        sViewsWithIds.put(R.id.rl_close, 1);
        sViewsWithIds.put(R.id.im_close, 2);
        sViewsWithIds.put(R.id.tv_edit_left, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rl_right, 5);
        sViewsWithIds.put(R.id.im_right, 6);
    }

    public TopBarFragmentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.im_right is mapped to 6, so bindings[6] becomes imRight.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imClose = (ImageView) bindings[2];
        this.imRight = (ImageView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.rlClose = (RelativeLayout) bindings[1];
        this.rlRight = (RelativeLayout) bindings[5];
        this.tvEditLeft = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then requests a rebind outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id without storing the value, since the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags atomically under the lock and sets no view values.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TopBarFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopBarFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates top_bar_fragments into root, attaching it only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.top_bar_fragments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TopBarFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopBarFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.top_bar_fragments, null, false), bindingComponent);
    }

    @NonNull
    public static TopBarFragmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopBarFragmentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Equals on the literal handles a null tag by throwing the RuntimeException below instead
        // of a NullPointerException.
        if ("layout/top_bar_fragments_0".equals(view.getTag())) {
            return new TopBarFragmentsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
