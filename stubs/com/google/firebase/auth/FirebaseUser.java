// Stand-in for Firebase Auth (not served): a signed-in account as FirebaseAuth hands it out.
package com.google.firebase.auth;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.debug.log.HashUtil;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseUser {

    private final String uid;
    private final boolean anonymous;
    private final String displayName;
    private final String email;
    private final String phoneNumber;
    private final String photoUrl;

    FirebaseUser(String uid, boolean anonymous, String displayName, String email, String phoneNumber, String photoUrl) {
        this.uid = uid;
        this.anonymous = anonymous;
        this.displayName = displayName;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.photoUrl = photoUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getProviderId() {
        return "firebase";
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }

    static FirebaseUser anonymous() {
        // The uid is made on the device, whereas Firebase assigns uids on its servers.
        return new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), true, null, null, null, null);
    }

    /** Profile from the Google account when given, else from the claims of a JWT ID token. */
    static FirebaseUser google(String idToken, GoogleSignInAccount account) {
        JSONObject claims = claims(idToken);
        // The uid is hashed on the device from the token's sub claim (or the whole token), so no
        // server is asked; with Firebase the uid comes back from its servers.
        String uid = HashUtil.hash("google.com:" + claims.optString("sub", idToken)).substring(0, 28);
        if (account != null) {
            Uri photo = account.getPhotoUrl();
            return new FirebaseUser(uid, false, account.getDisplayName(), account.getEmail(), null, photo == null ? null : photo.toString());
        }
        return new FirebaseUser(uid, false, claims.optString("name", null), claims.optString("email", null), null,
                claims.optString("picture", null));
    }

    static FirebaseUser load(SharedPreferences prefs) {
        String uid = prefs.getString("uid", null);
        return uid == null ? null : new FirebaseUser(uid, prefs.getBoolean("anonymous", true), prefs.getString("displayName", null),
                prefs.getString("email", null), prefs.getString("phoneNumber", null), prefs.getString("photoUrl", null));
    }

    void save(SharedPreferences.Editor editor) {
        editor.putString("uid", uid).putBoolean("anonymous", anonymous).putString("displayName", displayName)
                .putString("email", email).putString("phoneNumber", phoneNumber).putString("photoUrl", photoUrl);
    }

    private static JSONObject claims(String idToken) {
        try {
            String[] parts = idToken.split("\\.");
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return new JSONObject(new String(payload, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
