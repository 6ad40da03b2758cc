package shape;

import com.google.android.material.shape.MaterialShapeDrawable;

// Stands for material's MaterialShapeDrawable.
public class ShapedDrawable extends MaterialShapeDrawable {
}
