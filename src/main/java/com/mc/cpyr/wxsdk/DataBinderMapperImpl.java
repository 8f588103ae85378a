/*
 * Same empty mapper shape as the other module: no tags or layouts are registered, so getLayoutId
 * yields 0 and both getDataBinder overloads return null. collectDependencies lists three further
 * mappers, the base adapters one and two from com.dn.vi.app, for the framework to consult for
 * layouts this one does not map.
 */
package com.mc.cpyr.wxsdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this module; it maps no layouts of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static class TagLayoutIds {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(0);
  }
  /**
   * Empty, so get(layoutId) returns 0 for any id and the tag checks in both getDataBinder
   * overloads never throw.
   */
  public static final SparseIntArray requiredLayoutIds = new SparseIntArray(0);
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = TagLayoutIds.tagToLayoutId.get(tag);
    return layoutId != null ? layoutId : 0;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)  {
    // A positive entry would require the view to be tagged; failing that a RuntimeException is
    // raised.
    if (requiredLayoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {throw new RuntimeException(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 188));}
    }
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)  {
    // This guard comes first so views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    if (requiredLayoutIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {throw new RuntimeException(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(new byte[]{}, 154));}
    }
    return null;
  }
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; their order is the order they are returned
    // in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }
}
