// Stand-in name for com.android.volley.toolbox.JsonObjectRequest: extends the real class, getHeaders -> r.
package c.d.c.w;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

public class g extends JsonObjectRequest {
    public g(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }

    public Map<String, String> r() {
        return Collections.emptyMap();
    }

    @Override
    public Map<String, String> getHeaders() {
        return r();
    }
}
