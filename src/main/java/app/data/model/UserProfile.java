/*
 * Holds one user's account and social data: contact details, referral codes, display fields, gem,
 * coin and cash balances, game and follow totals, and the ids of the users this user follows. The
 * class is Serializable, but the three transient fields (chat name, time played, win ratio) are
 * left out of the serialized form and come back as null or zero. The setters for balances, name,
 * picture, signature, username, time played and win ratio call notifyPropertyChanged with a
 * numeric id after storing the value; the other setters store silently. getChatUser presents the
 * profile to the chatkit library as an IUser.
 */
package app.data.model;

import com.stfalcon.chatkit.commons.models.IUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class UserProfile extends q.l.a implements Serializable {

    private long id;
    private String mobile;
    private String emailId;
    private String name;
    private String referralCode;
    private String referredBy;
    private String username;
    private String gender;
    private String pic;
    private String signature;
    private long gems;
    private long coins;
    private float cashRedeemable;
    private boolean verified;
    private Date createTimestamp;
    private String pan;
    private Date lastOnlineTime;
    /**
     * Starts as an empty ArrayList, so a new profile has a list and not null. The getter returns
     * this same list, so edits made through it change the profile.
     */
    private List<String> followingIdList = new ArrayList<>();
    private long gamesTotal;
    private long winsTotal;
    private long followerCount;
    private long followingCount;
    private String userId;

    /**
     * Transient, so Java serialization skips it. setName keeps it equal to name, but setChatName
     * can set it on its own.
     */
    private transient String chatName;
    /**
     * Transient like chatName, so after deserialization these read 0 until setTimePlayed or
     * setWinRatio runs.
     */
    private transient long timePlayed;
    private transient float winRatio;

    public final float getCashRedeemable() {
        return cashRedeemable;
    }

    public final String getChatName() {
        return chatName;
    }

    public final IUser getChatUser() {
        // Returns a new anonymous IUser on every call. It keeps no copies and reads this profile's
        // pic, userId and chatName at the moment each method is called, so later changes show
        // through.
        return new IUser() {
            public String getAvatar() {
                return UserProfile.this.getPic();
            }

            public String getId() {
                // The chat id is the string userId, not the numeric id field; with userId "u42"
                // the chat user's id is "u42".
                String userId = UserProfile.this.getUserId();
                y.q.c.h.c(userId);
                return userId;
            }

            public String getName() {
                // The chat name comes from the transient chatName, which matches name after
                // setName unless setChatName is called afterwards.
                return UserProfile.this.getChatName();
            }
        };

    }

    public final long getCoins() {
        return coins;
    }

    public final Date getCreateTimestamp() {
        return createTimestamp;
    }

    public final String getEmailId() {
        return emailId;
    }

    public final long getFollowerCount() {
        return followerCount;
    }

    public final long getFollowingCount() {
        return followingCount;
    }

    public final List<String> getFollowingIdList() {
        return followingIdList;
    }

    public final long getGamesTotal() {
        return gamesTotal;
    }

    public final long getGems() {
        return gems;
    }

    public final String getGender() {
        return gender;
    }

    public final long getId() {
        return id;
    }

    public final Date getLastOnlineTime() {
        return lastOnlineTime;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getName() {
        return name;
    }

    public final String getPan() {
        return pan;
    }

    public final String getPic() {
        return pic;
    }

    public final String getReferralCode() {
        return referralCode;
    }

    public final String getReferredBy() {
        return referredBy;
    }

    public final String getSignature() {
        return signature;
    }

    public final long getTimePlayed() {
        return timePlayed;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUsername() {
        return username;
    }

    public final boolean getVerified() {
        return verified;
    }

    public final float getWinRatio() {
        return winRatio;
    }

    public final long getWinsTotal() {
        return winsTotal;
    }

    public final void setCashRedeemable(float cashRedeemable) {
        this.cashRedeemable = cashRedeemable;
        notifyPropertyChanged(2);
    }

    public final void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public final void setCoins(long coins) {
        this.coins = coins;
        notifyPropertyChanged(3);
    }

    public final void setCreateTimestamp(Date createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public final void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public final void setFollowerCount(long followerCount) {
        this.followerCount = followerCount;
    }

    public final void setFollowingCount(long followingCount) {
        this.followingCount = followingCount;
    }

    public final void setFollowingIdList(List<String> list) {
        // The list passed in is stored as is and not copied, so the caller and the profile share
        // it from then on.
        y.q.c.h.e(list, "<set-?>");
        this.followingIdList = list;
    }

    public final void setGamesTotal(long gamesTotal) {
        this.gamesTotal = gamesTotal;
    }

    public final void setGems(long gems) {
        this.gems = gems;
        notifyPropertyChanged(7);
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLastOnlineTime(Date lastOnlineTime) {
        this.lastOnlineTime = lastOnlineTime;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setName(String name) {
        this.name = name;
        // chatName is set together with name, so getChatUser().getName() follows a rename. Only
        // the name change is notified, with id 13.
        this.chatName = name;
        notifyPropertyChanged(13);
    }

    public final void setPan(String pan) {
        this.pan = pan;
    }

    public final void setPic(String pic) {
        this.pic = pic;
        notifyPropertyChanged(15);
    }

    public final void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public final void setReferredBy(String referredBy) {
        this.referredBy = referredBy;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
        notifyPropertyChanged(17);
    }

    public final void setTimePlayed(long timePlayed) {
        this.timePlayed = timePlayed;
        // timePlayed is transient yet still notifies, so listeners see updates even though the
        // value is not serialized.
        notifyPropertyChanged(19);
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(21);
    }

    public final void setVerified(boolean verified) {
        this.verified = verified;
    }

    public final void setWinRatio(float winRatio) {
        this.winRatio = winRatio;
        notifyPropertyChanged(22);
    }

    public final void setWinsTotal(long winsTotal) {
        this.winsTotal = winsTotal;
    }
}
