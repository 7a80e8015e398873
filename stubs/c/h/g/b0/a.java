// Stand-in name for com.google.gson.reflect.TypeToken: extends the real class (Gson 2.8.8 reads the subclass's type argument).
package c.h.g.b0;

import com.google.gson.reflect.TypeToken;

public abstract class a<T> extends TypeToken<T> {
    protected a() {
    }
}
