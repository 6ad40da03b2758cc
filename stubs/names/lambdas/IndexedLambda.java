package lambdas;

import kotlin.jvm.functions.Function0;

/**
 * Stands for the lambdas that Fragment's viewModels() builds: kind 17 is the owner producer
 * { this }, kind 18 the owner lazy's initializer { ownerProducer() }.
 */
public final class IndexedLambda implements Function0 {
    public final int kind;
    public final Object target;

    public IndexedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return kind == 17 ? target : ((Function0) target).invoke();
    }
}
