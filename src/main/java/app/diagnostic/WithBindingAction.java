/*
 * Coroutine body launched by withBinding: it runs the stored block once against the stored binding
 * and completes with Unit. create and invoke each build a fresh instance tied to the given
 * continuation, which is how the coroutine machinery starts the lambda, and invokeSuspend performs
 * the call.
 */
package app.diagnostic;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "zenvotra.sdk.coresdk.basecomponent.BaseComponent.BaseViewControl$withBinding$bindingAfterRunning$1$1",
   f = "BaseViewControl.kt",
   l = {},
   m = "invokeSuspend"
)
public final class WithBindingAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final kotlin.jvm.functions.Function1 block;
   public final androidx.viewbinding.ViewBinding binding;

   public WithBindingAction(kotlin.jvm.functions.Function1 block, androidx.viewbinding.ViewBinding binding, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.block = block;
      this.binding = binding;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new WithBindingAction(this.block, this.binding, completion);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
      // The scope argument is not used; the new instance runs at once with Unit as its resume
      // value.
      return new WithBindingAction(this.block, this.binding, completion).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // throwOnFailure rethrows when the resume value carries an exception, so the block never
      // runs after a failed resume.
      kotlin.ResultKt.throwOnFailure(result);
      this.block.invoke(this.binding);
      return kotlin.Unit.INSTANCE;
   }
}
