package airtime;

import M1.t_2;
import M1.u_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Body that starts the four screen observers in the scope it receives. create makes a fresh
 * instance for each run, so one instance never carries state into the next.
 */
public final class StartObserversCoroutine extends y1.g_2 implements E1.p_2 {
    public Object scope;
    public final AirtimeFragment fragment;

    public StartObserversCoroutine(AirtimeFragment airtimeFragment, w1.d_2 continuation2) {
        super(2, continuation2);
        this.fragment = airtimeFragment;
    }

    @Override
    public final w1.d_2 create(Object object, w1.d_2 continuation2) {
        AirtimeFragment fragment = this.fragment;
        StartObserversCoroutine coroutine = new StartObserversCoroutine(fragment, continuation2);
        // The receiver passed in becomes the parent scope that invokeSuspend hands to each child.
        coroutine.scope = object;
        return coroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        StartObserversCoroutine coroutine = (StartObserversCoroutine) create((t_2) object, (w1.d_2) object2);
        Object unit = t1.k_2.a;
        // The body has no suspension point, so running it directly and returning Unit is enough.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        I0.j_2.b0(object);
        CoroutineScope object2 = (CoroutineScope) this.scope;
        AirtimeFragment airtimeFragment = this.fragment;
        // One child coroutine per observed UI state.
        ObserveStepCoroutine stepObserver = new ObserveStepCoroutine(airtimeFragment, null);
        u_2.k(object2, null, 0, stepObserver, 3);
        ObserveLoadingCoroutine loadingObserver = new ObserveLoadingCoroutine(airtimeFragment, null);
        u_2.k(object2, null, 0, loadingObserver, 3);
        ObserveErrorCoroutine errorObserver = new ObserveErrorCoroutine(airtimeFragment, null);
        u_2.k(object2, null, 0, errorObserver, 3);
        ObserveResponseCoroutine responseObserver = new ObserveResponseCoroutine(airtimeFragment, null);
        u_2.k(object2, null, 0, responseObserver, 3);
        return t1.k_2.a;
    }
}
