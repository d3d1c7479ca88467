/*
 * Login credential as received. Token, refresh token and user id are read-only, while username
 * alone has a setter so the caller can fill or replace it after receipt.
 */
package com.mc.fc.module.user.dataModel.receive;

/**
 * 登录凭证，登录后保存在 SharedInfo 中
 */
public class OauthTokenMo {
    private String token;
    private String refreshToken;
    private String userId;
    private String username;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
