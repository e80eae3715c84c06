/*
 * Fills the scratch-question layout's 17 view fields and keeps its two view-model variables
 * without binding any view to them. mapBindings locates slot 0, the root ConstraintLayout, by its
 * tag, and slots 1 to 16 through the id table. The constructor hands them to the base class in
 * field order and marks a rebind pending. executeBindings only resets the dirty flags, so setting
 * a view model has no visible effect on the views.
 */
package adivina.lapelicula.databinding;

import adivina.lapelicula.BR;
import adivina.lapelicula.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLevelQuestionScratchBindingImpl extends FragmentLevelQuestionScratchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the bindings array; slot 0, the root exposed as
        // constraintLayout, is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.txtNivel, 2);
        sViewsWithIds.put(R.id.cardViewQuestion, 3);
        sViewsWithIds.put(R.id.levelQuestionImageScratch, 4);
        sViewsWithIds.put(R.id.layoutInfoQuestion, 5);
        sViewsWithIds.put(R.id.progressBarScratch, 6);
        sViewsWithIds.put(R.id.txtPoints, 7);
        sViewsWithIds.put(R.id.txtRecord, 8);
        sViewsWithIds.put(R.id.layoutEnd, 9);
        sViewsWithIds.put(R.id.imgStars, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.txtNewRecord, 12);
        sViewsWithIds.put(R.id.btnBackToHome, 13);
        sViewsWithIds.put(R.id.layoutAnswers, 14);
        sViewsWithIds.put(R.id.recyclerViewLevelQuestionAnswers, 15);
        sViewsWithIds.put(R.id.adViewQuestion, 16);
    }

    public FragmentLevelQuestionScratchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLevelQuestionScratchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. Each cast must match the id table; for example, slot 4 is
        // levelQuestionImageScratch and must hold a ScratchImageView, or the cast throws.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[16]
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (adivina.lapelicula.scratch.ScratchImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root's tag, used to locate it, is reset to null once found.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets. Any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id other than the two view models; a value of the wrong type fails
        // its cast.
        boolean variableSet = true;
        if (BR.levelQuestionViewModel == variableId) {
            setLevelQuestionViewModel((adivina.lapelicula.data.LevelQuestionViewModel) variable);
        }
        else if (BR.profileViewModel == variableId) {
            setProfileViewModel((adivina.lapelicula.data.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevelQuestionViewModel(@Nullable adivina.lapelicula.data.LevelQuestionViewModel LevelQuestionViewModel) {
        // Stored only for the getter; no dirty bit is set and no rebind is requested.
        this.mLevelQuestionViewModel = LevelQuestionViewModel;
    }
    @Override
    public void setProfileViewModel(@Nullable adivina.lapelicula.data.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so a pass only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
