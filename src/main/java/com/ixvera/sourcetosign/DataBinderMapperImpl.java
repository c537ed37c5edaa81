/*
 * Resolves bindings by reflection instead of a table. getDataBinder turns the root tag into a
 * class name and tries each package in order. getLayoutId looks the same name up as a field of
 * R.layout. Both use layoutName to strip the prefix and the suffix. The baseAdapters mapper is
 * returned as a dependency, so its bindings are found too.
 */
package com.ixvera.sourcetosign;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps each layout to its binding. A layout's root carries the tag "layout/<name>_0"; its binding is
 * the class <Name>BindingImpl in the databinding package of the app or of the base module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] PACKAGES = {"com.ixvera.sourcetosign.databinding.", "com.ixvera.base.databinding."};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return null;
        }
        String name = layoutName((String) tag);
        StringBuilder className = new StringBuilder();
        // Each underscore-separated part is capitalised and the parts are joined, so
        // "activity_about_us" becomes "ActivityAboutUs" and then "ActivityAboutUsBindingImpl".
        for (String part : name.split("_")) {
            className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        className.append("BindingImpl");
        for (String pkg : PACKAGES) {
            try {
                Class<?> impl = Class.forName(pkg + className);
                // A class missing from one package falls through to the next one. Any other
                // reflective failure, such as a missing (component, View) constructor, is rethrown
                // with its cause.
                return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
            } catch (ClassNotFoundException e) {
                // try the next package
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("could not bind " + tag, e.getCause() != null ? e.getCause() : e);
            }
        }
        throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several roots always get null here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        try {
            Field field = R.layout.class.getField(layoutName(tag));
            return field.getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the _all id has a name; any other id maps to null.
        return localId == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * "layout/activity_main_0" -> "activity_main"
     */
    private static String layoutName(String tag) {
        return tag.substring("layout/".length(), tag.lastIndexOf('_'));
    }
}
