/*
 * Extends the BaseTestContent marker with four read-only dialog properties, so a uiModel that
 * implements it carries its dialog's texts and image.
 */
package zenvotra.sdk.coresdk.publicapi.models.base_behaviour

import androidx.annotation.Keep

/**
 * Content of the dialog shown while a test without a screen runs: string resources for the title
 * and the text, and an image given by drawable resource (0 for none) or by URL.
 */
@Keep
interface BaseTestContentDialog : BaseTestContent {
    val dialogTitle: Int
    val dialogContent: Int
    val dialogImageResId: Int
    val dialogImageImageUrl: String
}
