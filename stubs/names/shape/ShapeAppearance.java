package shape;

import com.google.android.material.shape.ShapeAppearanceModel;

// Stands for material's ShapeAppearanceModel.
public class ShapeAppearance extends ShapeAppearanceModel {
}
