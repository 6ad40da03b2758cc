package app.home;

import E1.p_2;

import M1.u_2;

/**
 * Coroutine that launches the TopupFragment's three state-handling coroutines
 * in the scope it receives.
 */
public final class ObserversLauncher extends y1.g_2 implements p_2 {

   public final TopupFragment fragment;
   /** Constructor receiving the Fragment instance */
   public ObserversLauncher(TopupFragment fragment, w1.d_2 continuation) {
      // Arity 2 matches the (scope, continuation) pair that invoke receives.
      super(2, continuation);
      this.fragment = fragment;
   }
   // Stores the CoroutineScope for launching child coroutines
   public Object scope;

   @Override // Overrides SuspendLambda.create
   public final w1.d_2 create(Object scope, w1.d_2 continuation) {
      // A fresh instance is made per invocation. The scope is kept in a field because
      // invokeSuspend only receives the result.
      ObserversLauncher observersLauncher = new ObserversLauncher(this.fragment, continuation);
      observersLauncher.scope = scope; // Store the outer scope
      return observersLauncher;
   }

   @Override // Overrides Function2.invoke
   // Casts scope and continuation to proper types before invoking create()
   public final Object invoke(Object scope, Object continuation) {
      // invoke always goes through create, so the instance that runs is the one whose scope field
      // was just set.
      return ((ObserversLauncher) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(t1.k_2.a);
   }

   @Override // Overrides SuspendLambda.invokeSuspend
   public final Object invokeSuspend(Object result) {
      // Rethrows if the result carries a failure
      I0.j_2.b0(result);

      // Get the CoroutineScope from create()'s storage
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;

      // The three handlers share one scope and the same fragment, and each gets a null
      // continuation. This method returns right after the last call.
      u_2.k(
         scope,                                  // Parent scope
         null,
         0,
         new SuccessHandler(fragment, null),
         3
      );

      u_2.k(
         scope,
         null,
         0,
         new ErrorHandler(fragment, null),
         3
      );

      u_2.k(
         scope,
         null,
         0,
         new LoadingHandler(fragment, null),
         3
      );

      return t1.k_2.a; // Completes coroutine execution
   }
}
