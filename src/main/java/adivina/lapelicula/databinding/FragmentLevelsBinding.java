/*
 * Binding type for the fragment_levels layout. It exposes the layout's RecyclerView and offers
 * inflate and bind entry points that all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_levels. The overloads without a component pass DataBindingUtil's default
 * component, and those that take one are marked deprecated. FragmentLevelsBindingImpl finds the
 * views and passes them to the protected constructor.
 */
package adivina.lapelicula.databinding;

import adivina.lapelicula.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public abstract class FragmentLevelsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerViewMainLevels;

    /**
     * _localFieldCount is the number of observed fields. The subclass passes 0 because this layout
     * observes none.
     */
    protected FragmentLevelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerViewMainLevels) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewMainLevels = recyclerViewMainLevels;
    }

    @NonNull
    public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLevelsBinding>inflateInternal(inflater, R.layout.fragment_levels, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLevelsBinding>inflateInternal(inflater, R.layout.fragment_levels, null, false, component);
    }

    /**
     * Wraps a view that was already inflated. The cast in the overload below assumes the view came
     * from fragment_levels.
     */
    public static FragmentLevelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLevelsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if bind returns a binding for another layout.
        return (FragmentLevelsBinding)bind(component, view, R.layout.fragment_levels);
    }
}
