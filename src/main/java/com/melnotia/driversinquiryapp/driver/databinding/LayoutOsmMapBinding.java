/*
 * Wraps a layout whose root view is itself an osmdroid MapView. Both inflate overloads funnel into
 * bind, which casts that root and exposes the same object as both getRoot() and map.
 */
package com.melnotia.driversinquiryapp.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnotia.driversinquiryapp.driver.R;

import org.osmdroid.views.MapView;

public final class LayoutOsmMapBinding implements ViewBinding {
  @NonNull
  private final MapView rootView;

  @NonNull
  public final MapView map;

  private LayoutOsmMapBinding(@NonNull MapView rootView, @NonNull MapView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public MapView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOsmMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOsmMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added at most once, by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_osm_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOsmMapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the map, so a root that is not a MapView throws ClassCastException here.
    MapView map = (MapView) rootView;

    return new LayoutOsmMapBinding((MapView) rootView, map);
  }
}
