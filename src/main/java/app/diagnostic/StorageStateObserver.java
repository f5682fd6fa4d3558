/*
 * Acts as a one-argument Kotlin function that hands each MeasuredState to
 * TestListViewModel.mutableStorageState with setValue. It is the storage counterpart of
 * SimStateObserver.
 */
package app.diagnostic;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StorageStateObserver extends Lambda<Unit> implements Function1<MeasuredState, Unit> {
    public final TestListViewModel viewModel;

    @Override
    public Unit invoke(@NonNull MeasuredState it) {
        // The @NonNull annotation does not stop a null argument at run time; this call is what
        // rejects it.
        Intrinsics.checkNotNullParameter(it, "it");
        // Each result is wrapped in a new Event before it is handed to mutableStorageState.
        this.viewModel.mutableStorageState.setValue(new Event<>(it));
        return Unit.INSTANCE;
    }

    public StorageStateObserver(TestListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
