/*
 * get() reads the activity and the factory from their providers, null-checks the module, activity
 * and factory, and asks a ViewModelProvider bound to that activity for FlashlightViewModel. This
 * provider keeps no state of its own.
 */
package app.diagnostic;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dagger provider that fetches a FlashlightViewModel through the activity's ViewModelProvider.
 */
public final class FlashlightViewModelProvider implements Provider {
  public final DiagnosticModule module;

  public final Provider<AppCompatActivity> activity;

  public final Provider<DiagnosticViewModelFactory> factories;

  /**
   * Stores the three references without checks.
   */
  public FlashlightViewModelProvider(DiagnosticModule module, Provider<AppCompatActivity> activity, Provider<DiagnosticViewModelFactory> factories) {
    this.module = module;
    this.activity = activity;
    this.factories = factories;
  }

  /**
   * The raw Provider signature returns Object, so callers get no compile-time view model type.
   */
  @Override
  public Object get() {
    DiagnosticModule diagnosticModule = this.module;
    AppCompatActivity hostActivity = this.activity.get();

    DiagnosticViewModelFactory factory = this.factories.get();
    // getClass() serves only as a null check on the module. Nothing else reads it.
    diagnosticModule.getClass();
    Intrinsics.checkNotNullParameter(hostActivity, "activity");
    Intrinsics.checkNotNullParameter(factory, "factories");
    // Because the ViewModelProvider is scoped to hostActivity, repeated calls for the same
    // activity return the same view model instance. The factory is only used on first creation.
    return Preconditions.checkNotNullFromProvides(new ViewModelProvider(hostActivity, factory).get(FlashlightViewModel.class));
  }
}
