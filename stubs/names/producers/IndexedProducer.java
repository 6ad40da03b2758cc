// Stands for the lambdas that fragment-ktx's viewModels() builds (kotlin.jvm.functions.Function0):
// kind 11 is the owner producer { this }, kind 12 the owner lazy's initializer { ownerProducer() }.
package producers;

import kotlin.jvm.functions.Function0;

public final class IndexedProducer implements Function0 {
    public final int kind;
    public final Object target;

    public IndexedProducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return kind == 11 ? target : ((Function0) target).invoke();
    }
}
