/*
 * Declares a generic interface with no members, typed over T1 and T2.
 */
package u.c.z;

public
interface c_2<T1, T2>
{
}
