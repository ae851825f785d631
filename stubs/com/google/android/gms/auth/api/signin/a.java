// Stand-in for Google Sign-In: no account server here, so the signed-in player and its scopes are kept in the app's preferences.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Set;

public class a {
    private static final String SCOPES = "scopes";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }

    public static GoogleSignInAccount a(Context context) {
        Set<String> scopes = preferences(context).getStringSet(SCOPES, null);
        return scopes == null ? null : new GoogleSignInAccount(scopes);
    }

    public static boolean a(GoogleSignInAccount account, String[] scopes) {
        return account != null && account.scopes.containsAll(Arrays.asList(scopes));
    }

    public static b a(Context context, GoogleSignInOptions options) {
        return new b(context, options);
    }

    /**
     * Stub-only: building the sign-in intent saves these scopes at once; real Sign-In signs in
     * only through its screen.
     */
    static void signIn(Context context, GoogleSignInOptions options) {
        preferences(context).edit().putStringSet(SCOPES, options.scopes).apply();
    }
}
