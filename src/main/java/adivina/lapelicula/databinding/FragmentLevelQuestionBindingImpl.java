/*
 * Fills the question layout's view fields from 12 located views and keeps its two view-model
 * variables, but ties no view to any variable. mapBindings finds slot 0, the root
 * ConstraintLayout, and slots 1 to 11 through the id table; the constructor then marks a rebind
 * pending. executeBindings only clears the dirty flags, so assigning a view model changes nothing
 * on screen.
 */
package adivina.lapelicula.databinding;

import adivina.lapelicula.BR;
import adivina.lapelicula.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLevelQuestionBindingImpl extends FragmentLevelQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the bindings array; slot 0, the root, has no id entry and
        // is exposed as constraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.txtNivel, 2);
        sViewsWithIds.put(R.id.cardViewQuestion, 3);
        sViewsWithIds.put(R.id.levelQuestionImage, 4);
        sViewsWithIds.put(R.id.levelQuestionText, 5);
        sViewsWithIds.put(R.id.layoutInfoQuestion, 6);
        sViewsWithIds.put(R.id.txtTime, 7);
        sViewsWithIds.put(R.id.timeBar, 8);
        sViewsWithIds.put(R.id.txtPoints, 9);
        sViewsWithIds.put(R.id.layoutAnswers, 10);
        sViewsWithIds.put(R.id.recyclerViewLevelQuestionAnswers, 11);
    }

    public FragmentLevelQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLevelQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable data is registered and onFieldChange has nothing to
        // watch.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The root's tag, used to locate it, is reset to null once found.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets. Any nonzero value makes hasPendingBindings
                // true until executeBindings clears it.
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
