/*
 * Holds one non-null Retrofit instance in a final field for other code to read.
 */
package app.diagnostic;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class RetrofitHolder {
   public final Retrofit retrofit;

   public RetrofitHolder(Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      this.retrofit = retrofit;
   }
}
