/*
 * Declares an empty sealed base type whose subclasses are limited to this module and package.
 */
package app.prefs.base

sealed class BasePrefs
