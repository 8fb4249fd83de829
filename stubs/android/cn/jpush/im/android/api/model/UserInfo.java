/*
 * Stand-in for the IM library: a user's profile. Field names the profile field to save in
 * JMessageClient.updateMyInfo.
 */
package cn.jpush.im.android.api.model;

public class UserInfo {

    public enum Field {
        address, nickname
    }

    private final String mUserName;
    private String mNickname;
    private String mAddress;

    public UserInfo(String userName, String nickname, String address) {
        mUserName = userName;
        mNickname = nickname;
        mAddress = address;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }
}
