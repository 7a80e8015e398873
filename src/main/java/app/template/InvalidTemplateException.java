package app.template;

/**
 * Thrown when a template is not valid.
 */
public final class InvalidTemplateException extends IllegalArgumentException {

    public InvalidTemplateException() {
        // The cause repeats the message, so it shows in both parts of a stack trace.
        super("Template not valid", new Throwable("Template not valid"));
    }
}
