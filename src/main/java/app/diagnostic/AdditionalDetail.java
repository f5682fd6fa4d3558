package app.diagnostic;

import androidx.annotation.Keep;

/**
 * The additional_detail object of a backend error response. Nothing reads its content, so it
 * keeps none.
 */
@Keep
public final class AdditionalDetail {
}
