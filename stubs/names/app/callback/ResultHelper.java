package app.callback;

import com.google.android.material.resources.TextAppearanceFontCallback;

// Stands for material's TextAppearanceFontCallback.
public abstract class ResultHelper extends TextAppearanceFontCallback {
}
