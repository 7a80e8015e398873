// Stand-in for Chat SDK v5 (not served): device checks.
package sdk.chat.core.utils;

import android.content.Context;
import android.os.Build;

public class Device {

    /** True on devices made by Honor. */
    public static boolean honor(Context context) {
        return "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
