/*
 * Concrete welcome binding: it maps the inflated views into a seven-slot array, passes them to
 * FragmentWelcomeBinding, and keeps the welcome text in step with the view model. Changes flow
 * through mDirtyFlags. setMyVariable and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears those bits under the same lock, then rewrites the text.
 */
package com.valsatia.ghici1din5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsatia.ghici1din5.R;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 hold the root layout
        // and the welcome TextView; they are not listed here, and the constructor clears their
        // tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tryout, 2);
        sViewsWithIds.put(R.id.owl, 3);
        sViewsWithIds.put(R.id.welcome2, 4);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.loadingAnimation, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 to 6, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TableLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.welcome.setTag(null);
        setRootTag(root);
        // Sets flag 1 so the first executeBindings pass writes the welcome text even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any earlier bits, including the all-ones
                // initial value, are replaced by 0x2. That value still falls inside the 0x3 mask
                // that executeBindings checks.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same property id that notifyPropertyChanged(2) reports. Any other id returns
        // false and leaves the state unchanged.
        if (2 == variableId) {
            setMyVariable((com.valsatia.ghici1din5.ui.viewmodel.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyVariable(@Nullable com.valsatia.ghici1din5.ui.viewmodel.WelcomeViewModel MyVariable) {
        this.mMyVariable = MyVariable;
        synchronized(this) {
            // Flag 0 records a new view model. It is ORed so that a pending invalidateAll bit
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a setter that runs during this
            // pass set fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myVariableUserNameWelcomeTextWelcomeResourcesGetStringRStringWelcomeJavaLangString = null;
        com.valsatia.ghici1din5.ui.viewmodel.WelcomeViewModel myVariable = mMyVariable;

        if ((dirtyFlags & 0x3L) != 0) {
                    if (myVariable != null) {
                        myVariableUserNameWelcomeTextWelcomeResourcesGetStringRStringWelcomeJavaLangString = myVariable.getUserName();
                    }
                    // This is Java string concatenation. With a welcome resource of "Hi" and a
                    // user name of "u1", the text is "Hi u1". With a null view model or a null
                    // name, it ends in "null".
                    myVariableUserNameWelcomeTextWelcomeResourcesGetStringRStringWelcomeJavaLangString = welcome.getResources().getString(R.string.welcome) + " " + myVariableUserNameWelcomeTextWelcomeResourcesGetStringRStringWelcomeJavaLangString;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcome, myVariableUserNameWelcomeTextWelcomeResourcesGetStringRStringWelcomeJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myVariable
        flag 1 (0x2L): null
    flag mapping end*/
}
