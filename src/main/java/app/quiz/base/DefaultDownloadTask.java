/*
 * An empty final class with no fields or methods, only the implicit default constructor.
 */
package app.quiz.base;

public final class DefaultDownloadTask {
}
