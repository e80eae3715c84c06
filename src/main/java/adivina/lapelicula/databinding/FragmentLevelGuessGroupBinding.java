/*
 * Holds typed references to the fragment_level_guess_group views and a bindable
 * LevelGuessViewModel slot, along with static inflate and bind factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_level_guess_group. Every bind
 * overload ends in the inherited bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view-model setter is abstract, so the subclass stores
 * the value, and the getter here reads the protected field that setter writes.
 */
package adivina.lapelicula.databinding;

import adivina.lapelicula.R;
import adivina.lapelicula.data.LevelGuessViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public abstract class FragmentLevelGuessGroupBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPlay;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final RecyclerView recyclerViewLevels;
    /**
     * Stays null until a subclass setter stores a value; the getter returns it unchanged.
     */
    @Bindable
    protected LevelGuessViewModel mLevelGuessViewModel;

    /**
     * Views arrive in this parameter order from the subclass that found them.
     */
    protected FragmentLevelGuessGroupBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, Button btnPlay, ImageView imageView2,
                                             RecyclerView recyclerViewLevels) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.imageView2 = imageView2;
        this.recyclerViewLevels = recyclerViewLevels;
    }

    /**
     * Subclasses decide how the value is stored and whether a rebind follows.
     */
    public abstract void setLevelGuessViewModel(@Nullable LevelGuessViewModel levelGuessViewModel);

    @Nullable
    public LevelGuessViewModel getLevelGuessViewModel() {
        return mLevelGuessViewModel;
    }

    @NonNull
    public static FragmentLevelGuessGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLevelGuessGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<FragmentLevelGuessGroupBinding>inflateInternal(inflater, R.layout.fragment_level_guess_group, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLevelGuessGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLevelGuessGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // A null parent and false return a detached view tree.
        return ViewDataBinding.<FragmentLevelGuessGroupBinding>inflateInternal(inflater, R.layout.fragment_level_guess_group, null, false, component);
    }

    public static FragmentLevelGuessGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLevelGuessGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the inherited bind returns for a view already inflated from this
        // layout.
        return (FragmentLevelGuessGroupBinding)bind(component, view, R.layout.fragment_level_guess_group);
    }
}
