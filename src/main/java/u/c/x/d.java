/*
 * Defines an IllegalStateException subtype whose only state is the supplied message.
 */
package u.c.x;

public final
class d
extends IllegalStateException
{
    public
    d(
        String message
    )
    {
        super(message);
    }
}
