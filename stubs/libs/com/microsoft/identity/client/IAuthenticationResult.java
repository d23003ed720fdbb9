// Stand-in for MSAL's IAuthenticationResult (the sign-in services are not rebuilt).
package com.microsoft.identity.client;

public interface IAuthenticationResult {
    String getAccessToken();
}
