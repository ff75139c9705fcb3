/*
 * Record of a signed-in user's profile and token, fixed at construction; the test reads userId,
 * userName and token from it.
 */
package io.lorrerel.channel;

public class LorreRelUserInfo {

    public final String userId;
    public final String userName;
    public final String email;
    public final String photoUrl;
    public final String token;

    public LorreRelUserInfo(String userId, String userName, String email, String photoUrl, String token) {
        this.userId = userId;
        this.userName = userName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.token = token;
    }
}
