/*
 * Supplies SessionHeaderInterceptor instances to injection. Their only input is the context field
 * of the ContextHolder passed in at construction.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Every get() builds a new SessionHeaderInterceptor from the holder's context and caches none.
 */
public final class SessionHeaderInterceptorProvider implements Provider {
   @NonNull
   public final ContextHolder module;

   public SessionHeaderInterceptorProvider(@NonNull ContextHolder module) {
      this.module = module;
   }

   @Override
   public Object get() {
      ContextHolder holder = this.module;
      // holder.context is read at each call, not at construction. A null holder fails here with
      // NullPointerException.
      return Preconditions.checkNotNull(new SessionHeaderInterceptor(holder.context));
   }
}
