// Stand-in for play-services-auth's GoogleSignInAccount (the sign-in services are not rebuilt).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String id, email, givenName, familyName, idToken;

    GoogleSignInAccount(String id, String email, String givenName, String familyName, String idToken) {
        this.id = id;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
        this.idToken = idToken;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    /**
     * Joined from given and family names, unlike the library's own display name, so a null part
     * reads "null".
     */
    public String getDisplayName() {
        return givenName + " " + familyName;
    }

    public String getIdToken() {
        return idToken;
    }
}
