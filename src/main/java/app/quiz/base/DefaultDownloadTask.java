package app.quiz.base;

import c.j.a.i.m.a;

/**
 * Adds no members; instances behave exactly like the base type.
 */
public final class DefaultDownloadTask extends a {
}
