/*
 * Holds typed references to the views of the fragment_final layout and provides static factories
 * that inflate or bind that layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_final, and each bind overload ends in the inherited bind with the same
 * layout id. Every path therefore yields a binding for this one layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The view fields are final and are
 * set once in the constructor, which subclasses call with views already found in the inflated
 * tree.
 */
package adivina.lapelicula.databinding;

import adivina.lapelicula.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class FragmentFinalBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBackToHome;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imgStars;
    @NonNull
    public final LinearLayout layoutBotones;
    @NonNull
    public final LinearLayout layoutEnd;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView txtCongratulations;
    @NonNull
    public final TextView txtPoints;

    /**
     * Subclasses must pass the views in this exact order. Several parameters share a type, so a
     * swapped pair would still compile but would put the wrong view in a field.
     */
    protected FragmentFinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button btnBackToHome, Button btnRetry, ConstraintLayout constraintLayout,
                                   ImageView imgStars, LinearLayout layoutBotones, LinearLayout layoutEnd,
                                   TextView textView3, TextView textView4, TextView txtCongratulations,
                                   TextView txtPoints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackToHome = btnBackToHome;
        this.btnRetry = btnRetry;
        this.constraintLayout = constraintLayout;
        this.imgStars = imgStars;
        this.layoutBotones = layoutBotones;
        this.layoutEnd = layoutEnd;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.txtCongratulations = txtCongratulations;
        this.txtPoints = txtPoints;
    }

    @NonNull
    public static FragmentFinalBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFinalBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_final, attaching it to root only when attachToRoot is
        // true, and returns the binding tied to that layout.
        return ViewDataBinding.<FragmentFinalBinding>inflateInternal(inflater, R.layout.fragment_final, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFinalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFinalBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Passing a null parent and false returns a detached view tree that has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentFinalBinding>inflateInternal(inflater, R.layout.fragment_final, null, false, component);
    }

    public static FragmentFinalBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFinalBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the inherited bind returns for a view already inflated from
        // fragment_final.
        return (FragmentFinalBinding)bind(component, view, R.layout.fragment_final);
    }
}
