/*
 * Declares an authentication contract: report a protocol version, authenticate from a parameter
 * map or an Intent, look up the last session result as an Optional, and apply a certificate for a
 * device identifier.
 */
package app.passport;

import android.content.Intent;

import com.google.common.base.Optional;

import java.util.Map;

public interface AuthClient {

  String getProtocolVersion();

  NemIdSession authenticateWithParams(Map<String, String> params)
          throws SessionException, AppException, ServiceException, XorException;

  NemIdSession authenticateFromIntent(Intent auth)
          throws SessionException, AppException, ServiceException, XorException;

  Optional<NemIdSession> findLastResult() throws
          XorException, AppException, ServiceException;

  void applyCertificate(DeviceUuid deviceUuid, boolean reset)
          throws StateException, DirectoryCreationException, XorException, ServiceException;

}
