/*
 * Result callback that discards both success and failure without acting.
 */
package app.admin.redeem

object IgnoreResultHandler : (Result<Unit>)-> Unit {
    override fun invoke(p1: Result<Unit>) {
        //Ignore
    }
}
