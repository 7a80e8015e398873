package panda.contest.earn.dailycash;

/** Build constants of the contest module: a new user's coins and cash-history field names. */
public final class BuildConfig {
    public static final int COINS_DEFAULT = 500;
    public static final String USER_ID = "userId";
    public static final String TYPE = "cashType";
}
