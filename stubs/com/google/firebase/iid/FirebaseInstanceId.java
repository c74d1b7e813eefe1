// Stand-in for the messaging registration service (no reachable registry serves it): the token it would
// issue is an id this instance generates once.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * This is never null here, unlike the real getToken, which can return null.
     */
    public String getToken() {
        return token;
    }
}
