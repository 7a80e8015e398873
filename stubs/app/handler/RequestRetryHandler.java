// Stand-in for the GreedyGame ad SDK's request retry handler (not served): the listener of a retry timer and the request it resends.
package app.handler;

import app.retry.timer.RetryState;

public class RequestRetryHandler implements RetryState.Listener {
    public Request currentRequest;

    public interface Request {
        String describe();

        void send();
    }
}
