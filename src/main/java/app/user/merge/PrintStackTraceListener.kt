/*
 * Implements f by printing the stack trace of each exception handed to c.
 */
package app.user.merge

import c.h.b.d.l.f

object PrintStackTraceListener : f
{
    override fun c(e: Exception) { e.printStackTrace() }
}
