// Stand-in for Google Sign-In's options: the scopes a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import java.util.Collections;
import java.util.Set;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions g = new GoogleSignInOptions(Collections.singleton("games_lite"));

    final Set<String> scopes;

    GoogleSignInOptions(Set<String> scopes) {
        this.scopes = scopes;
    }

    public String[] b() {
        return scopes.toArray(new String[0]);
    }
}
