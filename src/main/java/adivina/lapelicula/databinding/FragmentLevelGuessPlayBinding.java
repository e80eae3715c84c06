/*
 * Holds typed references to eighteen views of the fragment_level_guess_play layout and two
 * bindable slots, one for a LevelGuessViewModel and one for a ProfileViewModel. It also provides
 * static inflate and bind factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_level_guess_play, and every bind overload
 * ends in the inherited bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Both setters are abstract, so a subclass is responsible
 * for storing each model and for any rebind; the getters here only read the protected fields.
 */
package adivina.lapelicula.databinding;

import adivina.lapelicula.R;
import adivina.lapelicula.data.LevelGuessViewModel;
import adivina.lapelicula.data.ProfileViewModel;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public abstract class FragmentLevelGuessPlayBinding extends ViewDataBinding {
    /**
     * Typed as ImageView, as is btnSiguiente, so Button-only methods are not available on it.
     */
    @NonNull
    public final ImageView btnAnterior;
    @NonNull
    public final Button btnContinuar;
    @NonNull
    public final Button btnPista;
    @NonNull
    public final Button btnPistas;
    @NonNull
    public final ImageView btnSiguiente;
    @NonNull
    public final TextView infoNombreNivel;
    @NonNull
    public final TextView infoPistasGanadas;
    @NonNull
    public final LinearLayout layoutBotones;
    @NonNull
    public final LinearLayout layoutEspacios;
    @NonNull
    public final LinearLayout layoutImagen;
    /**
     * The only ConstraintLayout among the views; the other containers are LinearLayouts.
     */
    @NonNull
    public final ConstraintLayout layoutMedio;
    @NonNull
    public final LinearLayout layoutTeclado;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final ImageView levelGuessImage;
    /**
     * Three RecyclerView fields follow. Each is a separate list view, and none is linked to
     * another here.
     */
    @NonNull
    public final RecyclerView recyclerViewLevelGuessLettersAnswers;
    @NonNull
    public final RecyclerView recyclerViewLevelGuessLettersLine1;
    @NonNull
    public final RecyclerView recyclerViewLevelGuessLettersLine2;
    @NonNull
    public final TextView txtNivel;
    /**
     * Both model fields stay null until a subclass setter stores them, and the two are held
     * independently of each other.
     */
    @Bindable
    protected LevelGuessViewModel mLevelGuessViewModel;
    @Bindable
    protected ProfileViewModel mProfileViewModel;

    /**
     * This parameter order is the contract with the subclass, which must pass all eighteen views
     * in exactly this sequence. Many parameters share a type (five TextView-or-Button pairs, five
     * LinearLayouts, three RecyclerViews), so a swap would compile but wire the wrong view into a
     * field.
     */
    protected FragmentLevelGuessPlayBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, ImageView btnAnterior, Button btnContinuar,
                                            Button btnPista, Button btnPistas, ImageView btnSiguiente,
                                            TextView infoNombreNivel, TextView infoPistasGanadas,
                                            LinearLayout layoutBotones, LinearLayout layoutEspacios,
                                            LinearLayout layoutImagen, ConstraintLayout layoutMedio,
                                            LinearLayout layoutTeclado, LinearLayout layoutTop,
                                            ImageView levelGuessImage,
                                            RecyclerView recyclerViewLevelGuessLettersAnswers,
                                            RecyclerView recyclerViewLevelGuessLettersLine1,
                                            RecyclerView recyclerViewLevelGuessLettersLine2,
                                            TextView txtNivel) {
        // The superclass receives the binding component, root view and count of observed local
        // fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAnterior = btnAnterior;
        this.btnContinuar = btnContinuar;
        this.btnPista = btnPista;
        this.btnPistas = btnPistas;
        this.btnSiguiente = btnSiguiente;
        this.infoNombreNivel = infoNombreNivel;
        this.infoPistasGanadas = infoPistasGanadas;
        this.layoutBotones = layoutBotones;
        this.layoutEspacios = layoutEspacios;
        this.layoutImagen = layoutImagen;
        this.layoutMedio = layoutMedio;
        this.layoutTeclado = layoutTeclado;
        this.layoutTop = layoutTop;
        this.levelGuessImage = levelGuessImage;
        this.recyclerViewLevelGuessLettersAnswers = recyclerViewLevelGuessLettersAnswers;
        this.recyclerViewLevelGuessLettersLine1 = recyclerViewLevelGuessLettersLine1;
        this.recyclerViewLevelGuessLettersLine2 = recyclerViewLevelGuessLettersLine2;
        this.txtNivel = txtNivel;
    }

    /**
     * Subclasses decide how the level model is stored and whether a rebind follows.
     */
    public abstract void setLevelGuessViewModel(@Nullable LevelGuessViewModel levelGuessViewModel);

    @Nullable
    public LevelGuessViewModel getLevelGuessViewModel() {
        // Returns null until a subclass setter has stored a model.
        return mLevelGuessViewModel;
    }

    /**
     * Same contract for the profile model, which is kept separately from the level model.
     */
    public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

    @Nullable
    public ProfileViewModel getProfileViewModel() {
        // Returns null until a subclass setter has stored a model.
        return mProfileViewModel;
    }

    @NonNull
    public static FragmentLevelGuessPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLevelGuessPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentLevelGuessPlayBinding>inflateInternal(inflater, R.layout.fragment_level_guess_play, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLevelGuessPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLevelGuessPlayBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent and false return a detached tree without parent layout parameters.
        return ViewDataBinding.<FragmentLevelGuessPlayBinding>inflateInternal(inflater, R.layout.fragment_level_guess_play, null, false, component);
    }

    public static FragmentLevelGuessPlayBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLevelGuessPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the inherited bind returns for a view already inflated from
        // fragment_level_guess_play.
        return (FragmentLevelGuessPlayBinding)bind(component, view, R.layout.fragment_level_guess_play);
    }
}
