// Stand-in name for an R8-merged static class (Kotlin stdlib, kotlinx.coroutines, RxJavaPlugins, app toast/analytics helpers): hands each call on.
package u.c.b0;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.LongRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a {
    private a() {
    }

    // ResultKt.createFailure, but as the first commit's Result copy: call sites wrap it in y.g and test for y.g.a.
    public static Object n(Throwable exception) {
        return new y.g.a(exception);
    }

    public static void h0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // BuildersKt.launch$default: bit 1 = context defaults to EmptyCoroutineContext, bit 2 = start to DEFAULT.
    public static Job C(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<?, ?, ?> block, int mask, Object unused) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start,
                (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block);
    }

    public static <T> Lazy<T> D(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T extends Comparable<?>> int j(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static int i(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int J(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <T> List<T> c0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static int a0(float value) {
        return MathKt.roundToInt(value);
    }

    // LongRange.random(random), inlined as random.nextLong(range).
    public static long N(Random random, LongRange range) {
        return RandomKt.nextLong(random, range);
    }

    public static void V(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    // App toast helpers: error (l0/m0), info (n0/o0), success (p0/q0). The 4-argument forms are the
    // $default variants: bit 4 = duration defaults to Toast.LENGTH_SHORT.
    public static void l0(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void m0(Context context, CharSequence message, int duration, int mask) {
        l0(context, message, (mask & 4) != 0 ? Toast.LENGTH_SHORT : duration);
    }

    public static void n0(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void o0(Context context, CharSequence message, int duration, int mask) {
        n0(context, message, (mask & 4) != 0 ? Toast.LENGTH_SHORT : duration);
    }

    public static void p0(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void q0(Context context, CharSequence message, int duration, int mask) {
        p0(context, message, (mask & 4) != 0 ? Toast.LENGTH_SHORT : duration);
    }

    // App analytics helpers: there is no analytics service, so events are only logged.
    public static void G(String event, Map<String, ?> params) {
        Log.i("Analytics", event + " " + params);
    }

    // Contest click: contest id and status name.
    public static void F(String contestId, String status) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("id", contestId);
        params.put("status", status);
        G("CONTEST", params);
    }

    // Quiz result action: game name, score and action (e.g. "NEXT_QUIZ", "SHARE").
    public static void H(String game, float score, String action) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("game", game);
        params.put("score", score);
        params.put("action", action);
        G("QUIZ", params);
    }
}
