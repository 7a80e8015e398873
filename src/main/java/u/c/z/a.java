package u.c.z;

/**
 * A single-method functional callback.
 */
public
interface a extends io.reactivex.functions.Action
{
    /**
     * Runs the action.
     */
    void run();
}
