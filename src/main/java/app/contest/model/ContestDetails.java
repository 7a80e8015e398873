/*
 * Mutable description of one contest whose fields start with preset values, so an object made by
 * the implicit no-argument constructor holds values before any setter runs. When Firestore maps a
 * document into it, properties present in the document overwrite these presets through the setters
 * and absent ones keep them. Each of the fourteen fields has exactly one getter and one setter.
 */
package app.contest.model;

import java.util.Date;

public final class ContestDetails {
    /**
     * Defaults to true, so getActive returns true until setActive(false) is called.
     */
    private boolean active = true;
    /**
     * coinsRequired, gemsRequired, quizCategory, winnerTotal and rewardAmount start at zero.
     */
    private int coinsRequired;
    /**
     * Both durations are plain minute counts, 120 and 15 by default; nothing in this class adds
     * them to startTime.
     */
    private long contestEndTimeMinutes = 120L;
    private long contestResultTimeMinutes = 15L;
    /**
     * Set at construction, so two objects built a minute apart differ by a minute until
     * setCreateTimestamp replaces the value.
     */
    private Date createTimestamp = new Date();
    private int gemsRequired;
    private String id;
    /**
     * Five unless setQuestionCount changes it; the setter accepts any int, zero or negative
     * included.
     */
    private int questionCount = 5;
    private int quizCategory;
    private float rewardAmount;
    private String rewardSharingSchema;
    /**
     * No default, so startTime, id, title and rewardSharingSchema stay null until set.
     */
    private Date startTime;
    private String title;
    private int winnerTotal;

    public final void setId(String id) {
        this.id = id;
    }

    public final int getQuestionCount() {
        return this.questionCount;
    }

    public final void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setWinnerTotal(int winnerTotal) {
        this.winnerTotal = winnerTotal;
    }

    public final void setRewardAmount(float rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public final void setQuizCategory(int quizCategory) {
        this.quizCategory = quizCategory;
    }

    public final void setRewardSharingSchema(String rewardSharingSchema) {
        this.rewardSharingSchema = rewardSharingSchema;
    }

    public final void setGemsRequired(int gemsRequired) {
        this.gemsRequired = gemsRequired;
    }

    public final void setCoinsRequired(int coinsRequired) {
        this.coinsRequired = coinsRequired;
    }

    public final void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public final void setContestEndTimeMinutes(long contestEndTimeMinutes) {
        this.contestEndTimeMinutes = contestEndTimeMinutes;
    }

    public final void setContestResultTimeMinutes(long contestResultTimeMinutes) {
        this.contestResultTimeMinutes = contestResultTimeMinutes;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setCreateTimestamp(Date createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getWinnerTotal() {
        return this.winnerTotal;
    }

    public final float getRewardAmount() {
        return this.rewardAmount;
    }

    public final int getQuizCategory() {
        return this.quizCategory;
    }

    public final String getRewardSharingSchema() {
        return this.rewardSharingSchema;
    }

    public final int getGemsRequired() {
        return this.gemsRequired;
    }

    public final int getCoinsRequired() {
        return this.coinsRequired;
    }

    public final Date getStartTime() {
        return this.startTime;
    }

    public final long getContestEndTimeMinutes() {
        return this.contestEndTimeMinutes;
    }

    public final long getContestResultTimeMinutes() {
        return this.contestResultTimeMinutes;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final Date getCreateTimestamp() {
        return this.createTimestamp;
    }
}
