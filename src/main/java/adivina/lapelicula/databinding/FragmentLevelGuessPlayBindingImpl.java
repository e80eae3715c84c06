/*
 * Connects the guess-play layout's views to its two view-model variables and keeps the text of the
 * hints button (btnPistas) equal to the profile's pistas count. The constructor fills 19 view
 * slots: slot 0 is the root, slot 1 is the hints button, and the rest come from the id table. It
 * passes them to the base class and then marks everything dirty. Setting the profile view model,
 * or a change in its profile LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits and rewrites the button text; the guess view
 * model is only stored.
 */
package adivina.lapelicula.databinding;

import adivina.lapelicula.BR;
import adivina.lapelicula.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLevelGuessPlayBindingImpl extends FragmentLevelGuessPlayBinding  {

    /**
     * No included layouts, so mapBindings looks only at views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the bindings array that mapBindings fills. Slots 0 and 1
        // have no entry here: they are the root and the hints button, the two views whose tags the
        // constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 2);
        sViewsWithIds.put(R.id.txtNivel, 3);
        sViewsWithIds.put(R.id.layoutImagen, 4);
        sViewsWithIds.put(R.id.btnAnterior, 5);
        sViewsWithIds.put(R.id.levelGuessImage, 6);
        sViewsWithIds.put(R.id.btnSiguiente, 7);
        sViewsWithIds.put(R.id.layoutMedio, 8);
        sViewsWithIds.put(R.id.infoNombreNivel, 9);
        sViewsWithIds.put(R.id.infoPistasGanadas, 10);
        sViewsWithIds.put(R.id.layoutBotones, 11);
        sViewsWithIds.put(R.id.btnContinuar, 12);
        sViewsWithIds.put(R.id.layoutEspacios, 13);
        sViewsWithIds.put(R.id.btnPista, 14);
        sViewsWithIds.put(R.id.recyclerViewLevelGuessLettersLine1, 15);
        sViewsWithIds.put(R.id.recyclerViewLevelGuessLettersLine2, 16);
        sViewsWithIds.put(R.id.layoutTeclado, 17);
        sViewsWithIds.put(R.id.recyclerViewLevelGuessLettersAnswers, 18);
    }
    /**
     * Root ConstraintLayout from slot 0, held so its tag can be reset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLevelGuessPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLevelGuessPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the profile LiveData, which
        // executeBindings registers as field 0. Each cast takes the view from its slot, so slot
        // numbers must match the id table; for example, the ImageView in slot 5 is the view with
        // id btnAnterior.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // The hints button and the root had their tags used to locate them; both are reset to null
        // once found.
        this.btnPistas.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass sets the button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it lies inside the 0xb mask in executeBindings,
                // so a full rebind recomputes the hints text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, for example between setProfileViewModel and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for any other id, so callers know the variable
        // does not belong to this layout. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.profileViewModel == variableId) {
            setProfileViewModel((adivina.lapelicula.data.ProfileViewModel) variable);
        }
        else if (BR.levelGuessViewModel == variableId) {
            setLevelGuessViewModel((adivina.lapelicula.data.LevelGuessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable adivina.lapelicula.data.ProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // 0x2 marks a new profile view model. notifyPropertyChanged informs listeners of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profileViewModel);
        super.requestRebind();
    }
    @Override
    public void setLevelGuessViewModel(@Nullable adivina.lapelicula.data.LevelGuessViewModel LevelGuessViewModel) {
        // Only stored: it sets no dirty bit and requests no rebind, and executeBindings does not
        // read it.
        this.mLevelGuessViewModel = LevelGuessViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the profile LiveData registered in executeBindings. Any other id is not
        // observed, and returning false requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelProfile((androidx.lifecycle.LiveData<adivina.lapelicula.database.Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileViewModelProfile(androidx.lifecycle.LiveData<adivina.lapelicula.database.Profile> ProfileViewModelProfile, int fieldId) {
        // A LiveData update arrives with fieldId 0, the whole-value change. It sets bit 0x1 and
        // returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread after this point
            // stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for when any link in the chain is null: pistas stays 0, so the button shows
        // "0".
        int androidxDatabindingViewDataBindingSafeUnboxProfileViewModelProfileGetValueGetPistas = 0;
        androidx.lifecycle.LiveData<adivina.lapelicula.database.Profile> profileViewModelProfile = null;
        adivina.lapelicula.database.Profile profileViewModelProfileGetValue = null;
        java.lang.String stringValueOfProfileViewModelProfileGetValuePistas = null;
        adivina.lapelicula.data.ProfileViewModel profileViewModel = mProfileViewModel;

        // 0xb is 0x1 | 0x2 | 0x8, meaning a LiveData value change, a new profile view model or
        // invalidateAll. For example, after only setProfileViewModel the flags are 0x2; 0x2 & 0xb
        // is 2, so the text is recomputed.
        if ((dirtyFlags & 0xbL) != 0) {



                    if (profileViewModel != null) {
                        // read profileViewModel.profile
                        profileViewModelProfile = profileViewModel.getProfile();
                    }
                    // Registers the current LiveData as local field 0, replacing any earlier one.
                    // With a null view model it passes null, which drops the old observation.
                    updateLiveDataRegistration(0, profileViewModelProfile);


                    if (profileViewModelProfile != null) {
                        // read profileViewModel.profile.getValue()
                        profileViewModelProfileGetValue = profileViewModelProfile.getValue();
                    }


                    // Example: a profile with pistas 3 yields the text "3"; before the LiveData
                    // holds a profile, the value stays 0.
                    if (profileViewModelProfileGetValue != null) {
                        // read profileViewModel.profile.getValue().pistas
                        androidxDatabindingViewDataBindingSafeUnboxProfileViewModelProfileGetValueGetPistas = profileViewModelProfileGetValue.getPistas();
                    }


                    // read String.valueOf(profileViewModel.profile.getValue().pistas)
                    stringValueOfProfileViewModelProfileGetValuePistas = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxProfileViewModelProfileGetValueGetPistas);
        }
        // Same mask as the computation above, so the text is written exactly when it was
        // recomputed.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPistas, stringValueOfProfileViewModelProfileGetValuePistas);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
