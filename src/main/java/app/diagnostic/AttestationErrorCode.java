/*
 * Lists attestation error outcomes as plain constants with no fields or behaviour, so callers tell
 * them apart only by identity, name or declaration order.
 */
package app.diagnostic;

public enum AttestationErrorCode {
	UNSPECIFIED,
	MAX_RETRY_LIMIT,
	INVALID_STATUS,
	FROZEN_DEVICE,
	INVALID_DATA,
	POTENTIAL_FRAUD,
	EXPIRED_ASSESSMENT,
	UNSUPPORTED_APP_VERSION,
	UNSUPPORTED_PHONE_MODEL,
	AI_CHECK,
	DEVICE_REJECTED,
	ERROR_STATUS_PHONE_ROOTED,
	ERROR_1200,
	ERROR_1201,
	ERROR_1202,
	ERROR_1203,
	ERROR_1204,
	ERROR_1205,
	ERROR_1206,
	ERROR_1207,
	ERROR_1208;

	private AttestationErrorCode() {
	}
}
