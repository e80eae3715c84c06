/*
 * Concrete binding for fragment_games_dialog. mapBindings fills a four-slot array: slot 0 holds
 * the root LinearLayout, kept in mboundView0, and slots 1 to 3 hold the views listed in
 * sViewsWithIds. The private constructor passes those views on to the superclass. mDirtyFlags is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, always under
 * the instance lock. With no variables, executeBindings only clears it.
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

@SuppressWarnings("unused")
public class FragmentGamesDialogBindingImpl extends FragmentGamesDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indexes must match the casts in the private constructor. For example, btnCerrar in
        // slot 3 is the first view argument.
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.btnGameFindEmoji, 2);
        sViewsWithIds.put(R.id.btnCerrar, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, so all bits are set and bindings count as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentGamesDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 is one slot for the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGamesDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, before setRootTag links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
