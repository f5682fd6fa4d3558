package app.diagnostic;

@za.f_2(
   c = "zenvotra.sdk.coresdk.basecomponent.BaseComponent.BaseViewControl$withBinding$bindingAfterRunning$1$1",
   f = "BaseViewControl.kt",
   l = {},
   m = "invokeSuspend"
)
public final class WithBindingAction extends za.k_2 implements fb.p_2 {
   public final fb.l_2 block;
   public final g2.a_2 binding;

   public WithBindingAction(fb.l_2 block, g2.a_2 binding, xa.d_2 completion) {
      super(2, completion);
      this.block = block;
      this.binding = binding;
   }

   @Override
   public final xa.d_2 g(Object value, xa.d_2 completion) {
      return new WithBindingAction(this.block, this.binding, completion);
   }

   @Override
   public Object k(Object scope, Object continuation) {
      xa.d_2 completion = (xa.d_2) continuation;
      return new WithBindingAction(this.block, this.binding, completion).r(ua.t_2.a);
   }

   @Override
   public final Object r(Object result) {
      ya.b_2.c();
      ua.o.b(result);
      this.block.i(this.binding);
      return ua.t_2.a;
   }
}
