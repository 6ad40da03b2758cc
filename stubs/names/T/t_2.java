// Stands for the lambdas that Fragment's viewModels() builds (merged by R8 under one name): kind 8
// is the owner producer { fragment }, kind 9 the owner lazy's initializer { ownerProducer() }.
package T;

import kotlin.jvm.functions.Function0;

public final class t_2 implements Function0<Object> {
    private final int kind;
    private final Object target;

    public t_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return kind == 8 ? target : ((Function0) target).invoke();
    }
}
