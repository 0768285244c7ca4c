/*
 * Maps layout resources to their generated binding classes. getLayoutId turns a root view's tag
 * string into a layout id, and getDataBinder turns that id and the view into a binding by calling
 * the matching class's bind. Anything not listed gets a miss value: 0 for tags and null for
 * bindings. The six layouts must therefore stay in step across both switches.
 */
package android.databinding;

import com.selveria.cleanerforwhatsapp.R;
import com.selveria.cleanerforwhatsapp.databinding.ActivityMainBinding;
import com.selveria.cleanerforwhatsapp.databinding.CommonListItemBinding;
import com.selveria.cleanerforwhatsapp.databinding.DirectoryListBinding;
import com.selveria.cleanerforwhatsapp.databinding.MainActivityBinding;
import com.selveria.cleanerforwhatsapp.databinding.MainScreenSliderBinding;
import com.selveria.cleanerforwhatsapp.databinding.TopBarFragmentsBinding;

class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.common_list_item:
                return CommonListItemBinding.bind(view, bindingComponent);
            case R.layout.directory_list:
                return DirectoryListBinding.bind(view, bindingComponent);
            case R.layout.main_activity:
                return MainActivityBinding.bind(view, bindingComponent);
            case R.layout.main_screen_slider:
                return MainScreenSliderBinding.bind(view, bindingComponent);
            case R.layout.top_bar_fragments:
                return TopBarFragmentsBinding.bind(view, bindingComponent);
        }
        // Any layout id not listed above, including the 0 that getLayoutId gives for an unknown
        // tag, yields no binding.
        return null;
    }

    /**
     * Returns null for every layout id, so none of these layouts is bound from an array of root
     * views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        // A view with no tag has no layout to map. 0 serves as the no-match id because Android
        // never assigns it to a real resource.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/common_list_item_0":
                return R.layout.common_list_item;
            case "layout/directory_list_0":
                return R.layout.directory_list;
            case "layout/main_activity_0":
                return R.layout.main_activity;
            case "layout/main_screen_slider_0":
                return R.layout.main_screen_slider;
            case "layout/top_bar_fragments_0":
                return R.layout.top_bar_fragments;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        // Only id 0 has a name, "_all"; every other binding resource id maps to null.
        return id == 0 ? "_all" : null;
    }
}
