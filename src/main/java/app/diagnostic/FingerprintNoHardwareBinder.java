/*
 * Unlike the fail and success binders, this one leaves both info panels untouched. It changes only
 * the action button and the title, and takes the title from StringResIds.dialogTitle instead of an
 * R.string id.
 */
package app.diagnostic;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Runs against the view control's binding: it hides the action button and sets the title from the
 * view control's string resource.
 */
public final class FingerprintNoHardwareBinder extends Lambda<Unit> implements Function1<TestScreenBinding, Unit> {
    public final FingerprintViewControl viewControl;

    public FingerprintNoHardwareBinder(FingerprintViewControl viewControl) {
        super(1);
        this.viewControl = viewControl;
    }

    @Override
    public Unit invoke(TestScreenBinding binding) {
        // A non-TestScreenBinding argument throws ClassCastException.
        Intrinsics.checkNotNullParameter(binding, "$this$withBinding");
        // The null check on actionButton names the binding field in its message if the layout
        // lacks that view.
        AppCompatButton appCompatButton = binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "actionButton");
        ExtensionsFunctionKt.setVisible(appCompatButton, false);
        // title gets no explicit check, so a missing title view throws a plain
        // NullPointerException here.
        binding.title.setText(this.viewControl.getStringRes(StringResIds.dialogTitle));
        return Unit.INSTANCE;
    }
}
