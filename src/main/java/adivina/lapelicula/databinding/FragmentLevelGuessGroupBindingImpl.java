/*
 * Concrete binding for fragment_level_guess_group. mapBindings fills a four-slot array with the
 * root LinearLayout at slot 0 and the three ids of sViewsWithIds at slots 1 to 3. The private
 * constructor hands those views to the superclass. setVariable routes the levelGuessViewModel id
 * to setLevelGuessViewModel and rejects other ids. mDirtyFlags tracks pending work under the
 * instance lock: invalidateAll sets it and executeBindings clears it, without updating any view
 * from the model.
 */
package adivina.lapelicula.databinding;

import adivina.lapelicula.BR;
import adivina.lapelicula.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public class FragmentLevelGuessGroupBindingImpl extends FragmentLevelGuessGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes must match the constructor casts. For example, imageView2 in slot 1 becomes the
        // second view argument.
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.recyclerViewLevels, 2);
        sViewsWithIds.put(R.id.btnPlay, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, so everything counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentLevelGuessGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLevelGuessGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when variableId equals BR.levelGuessViewModel. Any other id leaves
        // variableSet false, which tells the caller the id is not declared here.
        boolean variableSet = true;
            // variable id of levelGuessViewModel
            if (BR.levelGuessViewModel == variableId) {
                setLevelGuessViewModel((adivina.lapelicula.data.LevelGuessViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLevelGuessViewModel(@Nullable adivina.lapelicula.data.LevelGuessViewModel LevelGuessViewModel) {
        // Only stores the reference; it does not touch mDirtyFlags or request a rebind.
        this.mLevelGuessViewModel = LevelGuessViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
