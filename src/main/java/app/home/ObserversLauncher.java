package app.home;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine that launches the TopupFragment's three state-handling coroutines
 * in the scope it receives.
 */
public final class ObserversLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

   public final TopupFragment fragment;
   /** Constructor receiving the Fragment instance */
   public ObserversLauncher(TopupFragment fragment, Continuation continuation) {
      // Arity 2 matches the (scope, continuation) pair that invoke receives.
      super(2, continuation);
      this.fragment = fragment;
   }
   // Stores the CoroutineScope for launching child coroutines
   public Object scope;

   @Override // Overrides SuspendLambda.create
   public final Continuation create(Object scope, Continuation continuation) {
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
      return ((ObserversLauncher) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override // Overrides SuspendLambda.invokeSuspend
   public final Object invokeSuspend(Object result) {
      // Rethrows if the result carries a failure
      ResultKt.throwOnFailure(result);

      // Get the CoroutineScope from create()'s storage
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;

      // The three handlers share one scope and the same fragment, and each gets a null
      // continuation. This method returns right after the last call.
      BuildersKt.launch(
         scope,                                  // Parent scope
         EmptyCoroutineContext.INSTANCE,
         CoroutineStart.DEFAULT,
         new SuccessHandler(fragment, null)
      );

      BuildersKt.launch(
         scope,
         EmptyCoroutineContext.INSTANCE,
         CoroutineStart.DEFAULT,
         new ErrorHandler(fragment, null)
      );

      BuildersKt.launch(
         scope,
         EmptyCoroutineContext.INSTANCE,
         CoroutineStart.DEFAULT,
         new LoadingHandler(fragment, null)
      );

      return Unit.INSTANCE; // Completes coroutine execution
   }
}
