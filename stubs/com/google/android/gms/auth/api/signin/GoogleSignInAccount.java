// Stand-in for a signed-in Google account: the scopes it granted.
package com.google.android.gms.auth.api.signin;

import java.util.Set;

public class GoogleSignInAccount {
    final Set<String> scopes;

    GoogleSignInAccount(Set<String> scopes) {
        this.scopes = scopes;
    }
}
