// A plain stand-in for com.google.android.play.core.integrity.IntegrityManager (of Google Play's
// integrity client, which only talks to Google Play's service on a phone), with only the members
// this project calls. IntegrityManagerFactory.create gives the stand-in's implementation.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;

public interface IntegrityManager {

    Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request);
}
