/*
 * Mutable holder of eight reward fields that Firestore's toObjects fills in
 * ContestHistoryListener, using the implicit no-argument constructor and the public setters.
 */
package app.contest.model;

import java.util.Date;

public final class CashReward {
    private String bearerId;
    /**
     * A float, so amounts read from a document are held at single precision.
     */
    private float cash;
    private String cashId;
    /**
     * Boxed, so a document without this field leaves it null rather than zero.
     */
    private Integer cashType;
    private Date createTimestamp;
    /**
     * Primitive, so a missing field reads as false; Firestore maps the getter getRedeemed to the
     * property name redeemed.
     */
    private boolean redeemed;
    private Date redeemedTimestamp;
    private String userId;

    /**
     * The enum's one constant carries the int code 3000, returned by getType; nothing in this
     * class ties it to cashType.
     */
    public enum CashRewardType {
        REFER_BONUS(3000);
        
        private final int type;

        private CashRewardType(int type) {
            this.type = type;
        }

        public final int getType() {
            return this.type;
        }
    }

    public final String getBearerId() {
        return this.bearerId;
    }

    public final float getCash() {
        return this.cash;
    }

    public final String getCashId() {
        return this.cashId;
    }

    public final Integer getCashType() {
        return this.cashType;
    }

    public final Date getCreateTimestamp() {
        return this.createTimestamp;
    }

    public final boolean getRedeemed() {
        return this.redeemed;
    }

    public final Date getRedeemedTimestamp() {
        return this.redeemedTimestamp;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setBearerId(String bearerId) {
        this.bearerId = bearerId;
    }

    public final void setCash(float cash) {
        this.cash = cash;
    }

    public final void setCashId(String cashId) {
        this.cashId = cashId;
    }

    public final void setCashType(Integer cashType) {
        this.cashType = cashType;
    }

    public final void setCreateTimestamp(Date createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public final void setRedeemed(boolean redeemed) {
        this.redeemed = redeemed;
    }

    public final void setRedeemedTimestamp(Date redeemedTimestamp) {
        this.redeemedTimestamp = redeemedTimestamp;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
