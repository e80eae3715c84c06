/*
 * Declares typed handles for the views of the fragment_level_question layout and its two bindable
 * view-model variables. It also adds static factories that inflate that layout, or bind an already
 * inflated view, and return this type. The constructor only stores the views a subclass passes in;
 * which view lands in which field is fixed by that subclass's slot table. The setters are
 * abstract, so the subclass decides whether setting a variable marks bindings dirty, while the
 * getters simply return the stored references.
 */
package adivina.lapelicula.databinding;

import adivina.lapelicula.R;
import adivina.lapelicula.data.LevelQuestionViewModel;
import adivina.lapelicula.data.ProfileViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLevelQuestionBinding extends ViewDataBinding {

    /**
     * Every view field is final and non-null, assigned once in the constructor from a view located
     * in the inflated layout.
     */
    @NonNull
    public final CardView cardViewQuestion;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout layoutAnswers;
    @NonNull
    public final LinearLayout layoutInfoQuestion;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final ImageView levelQuestionImage;
    @NonNull
    public final TextView levelQuestionText;
    @NonNull
    public final RecyclerView recyclerViewLevelQuestionAnswers;
    @NonNull
    public final ProgressBar timeBar;
    @NonNull
    public final TextView txtNivel;
    @NonNull
    public final TextView txtPoints;
    @NonNull
    public final TextView txtTime;
    /**
     * Protected so the subclass setters can assign it; the getters below read the same fields.
     */
    @Bindable
    protected ProfileViewModel mProfileViewModel;
    @Bindable
    protected LevelQuestionViewModel mLevelQuestionViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass may
     * register; the views follow in the order the subclass supplies them.
     */
    protected FragmentLevelQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardViewQuestion
        , ConstraintLayout constraintLayout
        , LinearLayout layoutAnswers
        , LinearLayout layoutInfoQuestion
        , LinearLayout layoutTop
        , ImageView levelQuestionImage
        , TextView levelQuestionText
        , RecyclerView recyclerViewLevelQuestionAnswers
        , ProgressBar timeBar
        , TextView txtNivel
        , TextView txtPoints
        , TextView txtTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewQuestion = cardViewQuestion;
        this.constraintLayout = constraintLayout;
        this.layoutAnswers = layoutAnswers;
        this.layoutInfoQuestion = layoutInfoQuestion;
        this.layoutTop = layoutTop;
        this.levelQuestionImage = levelQuestionImage;
        this.levelQuestionText = levelQuestionText;
        this.recyclerViewLevelQuestionAnswers = recyclerViewLevelQuestionAnswers;
        this.timeBar = timeBar;
        this.txtNivel = txtNivel;
        this.txtPoints = txtPoints;
        this.txtTime = txtTime;
    }

    public LevelQuestionViewModel getLevelQuestionViewModel() {
        return mLevelQuestionViewModel;
    }

    public ProfileViewModel getProfileViewModel() {
        return mProfileViewModel;
    }

    /**
     * Implemented by the subclass, which chooses whether assigning a view model also requests a
     * rebind.
     */
    public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);
    public abstract void setLevelQuestionViewModel(@Nullable LevelQuestionViewModel levelQuestionViewModel);

    @NonNull
    public static FragmentLevelQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true, the inflated view is added
        // to root as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLevelQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_level_question and returns the binding
        // created for it. The cast relies on that binding extending this class.
        return (FragmentLevelQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_level_question, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLevelQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, the same as passing a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLevelQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLevelQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_level_question, null, false, component);
    }
    @NonNull
    public static FragmentLevelQuestionBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_level_question, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLevelQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which layout the view must come from before it builds
        // the binding.
        return (FragmentLevelQuestionBinding)bind(component, view, R.layout.fragment_level_question);
    }
}
