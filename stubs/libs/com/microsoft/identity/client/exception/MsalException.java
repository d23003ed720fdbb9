// Stand-in for MSAL's MsalException (the sign-in services are not rebuilt).
package com.microsoft.identity.client.exception;

public class MsalException extends Exception {
    public MsalException(String message) {
        super(message);
    }
}
