// Stands for kotlin.Unit (kotlin-stdlib): INSTANCE is Unit.INSTANCE.
package lang;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
