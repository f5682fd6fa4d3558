/*
 * Lists eleven detection outcomes, and UNSPECIFIED comes first, so its ordinal is zero.
 */
package app.diagnostic;

public enum DetectionStatus {
    UNSPECIFIED,
    EXIST,
    NOT_FOUND,
    EXPIRED,
    MISMATCH,
    AI_CANNOT_DETECT_IMAGE,
    AI_PHOTO_INCOMPLETE_SCREEN,
    AI_PHOTO_UNRECOGNIZABLE_SCREEN,
    AI_PHOTO_TOO_FAR,
    AI_PHOTO_BLUR,
    FAIL
}
