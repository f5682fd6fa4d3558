package app.diagnostic;

import java.lang.reflect.Type;

public final class EnumJsonDeserializer implements c9.j_2 {
   @Override
   public Object a(c9.k_2 json, Type typeOfT, c9.i_2 context) {
      gb.l_2.f(json, "json");
      gb.l_2.f(typeOfT, "typeOfT");
      gb.l_2.f(context, "context");
      AttestationErrorCode code = (AttestationErrorCode) va.f_2.m(AttestationErrorCode.values(), json.a());
      return code == null ? AttestationErrorCode.UNSPECIFIED : code;
   }
}
