package app.text;

/**
 * Texts of the earn-coins sheet.
 */
public final class TextConstants {
    /** Coins an offer or a rewarded video gives, as text. */
    public static final String textThree = "500";
}
