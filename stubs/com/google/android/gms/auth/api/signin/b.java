// Stand-in for the Google Sign-In client: silent sign-in finds the player who signed in before; the sign-in screen signs a player in at once.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.e.g;

public class b {
    private final Context context;
    private final GoogleSignInOptions options;

    b(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public g<GoogleSignInAccount> b() {
        return new g<>(a.a(context));
    }

    /**
     * Signs the player in on the spot; the real client waits for the screen's result.
     */
    public Intent a() {
        a.signIn(context, options);
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
