// Stands for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) (kotlin-stdlib).
package collections;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static int collectionSize(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
