/*
 * Declares a generic interface with no members, typed over T1, T2 and R.
 */
package u.c.z;

public
interface b<T1, T2, R>
{
}
