/*
 * Concrete binding for fragment_start. mapBindings fills a six-slot array: slot 0 is the root, and
 * sViewsWithIds places the five buttons in slots 1 to 5. The private constructor reorders those
 * slots into the parent's alphabetical parameters. One dirty flag, guarded by this object's lock,
 * is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings. No
 * variables or observed fields take part in binding.
 */
package adivina.lapelicula.databinding;

import adivina.lapelicula.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for fragment_start. It holds views only, so executeBindings just clears the flag.
 */
@SuppressWarnings("unused")
public class FragmentStartBindingImpl extends FragmentStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, which has no id and is kept as mboundView0.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the indexes read in the private constructor. For example,
        // btnGames is slot 3 but is passed as the second view.
        sViewsWithIds.put(R.id.btnEasy, 1);
        sViewsWithIds.put(R.id.btnHard, 2);
        sViewsWithIds.put(R.id.btnGames, 3);
        sViewsWithIds.put(R.id.btnRate, 4);
        sViewsWithIds.put(R.id.btnSettings, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so a pass counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five buttons with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows FragmentStartBinding's alphabetical parameters: easy 1, games
        // 3, hard 2, rate 4, settings 5. Swapping two of them would put the wrong view in a field,
        // or throw ClassCastException between CardView and LinearLayout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on it for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole pass is clearing the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
