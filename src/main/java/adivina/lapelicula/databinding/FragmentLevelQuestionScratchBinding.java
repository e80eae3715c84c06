/*
 * Declares typed handles for the views of the fragment_level_question_scratch layout and its two
 * bindable view-model variables. Besides the question card, answers list and score texts, the
 * layout holds a ScratchImageView, a progress bar, an ad view and an end block with its own texts
 * and button. The constructor only stores the views a subclass passes in, in the order the
 * subclass's slot table fixes. The setters are abstract, while the getters return the stored
 * references. The static factories either inflate this layout or bind a view already inflated from
 * it.
 */
package adivina.lapelicula.databinding;

import adivina.lapelicula.R;
import adivina.lapelicula.data.LevelQuestionViewModel;
import adivina.lapelicula.data.ProfileViewModel;
import adivina.lapelicula.scratch.ScratchImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class FragmentLevelQuestionScratchBinding extends ViewDataBinding {

    /**
     * Mobile Ads banner view found in the layout; it is only stored here, and loading an ad is
     * left to the code that uses this binding.
     */
    @NonNull
    public final com.google.android.gms.ads.AdView adViewQuestion;
    @NonNull
    public final Button btnBackToHome;
    @NonNull
    public final CardView cardViewQuestion;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imgStars;
    @NonNull
    public final LinearLayout layoutAnswers;
    /**
     * Container grouping imgStars, textView2, txtNewRecord and btnBackToHome, judging by their
     * slot numbers 10 to 13 following its own 9 in the subclass's id table.
     */
    @NonNull
    public final LinearLayout layoutEnd;
    @NonNull
    public final LinearLayout layoutInfoQuestion;
    @NonNull
    public final LinearLayout layoutTop;
    /**
     * Custom ScratchImageView from the app's scratch package, held with its own type so callers
     * can use its methods without a cast.
     */
    @NonNull
    public final ScratchImageView levelQuestionImageScratch;
    @NonNull
    public final ProgressBar progressBarScratch;
    @NonNull
    public final RecyclerView recyclerViewLevelQuestionAnswers;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView txtNewRecord;
    @NonNull
    public final TextView txtNivel;
    @NonNull
    public final TextView txtPoints;
    @NonNull
    public final TextView txtRecord;
    /**
     * Protected so the subclass setters can assign it; the getters below read the same fields.
     */
    @Bindable
    protected ProfileViewModel mProfileViewModel;
    @Bindable
    protected LevelQuestionViewModel mLevelQuestionViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass may
     * register; each view parameter is stored unchanged in the field of the same name.
     */
    protected FragmentLevelQuestionScratchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adViewQuestion
        , Button btnBackToHome
        , CardView cardViewQuestion
        , ConstraintLayout constraintLayout
        , ImageView imgStars
        , LinearLayout layoutAnswers
        , LinearLayout layoutEnd
        , LinearLayout layoutInfoQuestion
        , LinearLayout layoutTop
        , ScratchImageView levelQuestionImageScratch
        , ProgressBar progressBarScratch
        , RecyclerView recyclerViewLevelQuestionAnswers
        , TextView textView2
        , TextView txtNewRecord
        , TextView txtNivel
        , TextView txtPoints
        , TextView txtRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewQuestion = adViewQuestion;
        this.btnBackToHome = btnBackToHome;
        this.cardViewQuestion = cardViewQuestion;
        this.constraintLayout = constraintLayout;
        this.imgStars = imgStars;
        this.layoutAnswers = layoutAnswers;
        this.layoutEnd = layoutEnd;
        this.layoutInfoQuestion = layoutInfoQuestion;
        this.layoutTop = layoutTop;
        this.levelQuestionImageScratch = levelQuestionImageScratch;
        this.progressBarScratch = progressBarScratch;
        this.recyclerViewLevelQuestionAnswers = recyclerViewLevelQuestionAnswers;
        this.textView2 = textView2;
        this.txtNewRecord = txtNewRecord;
        this.txtNivel = txtNivel;
        this.txtPoints = txtPoints;
        this.txtRecord = txtRecord;
    }

    public LevelQuestionViewModel getLevelQuestionViewModel() {
        return mLevelQuestionViewModel;
    }

    public ProfileViewModel getProfileViewModel() {
        return mProfileViewModel;
    }

    /**
     * Implemented by the subclass, which chooses whether assigning a view model requests a rebind.
     */
    public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);
    public abstract void setLevelQuestionViewModel(@Nullable LevelQuestionViewModel levelQuestionViewModel);

    @NonNull
    public static FragmentLevelQuestionScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLevelQuestionScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_level_question_scratch and returns its
        // binding. The cast relies on that binding extending this class.
        return (FragmentLevelQuestionScratchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_level_question_scratch, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLevelQuestionScratchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, the same as passing a null root with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLevelQuestionScratchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLevelQuestionScratchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_level_question_scratch, null, false, component);
    }
    @NonNull
    public static FragmentLevelQuestionScratchBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_level_question_scratch, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLevelQuestionScratchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which layout the view must come from before it builds
        // the binding.
        return (FragmentLevelQuestionScratchBinding)bind(component, view, R.layout.fragment_level_question_scratch);
    }
}
