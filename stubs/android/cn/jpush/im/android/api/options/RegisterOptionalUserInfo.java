/*
 * Stand-in for the IM library: the profile fields a new user may give when registering.
 */
package cn.jpush.im.android.api.options;

public class RegisterOptionalUserInfo {

    private String mNickname;
    private String mAddress;

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getAddress() {
        return mAddress;
    }
}
