/*
 * Creates the torch test's TestStep on each get(). It reads a DiagnosticServiceFactory from its
 * Provider, checks it, and has it create the step keyed by TorchTestController.
 */
package app.diagnostic;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dagger provider for the torch diagnostic step.
 */
public final class TorchTestStepProvider implements Provider {

  public final AppComponent module;

  public final Provider<DiagnosticServiceFactory> factories;

  public TorchTestStepProvider(AppComponent module, Provider<DiagnosticServiceFactory> factories) {
    this.module = module;
    this.factories = factories;
  }

  @Override
  public Object get() {
    AppComponent appComponent = this.module;
    DiagnosticServiceFactory factory = this.factories.get();
    // A null module throws NullPointerException here, after factories.get() has already run;
    // module is used for nothing else.
    appComponent.getClass();
    Intrinsics.checkNotNullParameter(factory, "factories");
    // The factory builds the step for TorchTestController. A null result makes
    // checkNotNullFromProvides throw.
    return (TestStep<TorchDiagnosticModel, FlashlightQuestion>) Preconditions.checkNotNullFromProvides(factory.create(TorchTestController.class));
  }
}
