// Stand-in for the GreedyGame SDK X ad SDK (not served): how a request to the ad server ends.
package app.ads.core.network;

import app.download.request.BidRequest;
import app.value.ValueHolder;

public interface ResponseCallback<M, R> {
    void onSuccess(BidRequest<M, R> request, ValueHolder<R> response);

    void onFailure(BidRequest<M, R> request, ValueHolder<String> response, Throwable t);
}
