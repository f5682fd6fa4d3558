package app.diagnostic;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;

/**
 * Stateless, so one shared instance serves every screen. It switches the test screen to its
 * success look: the action button and fail panel are hidden and the success panel is shown.
 */
public final class ResultLayoutBinder extends gb.m_2 implements fb.l_2 {
    public static final ResultLayoutBinder INSTANCE = new ResultLayoutBinder();

    public ResultLayoutBinder() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        TestScreenBinding binding = (TestScreenBinding) obj;
        gb.l_2.f(binding, "$this$withBinding");
        AppCompatButton appCompatButton = binding.actionButton;
        gb.l_2.e(appCompatButton, "actionButton");
        ExtensionsFunctionKt.setVisible(appCompatButton, false);
        LinearLayout linearLayout = binding.buttonDetectInfoTestSuccess.infoTestSuccess;
        gb.l_2.e(linearLayout, "buttonDetectInfoTestSuccess.infoTestSuccess");
        ExtensionsFunctionKt.setVisible(linearLayout, true);
        LinearLayout linearLayout2 = binding.buttonDetectInfoTestSuccess.infoTestFail;
        gb.l_2.e(linearLayout2, "buttonDetectInfoTestSuccess.infoTestFail");
        ExtensionsFunctionKt.setVisible(linearLayout2, false);
        return ua.t_2.a;
    }
}
