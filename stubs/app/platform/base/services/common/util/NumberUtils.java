// Stand-in name for kotlin.text's String.toFloatOrNull: hands the call on to the Kotlin stdlib.
package app.platform.base.services.common.util;

import kotlin.text.StringsKt;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static Float toFloatOrNull(String value) {
        return StringsKt.toFloatOrNull(value);
    }
}
