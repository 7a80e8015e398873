/*
 * Defines an unchecked exception that carries only a caller-supplied message.
 */
package u.c.x;

public final
class b
extends RuntimeException
{
    public
    b(
        String message
    )
    {
        super(message);
    }
}
