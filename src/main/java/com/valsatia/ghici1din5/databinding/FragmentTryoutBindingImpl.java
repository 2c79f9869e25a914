/*
 * Keeps an 8 x 5 letter grid and a toolbar name in step with a TryoutViewModel whose values are
 * LiveData. Each of the 81 observed LiveData has a dirty bit, and the bits are split over two
 * longs: flags 0 to 63 in mDirtyFlags and 64 to 82 in mDirtyFlags_1. A change from an observed
 * LiveData sets its bit through onFieldChange, while setting the view model or invalidateAll sets
 * a bit that counts as every field. The next executeBindings takes and clears the bits under the
 * lock and rewrites only the views whose flags are dirty.
 */
package com.valsatia.ghici1din5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsatia.ghici1din5.BR;
import com.valsatia.ghici1din5.R;

/**
 * Binds the toolbar name and the 8 x 5 tryout cells: each cell shows tryouts[row][column].first as
 * its letter and tryouts[row][column].second (a colour resource) as its background.
 */
public class FragmentTryoutBindingImpl extends FragmentTryoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slot 1 the toolbar name and slots 2 to 41 the cells, row by row;
        // those are found through their binding tags, the views below through their ids.
        sViewsWithIds = new SparseIntArray();
        // Views listed here are located by id and passed to the superclass as fields; slots 42 to
        // 68 follow straight after the 42 tagged views.
        sViewsWithIds.put(R.id.toolbar, 42);
        sViewsWithIds.put(R.id.abandonIcon, 43);
        sViewsWithIds.put(R.id.tryout_zone, 44);
        sViewsWithIds.put(R.id.row1card, 45);
        sViewsWithIds.put(R.id.row1cardContent, 46);
        sViewsWithIds.put(R.id.row2card, 47);
        sViewsWithIds.put(R.id.row2cardContent, 48);
        sViewsWithIds.put(R.id.row3card, 49);
        sViewsWithIds.put(R.id.row3cardContent, 50);
        sViewsWithIds.put(R.id.row4card, 51);
        sViewsWithIds.put(R.id.row4cardContent, 52);
        sViewsWithIds.put(R.id.row5card, 53);
        sViewsWithIds.put(R.id.row5cardContent, 54);
        sViewsWithIds.put(R.id.row6card, 55);
        sViewsWithIds.put(R.id.row6cardContent, 56);
        sViewsWithIds.put(R.id.row7card, 57);
        sViewsWithIds.put(R.id.row7cardContent, 58);
        sViewsWithIds.put(R.id.row8card, 59);
        sViewsWithIds.put(R.id.row8cardContent, 60);
        sViewsWithIds.put(R.id.kb_zone, 61);
        sViewsWithIds.put(R.id.divider1, 62);
        sViewsWithIds.put(R.id.keyboard, 63);
        sViewsWithIds.put(R.id.divider2, 64);
        sViewsWithIds.put(R.id.action_buttons, 65);
        sViewsWithIds.put(R.id.hint_button, 66);
        sViewsWithIds.put(R.id.delete_button, 67);
        sViewsWithIds.put(R.id.send_button, 68);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** The cells, row by row: cell 5 * row + column is bindings[2 + 5 * row + column]. */
    @NonNull
    private final android.widget.TextView[] mboundViewCells = new android.widget.TextView[40];

    public FragmentTryoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 69 is the slot count: one root, one toolbar name, 40 cells and the 27 id-mapped views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private FragmentTryoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 81 observed LiveData: local field n < 40 is the letter of cell n, 40 + n its colour and
        // 80 the toolbar name.
        super(bindingComponent, root, 81
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[64]
            , (android.widget.TextView) bindings[66]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.GridView) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[68]
            , (androidx.appcompat.widget.Toolbar) bindings[42]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TableLayout) bindings[44]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // toolbarUserName is the superclass field filled from bindings[1]; its binding tag is
        // cleared like those of the root and the cells.
        this.toolbarUserName.setTag(null);
        // Cell n takes slot 2 + n, so cell 7 (row 1, column 2) comes from bindings[9].
        for (int cell = 0; cell < 40; cell++) {
            this.mboundViewCells[cell] = (android.widget.TextView) bindings[2 + cell];
            this.mboundViewCells[cell].setTag(null);
        }
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every cell and the toolbar
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 82 is set; isDirty treats it as dirtying every field, so clearing the
                // per-field bits loses nothing.
                mDirtyFlags = 0x0L;
                mDirtyFlags_1 = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Dirty bits may sit in either long, so both are checked.
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.myVariable == variableId) {
            setMyVariable((com.valsatia.ghici1din5.ui.viewmodel.TryoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyVariable(@Nullable com.valsatia.ghici1din5.ui.viewmodel.TryoutViewModel MyVariable) {
        this.mMyVariable = MyVariable;
        synchronized(this) {
            // 0x20000 is bit 17 of the second long, flag 81; like flag 82 it makes isDirty report
            // every field, so a new view model re-reads and re-registers all 81 LiveData.
            mDirtyFlags_1 |= 0x20000L;
        }
        notifyPropertyChanged(BR.myVariable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field is a LiveData; its change arrives as BR._all and sets the flag of the
        // same number.
        if (localFieldId < 81 && fieldId == BR._all) {
            synchronized(this) {
                    // Flags up to 63 fit in the first long; local field 70 (the colour of cell 30)
                    // sets bit 6 of mDirtyFlags_1.
                    if (localFieldId < 64) {
                        mDirtyFlags |= 1L << localFieldId;
                    } else {
                        mDirtyFlags_1 |= 1L << (localFieldId - 64);
                    }
            }
            return true;
        }
        return false;
    }

    /**
     * flag picks its bit the same way onFieldChange does; 0x60000 covers bits 17 and 18 of the
     * second long, which are flags 81 and 82.
     */
    private static boolean isDirty(long dirtyFlags, long dirtyFlags_1, int flag) {
        // Flags 81 (myVariable) and 82 (invalidateAll) make every field dirty.
        return (dirtyFlags_1 & 0x60000L) != 0
            || (flag < 64 ? (dirtyFlags & (1L << flag)) : (dirtyFlags_1 & (1L << (flag - 64)))) != 0;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Both longs are copied and cleared under one lock, so a change that arrives while the
        // views are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        com.valsatia.ghici1din5.ui.viewmodel.TryoutViewModel myVariable = mMyVariable;
        kotlin.Pair<androidx.lifecycle.MutableLiveData<java.lang.String>, androidx.lifecycle.MutableLiveData<java.lang.Integer>>[][] myVariableTryouts = null;

        // A null view model leaves tryouts null, so each dirty cell below gets null text, a
        // cleared background and no registered LiveData.
        if (myVariable != null) {
            // read myVariable.tryouts
            myVariableTryouts = myVariable.getTryouts();
        }
        // Cells are numbered row by row: cell 13 is tryouts[2][3], with letter flag 13 and colour
        // flag 53.
        for (int cell = 0; cell < 40; cell++) {
            boolean letterDirty = isDirty(dirtyFlags, dirtyFlags_1, cell);
            boolean colourDirty = isDirty(dirtyFlags, dirtyFlags_1, 40 + cell);
            // Skipping clean cells means a single LiveData change rewrites only one cell's text or
            // background.
            if (!letterDirty && !colourDirty) {
                continue;
            }
            kotlin.Pair<androidx.lifecycle.MutableLiveData<java.lang.String>, androidx.lifecycle.MutableLiveData<java.lang.Integer>> myVariableTryoutsCell = null;
            // getFromArray returns null for a null array or an index out of range, so a grid
            // smaller than 8 x 5 leaves the missing cells empty instead of throwing.
            if (myVariableTryouts != null) {
                // read myVariable.tryouts[row][column]
                myVariableTryoutsCell = getFromArray(getFromArray(myVariableTryouts, cell / 5), cell % 5);
            }
            if (letterDirty) {
                androidx.lifecycle.MutableLiveData<java.lang.String> myVariableTryoutsCellFirst = null;
                java.lang.String myVariableTryoutsCellFirstGetValue = null;
                if (myVariableTryoutsCell != null) {
                    // read myVariable.tryouts[row][column].first
                    myVariableTryoutsCellFirst = myVariableTryoutsCell.getFirst();
                }
                // Moves the observer for local field cell onto the current letter LiveData and
                // drops the one left from a previous view model; with null it only unregisters.
                updateLiveDataRegistration(cell, myVariableTryoutsCellFirst);
                if (myVariableTryoutsCellFirst != null) {
                    myVariableTryoutsCellFirstGetValue = myVariableTryoutsCellFirst.getValue();
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundViewCells[cell], myVariableTryoutsCellFirstGetValue);
            }
            if (colourDirty) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> myVariableTryoutsCellSecond = null;
                java.lang.Integer myVariableTryoutsCellSecondGetValue = null;
                if (myVariableTryoutsCell != null) {
                    // read myVariable.tryouts[row][column].second
                    myVariableTryoutsCellSecond = myVariableTryoutsCell.getSecond();
                }
                // Colour observers use local fields 40 to 79, offset so they never collide with
                // the letter fields.
                updateLiveDataRegistration(40 + cell, myVariableTryoutsCellSecond);
                if (myVariableTryoutsCellSecond != null) {
                    myVariableTryoutsCellSecondGetValue = myVariableTryoutsCellSecond.getValue();
                }
                // A missing colour unboxes to 0, which clears the background.
                this.mboundViewCells[cell].setBackgroundResource(androidx.databinding.ViewDataBinding.safeUnbox(myVariableTryoutsCellSecondGetValue));
            }
        }
        // Flag 80 is bit 16 of the second long.
        if (isDirty(dirtyFlags, dirtyFlags_1, 80)) {
            androidx.lifecycle.MutableLiveData<java.lang.String> myVariableToolbarUserName = null;
            java.lang.String myVariableToolbarUserNameGetValue = null;
            if (myVariable != null) {
                // read myVariable.toolbarUserName
                myVariableToolbarUserName = myVariable.getToolbarUserName();
            }
            // Registers the toolbar LiveData as local field 80, the last of the 81 the superclass
            // was told to track.
            updateLiveDataRegistration(80, myVariableToolbarUserName);
            if (myVariableToolbarUserName != null) {
                myVariableToolbarUserNameGetValue = myVariableToolbarUserName.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarUserName, myVariableToolbarUserNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both longs start as all ones, so every flag reads dirty until the first pass clears them.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 - 39: myVariable.tryouts[n / 5][n % 5].first
        flag 40 - 79: myVariable.tryouts[(n - 40) / 5][(n - 40) % 5].second
        flag 80 (0x10000L in mDirtyFlags_1): myVariable.toolbarUserName
        flag 81 (0x20000L in mDirtyFlags_1): myVariable
        flag 82 (0x40000L in mDirtyFlags_1): null
    flag mapping end*/
}
