/*
 * Connects a StartViewModel's intro array of ten MutableLiveData<String> entries to ten TextViews
 * in the start layout and keeps them in step. Setting the view model, through setVariable with id
 * 1 or setMyStartVariable, or a change in any observed LiveData marks bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * affected text views. Each intro entry owns one dirty bit and one local observer slot. The
 * view-model bit and the invalidate-all bit force every entry to be re-read, and the flag mapping
 * at the end of the class lists which bit belongs to which entry.
 */
package com.valsatia.ghici1din5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsatia.ghici1din5.BR;
import com.valsatia.ghici1din5.R;

/**
 * Holds the eleven views captured by index from the inflated layout; the TableLayout in slot 11 is
 * handed to the superclass constructor rather than kept in a field here.
 */
public class FragmentStartBindingImpl extends FragmentStartBinding {

    /**
     * No other layouts are included, so mapBindings receives null for the included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are found by resource id instead of by binding tag, and the value is
        // their slot in the bindings array, so R.id.tryout lands in bindings[11], the TableLayout
        // passed to the superclass.
        sViewsWithIds.put(R.id.tryout, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 through mboundView10 each show one intro entry shifted by one: mboundViewN
     * receives intro[N-1], so mboundView1 shows intro[0] and mboundView10 shows intro[9].
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root's view tree into a 12-slot array before the private constructor
     * reads it: indices 0 to 10 for the tagged views and 11 for the id-mapped TableLayout.
     */
    public FragmentStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observer slots, matching localFieldId values 0 to 9 that
        // onFieldChange handles and that updateLiveDataRegistration uses.
        super(bindingComponent, root, 10
            , (android.widget.TableLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once its view is captured, so the markers used by mapBindings are
        // not left on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules a
        // first full pass so every text setter runs even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits, which loses nothing because
                // 0x800 is inside every mask in executeBindings, so all ten text views are
                // refreshed. Called from the constructor, this also replaces the field's all-ones
                // starting value.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from invalidateAll, a new view model or a LiveData change,
            // counts as pending until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; any other id leaves state untouched
        // and returns false so the caller can tell the variable was not taken.
        if (1 == variableId) {
            setMyStartVariable((com.valsatia.ghici1din5.ui.viewmodel.StartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyStartVariable(@Nullable com.valsatia.ghici1din5.ui.viewmodel.StartViewModel MyStartVariable) {
        // Bit 0x400 makes the next pass re-read the intro array and re-register all ten observers
        // against it; notifyPropertyChanged(1) then tells listeners on this binding that the
        // variable changed.
        this.mMyStartVariable = MyStartVariable;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slot k maps to dirty bit
        // 1<<k, and the intro index follows the flag mapping (slot 0 is intro[7], slot 7 is
        // intro[0]). Unknown slots return false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMyStartVariableIntro7((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMyStartVariableIntro9((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMyStartVariableIntro5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMyStartVariableIntro1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMyStartVariableIntro3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMyStartVariableIntro2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMyStartVariableIntro8((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMyStartVariableIntro0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMyStartVariableIntro6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMyStartVariableIntro4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyStartVariableIntro7(androidx.lifecycle.MutableLiveData<java.lang.String> MyStartVariableIntro7, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; only then is bit 0x1 set and true
        // returned, which makes the caller request a rebind. Every handler below repeats this
        // pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyStartVariableIntro9(androidx.lifecycle.MutableLiveData<java.lang.String> MyStartVariableIntro9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyStartVariableIntro5(androidx.lifecycle.MutableLiveData<java.lang.String> MyStartVariableIntro5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyStartVariableIntro1(androidx.lifecycle.MutableLiveData<java.lang.String> MyStartVariableIntro1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyStartVariableIntro3(androidx.lifecycle.MutableLiveData<java.lang.String> MyStartVariableIntro3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyStartVariableIntro2(androidx.lifecycle.MutableLiveData<java.lang.String> MyStartVariableIntro2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyStartVariableIntro8(androidx.lifecycle.MutableLiveData<java.lang.String> MyStartVariableIntro8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyStartVariableIntro0(androidx.lifecycle.MutableLiveData<java.lang.String> MyStartVariableIntro0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyStartVariableIntro6(androidx.lifecycle.MutableLiveData<java.lang.String> MyStartVariableIntro6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is the highest per-entry bit; with 0x400 and 0x800 above it, all twelve bits fit
     * inside the 0xfff test in executeBindings.
     */
    private boolean onChangeMyStartVariableIntro4(androidx.lifecycle.MutableLiveData<java.lang.String> MyStartVariableIntro4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a LiveData change that arrives while
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myStartVariableIntro7 = null;
        java.lang.String myStartVariableIntro9 = null;
        java.lang.String myStartVariableIntro5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String>[] myStartVariableIntro = null;
        java.lang.String myStartVariableIntro1 = null;
        java.lang.String myStartVariableIntro3 = null;
        java.lang.String myStartVariableIntro2 = null;
        java.lang.String myStartVariableIntro8 = null;
        java.lang.String myStartVariableIntro0 = null;
        java.lang.String myStartVariableIntro6 = null;
        java.lang.String myStartVariableIntro4 = null;
        com.valsatia.ghici1din5.ui.viewmodel.StartViewModel myStartVariable = mMyStartVariable;

        // 0xfff covers all twelve bits; when none is set the intro array is not read and no
        // observer is touched.
        if ((dirtyFlags & 0xfff) != 0) {

            // With no view model the array stays null, so every LiveData is null, each
            // re-registered slot ends up empty and each affected view receives null text.
            if (myStartVariable != null) {
                    // read myStartVariable.intro
                    myStartVariableIntro = myStartVariable.getIntro();
            }

            // Each block tests its own bit together with 0xc00, the view-model and invalidate-all
            // bits. For example, if only intro[7] changed, dirtyFlags is 0x1: 0x1 & 0xc01 is
            // nonzero, so this block and the mboundView8 setter run, while 0x1 & 0xc02 and every
            // other mask give 0 and nothing else is touched.
            if ((dirtyFlags & 0xc01) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> myStartVariableIntro7LiveData = null;
                    if (myStartVariableIntro != null) {
                        // read myStartVariable.intro[7]
                        myStartVariableIntro7LiveData = getFromArray(myStartVariableIntro, 7);
                    }
                    // Re-registering slot 0 with the current LiveData moves the observer onto
                    // whatever entry the view model now holds, so a replaced array or view model
                    // stops feeding updates from the old one; a null LiveData leaves the slot
                    // unobserved.
                    updateLiveDataRegistration(0, myStartVariableIntro7LiveData);
                    if (myStartVariableIntro7LiveData != null) {
                        myStartVariableIntro7 = myStartVariableIntro7LiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> myStartVariableIntro9LiveData = null;
                    if (myStartVariableIntro != null) {
                        // read myStartVariable.intro[9]
                        myStartVariableIntro9LiveData = getFromArray(myStartVariableIntro, 9);
                    }
                    updateLiveDataRegistration(1, myStartVariableIntro9LiveData);
                    if (myStartVariableIntro9LiveData != null) {
                        myStartVariableIntro9 = myStartVariableIntro9LiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> myStartVariableIntro5LiveData = null;
                    if (myStartVariableIntro != null) {
                        // read myStartVariable.intro[5]
                        myStartVariableIntro5LiveData = getFromArray(myStartVariableIntro, 5);
                    }
                    updateLiveDataRegistration(2, myStartVariableIntro5LiveData);
                    if (myStartVariableIntro5LiveData != null) {
                        myStartVariableIntro5 = myStartVariableIntro5LiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> myStartVariableIntro1LiveData = null;
                    if (myStartVariableIntro != null) {
                        // read myStartVariable.intro[1]
                        myStartVariableIntro1LiveData = getFromArray(myStartVariableIntro, 1);
                    }
                    updateLiveDataRegistration(3, myStartVariableIntro1LiveData);
                    if (myStartVariableIntro1LiveData != null) {
                        myStartVariableIntro1 = myStartVariableIntro1LiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> myStartVariableIntro3LiveData = null;
                    if (myStartVariableIntro != null) {
                        // read myStartVariable.intro[3]
                        myStartVariableIntro3LiveData = getFromArray(myStartVariableIntro, 3);
                    }
                    updateLiveDataRegistration(4, myStartVariableIntro3LiveData);
                    if (myStartVariableIntro3LiveData != null) {
                        myStartVariableIntro3 = myStartVariableIntro3LiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> myStartVariableIntro2LiveData = null;
                    if (myStartVariableIntro != null) {
                        // read myStartVariable.intro[2]
                        myStartVariableIntro2LiveData = getFromArray(myStartVariableIntro, 2);
                    }
                    updateLiveDataRegistration(5, myStartVariableIntro2LiveData);
                    if (myStartVariableIntro2LiveData != null) {
                        myStartVariableIntro2 = myStartVariableIntro2LiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> myStartVariableIntro8LiveData = null;
                    if (myStartVariableIntro != null) {
                        // read myStartVariable.intro[8]
                        myStartVariableIntro8LiveData = getFromArray(myStartVariableIntro, 8);
                    }
                    updateLiveDataRegistration(6, myStartVariableIntro8LiveData);
                    if (myStartVariableIntro8LiveData != null) {
                        myStartVariableIntro8 = myStartVariableIntro8LiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> myStartVariableIntro0LiveData = null;
                    if (myStartVariableIntro != null) {
                        // read myStartVariable.intro[0]
                        myStartVariableIntro0LiveData = getFromArray(myStartVariableIntro, 0);
                    }
                    updateLiveDataRegistration(7, myStartVariableIntro0LiveData);
                    if (myStartVariableIntro0LiveData != null) {
                        myStartVariableIntro0 = myStartVariableIntro0LiveData.getValue();
                    }
            }
            // The masks for intro[6] and intro[4] read 0xd00 and 0xe00 because their own bits,
            // 0x100 and 0x200, share a hex digit with 0xc00; they still mean own bit plus the two
            // shared bits.
            if ((dirtyFlags & 0xd00) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> myStartVariableIntro6LiveData = null;
                    if (myStartVariableIntro != null) {
                        // read myStartVariable.intro[6]
                        myStartVariableIntro6LiveData = getFromArray(myStartVariableIntro, 6);
                    }
                    updateLiveDataRegistration(8, myStartVariableIntro6LiveData);
                    if (myStartVariableIntro6LiveData != null) {
                        myStartVariableIntro6 = myStartVariableIntro6LiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> myStartVariableIntro4LiveData = null;
                    if (myStartVariableIntro != null) {
                        // read myStartVariable.intro[4]
                        myStartVariableIntro4LiveData = getFromArray(myStartVariableIntro, 4);
                    }
                    updateLiveDataRegistration(9, myStartVariableIntro4LiveData);
                    if (myStartVariableIntro4LiveData != null) {
                        myStartVariableIntro4 = myStartVariableIntro4LiveData.getValue();
                    }
            }
        }
        // Setters use the same masks as the reads above, so a view is only given text that was
        // freshly read in this pass.
        if ((dirtyFlags & 0xc80) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myStartVariableIntro0);
        }
        if ((dirtyFlags & 0xc02) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, myStartVariableIntro9);
        }
        if ((dirtyFlags & 0xc08) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, myStartVariableIntro1);
        }
        if ((dirtyFlags & 0xc20) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, myStartVariableIntro2);
        }
        if ((dirtyFlags & 0xc10) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myStartVariableIntro3);
        }
        if ((dirtyFlags & 0xe00) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, myStartVariableIntro4);
        }
        if ((dirtyFlags & 0xc04) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, myStartVariableIntro5);
        }
        if ((dirtyFlags & 0xd00) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, myStartVariableIntro6);
        }
        if ((dirtyFlags & 0xc01) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, myStartVariableIntro7);
        }
        if ((dirtyFlags & 0xc40) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, myStartVariableIntro8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myStartVariable.intro[7]
        flag 1 (0x2L): myStartVariable.intro[9]
        flag 2 (0x4L): myStartVariable.intro[5]
        flag 3 (0x8L): myStartVariable.intro[1]
        flag 4 (0x10L): myStartVariable.intro[3]
        flag 5 (0x20L): myStartVariable.intro[2]
        flag 6 (0x40L): myStartVariable.intro[8]
        flag 7 (0x80L): myStartVariable.intro[0]
        flag 8 (0x100L): myStartVariable.intro[6]
        flag 9 (0x200L): myStartVariable.intro[4]
        flag 10 (0x400L): myStartVariable
        flag 11 (0x800L): null
    flag mapping end*/
}
