// Stand-in for the GreedyGame SDK X ad SDK (not served): the base of its Volley requests, which take the response's bytes.
package app.download.request;

import com.android.volley.Request;
import com.android.volley.Response;

import java.util.Map;

public abstract class BaseRequest<T> extends Request<byte[]> {
    public BaseRequest(int method, String url, Map<String, String> headers, Response.ErrorListener listener) {
        super(method, url, listener);
    }
}
