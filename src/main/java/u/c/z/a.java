package u.c.z;

/**
 * A single-method functional callback.
 */
public
interface a
{
    /**
     * Runs the action.
     */
    void run();
}
