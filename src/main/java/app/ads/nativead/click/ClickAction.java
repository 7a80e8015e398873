package app.ads.nativead.click;

/**
 * Functional type representing a click action.
 */

public interface ClickAction {
    /**
     * Runs the action; takes no input and returns nothing.
     */
    void onClick();
}
