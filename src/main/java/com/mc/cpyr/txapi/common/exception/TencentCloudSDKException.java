/*
 * Checked exception carrying a request id and an error code alongside its message; the one- and
 * two-argument constructors chain into the three-argument one, filling whatever is absent with
 * empty strings.
 */
package com.mc.cpyr.txapi.common.exception;

import o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0;

public class TencentCloudSDKException extends Exception {

    private String errorCode;
    private String requestId;
    private static final long serialVersionUID = 1L;


    public TencentCloudSDKException(String message) {
        this(message, "");
    }

    public TencentCloudSDKException(String message, String requestId) {
        this(message, requestId, "");
    }

    public TencentCloudSDKException(String message, String requestId, String errorCode) {
        super(message);
        this.requestId = requestId;
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public String toString() {
        // Joins error code, message and request id between three fixed text pieces; it goes
        // through the getters, so empty defaults show as empty segments.
        return oooOOOo0.oooOOOo0(new byte[]{}, 86) + getErrorCode() + oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(new byte[]{}, 41) + getMessage() + oooOOOo0.oooOOOo0(new byte[]{}, 254) + getRequestId();
    }

}
