/*
 * Argument exception whose message is the caller's text, or a fixed default text when bit 0 of the
 * mask is set.
 */
package app.core;

public final class MissingInfoException extends IllegalArgumentException {
    public final String message;

    public MissingInfoException(String message, int defaultMask) {
        super(resolveMessage(message, defaultMask));
        // The superclass and the field get the same resolved text, and getMessage returns the
        // field. A mask of 1 or 3 gives the default, while 0 or 2 keeps message, which may be
        // null.
        this.message = resolveMessage(message, defaultMask);
    }

    @Override
    public String getMessage() {
        return message;
    }

    // Bit 0 of the mask selects the default message.
    private static String resolveMessage(String message, int defaultMask) {
        String resolved;
        if ((defaultMask & 1) != 0) {
            resolved = "Not enough information to build the object";
        } else {
            resolved = message;
        }
        return resolved;
    }
}
