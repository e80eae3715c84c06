/*
 * Binding type for the fragment_start layout, the screen the tests leave by tapping btnHard. It
 * exposes two card buttons, easy and hard, and three linear layouts, games, rate and settings, as
 * final fields. Its inflate and bind overloads all end in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_start. Calls without a component use DataBindingUtil's default
 * component, and the overloads that take one are deprecated. FragmentStartBindingImpl supplies the
 * views to the protected constructor.
 */
package adivina.lapelicula.databinding;

import adivina.lapelicula.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class FragmentStartBinding extends ViewDataBinding {
    @NonNull
    public final CardView btnEasy;
    @NonNull
    public final LinearLayout btnGames;
    @NonNull
    public final CardView btnHard;
    @NonNull
    public final LinearLayout btnRate;
    @NonNull
    public final LinearLayout btnSettings;

    /**
     * The parameters come in alphabetical order, which differs from the slot order in
     * FragmentStartBindingImpl. That class reorders its bindings array to match.
     */
    protected FragmentStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView btnEasy, LinearLayout btnGames, CardView btnHard, LinearLayout btnRate, LinearLayout btnSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEasy = btnEasy;
        this.btnGames = btnGames;
        this.btnHard = btnHard;
        this.btnRate = btnRate;
        this.btnSettings = btnSettings;
    }

    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root. With false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, null, false, component);
    }

    /**
     * The view must have been inflated from fragment_start, or the cast in the overload below
     * throws ClassCastException.
     */
    public static FragmentStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStartBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStartBinding)bind(component, view, R.layout.fragment_start);
    }
}
