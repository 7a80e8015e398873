/*
 * Holds the result of one game round: the number of questions, the number of correct answers, the
 * completion time, a category number and a creation time. Each sits behind a plain getter and
 * setter, and none of the setters call notifyPropertyChanged.
 */
package app.data.model;

import java.util.Date;

public final class GameStats extends q.l.a {

    private long id;
    private int totalQuestions;
    private int totalCorrectAns;
    /**
     * Boxed and starting at 0L, so it reads 0 until set, but setGameCompletionTime may store null.
     * Unboxing that null throws.
     */
    private Long gameCompletionTime = 0L;
    private int gameCategory;
    private Date createTimestamp;

    public final Date getCreateTimestamp() {
        return createTimestamp;
    }

    public final int getGameCategory() {
        return gameCategory;
    }

    public final Long getGameCompletionTime() {
        return gameCompletionTime;
    }

    public final long getId() {
        return id;
    }

    public final int getTotalCorrectAns() {
        return totalCorrectAns;
    }

    public final int getTotalQuestions() {
        return totalQuestions;
    }

    public final void setCreateTimestamp(Date date) {
        this.createTimestamp = date;
    }

    public final void setGameCategory(int category) {
        this.gameCategory = category;
    }

    public final void setGameCompletionTime(Long time) {
        this.gameCompletionTime = time;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Nothing keeps this at or below totalQuestions; 12 correct out of 10 is stored as given.
     */
    public final void setTotalCorrectAns(int count) {
        this.totalCorrectAns = count;
    }

    public final void setTotalQuestions(int count) {
        this.totalQuestions = count;
    }
}
