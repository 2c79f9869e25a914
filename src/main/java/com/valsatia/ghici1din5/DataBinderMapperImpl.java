/*
 * Turns a layout's root view into its generated binding for the four data-bound fragment layouts.
 * getDataBinder maps the platform layout id to a local number from 1 to 4. It then checks the root
 * view's tag before building the matching BindingImpl. getLayoutId and convertBrIdToString answer
 * reverse lookups from two lazily loaded nested tables. collectDependencies adds the base adapters
 * mapper, so the merged mapper also consults it.
 */
package com.valsatia.ghici1din5;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valsatia.ghici1din5.databinding.FragmentCommErrorBindingImpl;
import com.valsatia.ghici1din5.databinding.FragmentStartBindingImpl;
import com.valsatia.ghici1din5.databinding.FragmentTryoutBindingImpl;
import com.valsatia.ghici1din5.databinding.FragmentWelcomeBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTCOMMERROR = 1;

  private static final int LAYOUT_FRAGMENTSTART = 2;

  private static final int LAYOUT_FRAGMENTTRYOUT = 3;

  private static final int LAYOUT_FRAGMENTWELCOME = 4;

  /**
   * Maps resource layout ids to the local numbers 1 to 4, which the switch in getDataBinder uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsatia.ghici1din5.R.layout.fragment_comm_error, LAYOUT_FRAGMENTCOMMERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsatia.ghici1din5.R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsatia.ghici1din5.R.layout.fragment_tryout, LAYOUT_FRAGMENTTRYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valsatia.ghici1din5.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is absent, and 0 is not a local number. So a
    // layout from outside this module falls through to return null, and the merged mapper can try
    // its other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be checked against the expected layout tag, so it is
      // rejected before any binding is made.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOMMERROR: {
          // The tag must match this layout exactly. A view inflated from another layout, or one
          // whose tag was overwritten, throws here instead of being bound with the wrong class.
          if ("layout/fragment_comm_error_0".equals(tag)) {
            return new FragmentCommErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comm_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTART: {
          if ("layout/fragment_start_0".equals(tag)) {
            return new FragmentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRYOUT: {
          if ("layout/fragment_tryout_0".equals(tag)) {
            return new FragmentTryoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tryout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the four layouts has a merge root, so a binding is only ever made from one view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same answer as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is absent. For example, 2 gives "myVariable" and
    // 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class is loaded only on first use, so the name table is not built until a BR
   * id is converted.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.myStartVariable, "myStartVariable");
      sKeys.put(BR.myVariable, "myVariable");
    }
  }

  /**
   * Maps each layout tag back to its resource id, the reverse of the tag check in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_comm_error_0", com.valsatia.ghici1din5.R.layout.fragment_comm_error);
      sKeys.put("layout/fragment_start_0", com.valsatia.ghici1din5.R.layout.fragment_start);
      sKeys.put("layout/fragment_tryout_0", com.valsatia.ghici1din5.R.layout.fragment_tryout);
      sKeys.put("layout/fragment_welcome_0", com.valsatia.ghici1din5.R.layout.fragment_welcome);
    }
  }
}
