package shape;

// Stands for material's Shapeable, of which the code implements only the setter.
public interface ShapeAppearanceHolder {
    void setShapeAppearanceModel(ShapeAppearance model);
}
