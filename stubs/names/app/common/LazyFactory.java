package app.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

// Stands for two library classes merged under one name: material's MaterialResources (the static
// getColorStateList) and, as the task executors' base, arch core's TaskExecutor, none of whose
// members the executors here override or call.
public abstract class LazyFactory {
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
