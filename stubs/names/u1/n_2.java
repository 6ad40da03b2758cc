// Stands for kotlin.collections.EmptyList.INSTANCE (kotlin-stdlib), what emptyList() returns.
package u1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static final List b = CollectionsKt.emptyList();
}
