// Stand-in for the Facebook SDK's Profile (the sign-in services are not rebuilt). It also keeps the e-mail address that
// the Graph "me" request of the stand-in returns.
package com.facebook;

public final class Profile {
    private static Profile current;
    private final String id;
    private final String name;
    final String email;

    public Profile(String id, String name, String email) {
        this.id = id;
        this.name = name;
        this.email = email;
    }

    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        current = profile;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
