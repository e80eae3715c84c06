/*
 * Holds typed references to the views of the fragment_games_dialog layout (a CardView, a Button
 * and a LinearLayout) and provides static inflate and bind factories. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_games_dialog. Each bind overload ends
 * in the inherited bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the final view fields are assigned once in the
 * constructor.
 */
package adivina.lapelicula.databinding;

import adivina.lapelicula.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class FragmentGamesDialogBinding extends ViewDataBinding {
    @NonNull
    public final CardView btnCerrar;
    @NonNull
    public final Button btnGameFindEmoji;
    @NonNull
    public final LinearLayout layoutTop;

    /**
     * The parameter order fixes which view passed by the subclass lands in which field.
     */
    protected FragmentGamesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CardView btnCerrar, Button btnGameFindEmoji, LinearLayout layoutTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCerrar = btnCerrar;
        this.btnGameFindEmoji = btnGameFindEmoji;
        this.layoutTop = layoutTop;
    }

    @NonNull
    public static FragmentGamesDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGamesDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<FragmentGamesDialogBinding>inflateInternal(inflater, R.layout.fragment_games_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGamesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGamesDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null parent and false give a detached tree with no parent layout parameters.
        return ViewDataBinding.<FragmentGamesDialogBinding>inflateInternal(inflater, R.layout.fragment_games_dialog, null, false, component);
    }

    public static FragmentGamesDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGamesDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the inherited bind returns for a view already inflated from
        // fragment_games_dialog.
        return (FragmentGamesDialogBinding)bind(component, view, R.layout.fragment_games_dialog);
    }
}
