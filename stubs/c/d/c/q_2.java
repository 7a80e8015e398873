// Stand-in name for com.android.volley.Response: holds its two listener interfaces, bridged to the real ones.
package c.d.c;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class q_2 {
    private q_2() {
    }

    // Response.ErrorListener: onErrorResponse -> a
    public interface a extends Response.ErrorListener {
        void a(VolleyError error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(error);
        }
    }

    // Response.Listener: onResponse -> a
    public interface b<T> extends Response.Listener<T> {
        void a(T response);

        @Override
        default void onResponse(T response) {
            a(response);
        }
    }
}
