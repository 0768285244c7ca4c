/*
 * Holds typed references to the views of the common_list_item layout. A static factory inflates or
 * binds a view. The constructor then asks mapBindings to collect the marked views into a 14-slot
 * array, copies each slot into a typed field and marks a full rebind as due. The layout declares
 * no variables and no observed fields, so mDirtyFlags only records whether a rebind is owed, and
 * executeBindings just clears it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selveria.cleanerforwhatsapp.R;
import com.selveria.cleanerforwhatsapp.appUtils.RoundRectCornerImageView;

public class CommonListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imImage;
    @NonNull
    public final RoundRectCornerImageView imMain;
    @NonNull
    public final RoundRectCornerImageView imMain2;
    @NonNull
    public final ImageView imPlay;
    @NonNull
    public final ImageView imRemove;
    @NonNull
    public final ImageView imSelectFiles;
    @NonNull
    public final LinearLayout llTvs;
    @NonNull
    public final RelativeLayout rlFiles;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RelativeLayout rlRemove;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTile;
    @NonNull
    public final View viewFiles;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before any rebind. After that,
     * 1 means a full rebind is owed and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rl_main, 1);
        sViewsWithIds.put(R.id.im_main, 2);
        sViewsWithIds.put(R.id.im_main2, 3);
        sViewsWithIds.put(R.id.im_play, 4);
        sViewsWithIds.put(R.id.rl_remove, 5);
        sViewsWithIds.put(R.id.im_remove, 6);
        sViewsWithIds.put(R.id.rl_files, 7);
        sViewsWithIds.put(R.id.im_image, 8);
        sViewsWithIds.put(R.id.ll_tvs, 9);
        sViewsWithIds.put(R.id.tv_tile, 10);
        sViewsWithIds.put(R.id.tv_size, 11);
        sViewsWithIds.put(R.id.im_select_files, 12);
        sViewsWithIds.put(R.id.view_files, 13);
    }

    public CommonListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 as the number of observed local fields, which matches onFieldChange handling
        // none.
        super(bindingComponent, root, 0);
        // The slot count must exceed the highest slot, 13: slot 0 holds the root and slots 1 to 13
        // come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.imImage = (ImageView) bindings[8];
        this.imMain = (RoundRectCornerImageView) bindings[2];
        this.imMain2 = (RoundRectCornerImageView) bindings[3];
        this.imPlay = (ImageView) bindings[4];
        this.imRemove = (ImageView) bindings[6];
        this.imSelectFiles = (ImageView) bindings[12];
        this.llTvs = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker checked in bind, once mapping
        // no longer needs it.
        this.mboundView0.setTag(null);
        this.rlFiles = (RelativeLayout) bindings[7];
        this.rlMain = (RelativeLayout) bindings[1];
        this.rlRemove = (RelativeLayout) bindings[5];
        this.tvSize = (TextView) bindings[11];
        this.tvTile = (TextView) bindings[10];
        this.viewFiles = (View) bindings[13];
        setRootTag(root);
        // Replaces the initial all-bits value with the single full-rebind bit and asks for the
        // first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so a flag set
        // here is not lost between executeBindings reading the flags and zeroing them.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock and only schedules executeBindings for a later pass, so the flag
        // has to be set before this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending: 1 right after invalidateAll, 0 once
            // executeBindings has run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step. With no bound expressions, there is
        // nothing more to apply.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CommonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates into the optional parent, using it for layout parameters, and
        // attaches only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.common_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the root's layout parameters are not
        // resolved against a parent. The view then goes to bind for the tag check.
        return bind(inflater.inflate(R.layout.common_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static CommonListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this marker tag. A view from another layout, or one
        // whose tag is null or was replaced, falls through and throws with the tag that was found.
        if ("layout/common_list_item_0".equals(view.getTag())) {
            return new CommonListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
