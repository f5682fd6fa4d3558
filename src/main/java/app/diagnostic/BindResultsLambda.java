package app.diagnostic;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Shows the success panel and hides the failure panel. Both are set, so an earlier fail display is
 * never left visible.
 */
public final class BindResultsLambda extends gb.m_2 implements fb.l_2<ButtonTestBinding, ua.t_2> {
    public static final BindResultsLambda instance = new BindResultsLambda();

    @Override
    public ua.t_2 i(@NonNull ButtonTestBinding binding) {
        gb.l_2.f(binding, "$this$withBinding");
        LinearLayout layout = binding.vtInfoContainer.infoTestSuccess;
        gb.l_2.e(layout, "vtInfoContainer.infoTestSuccess");
        ExtensionsFunctionKt.setVisible(layout, true);
        LinearLayout fail = binding.vtInfoContainer.infoTestFail;
        gb.l_2.e(fail, "vtInfoContainer.infoTestFail");
        ExtensionsFunctionKt.setVisible(fail, false);
        return ua.t_2.a;
    }

    public BindResultsLambda() {
        super(1);
    }
}
