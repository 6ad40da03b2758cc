// Stands for kotlin.Unit (kotlin-stdlib): INSTANCE = Unit.INSTANCE.
package core;

public final class Unit {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
