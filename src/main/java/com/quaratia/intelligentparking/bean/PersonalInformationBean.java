/*
 * Serializable profile of one user: id, nickname, email, sex, phone number and avatar. The avatar
 * is held twice, as a file id and as an image URL. Setters exist only for nickname, email,
 * avatarCh and ownerSexCh. A change made through them alters only the shown values, while id,
 * phone number, avatar and ownerSex keep what the object arrived with.
 */
package com.quaratia.intelligentparking.bean;

import java.io.Serializable;

public class PersonalInformationBean implements Serializable {
    private String id;
    private String nickName;
    private String email;
    /**
     * File id of the avatar.
     */
    private String avatar;
    /**
     * Image URL of the avatar.
     */
    private String avatarCh;
    private String ownerSex;
    private String ownerSexCh;
    private String phoneNumber;

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarCh() {
        return avatarCh;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOwnerSex() {
        return ownerSex;
    }

    public String getOwnerSexCh() {
        return ownerSexCh;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Changes only the image URL. getAvatar still returns the earlier file id, because nothing
     * here updates the two together.
     */
    public void setAvatarCh(String avatarCh) {
        this.avatarCh = avatarCh;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOwnerSexCh(String ownerSexCh) {
        this.ownerSexCh = ownerSexCh;
    }
}
