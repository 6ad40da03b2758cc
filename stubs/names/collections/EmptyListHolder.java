// Stands for kotlin.collections.EmptyList.INSTANCE (kotlin-stdlib), what emptyList() returns.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyListHolder {
    public static final List EMPTY = CollectionsKt.emptyList();
}
