/*
 * An empty marker type for a test's display content, extended by BaseTestContentDialog.
 */
package zenvotra.sdk.coresdk.publicapi.models.base_behaviour

import androidx.annotation.Keep

@Keep
interface BaseTestContent
