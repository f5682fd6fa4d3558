package app.diagnostic;

/**
 * The field is final, so one holder always refers to the same instance.
 */
public final class RetrofitHolder {
   public final sc.v_2 retrofit;

   public RetrofitHolder(sc.v_2 retrofit) {
      gb.l_2.f(retrofit, "retrofit");
      this.retrofit = retrofit;
   }
}
