package app.ads;

import y.q.c.h;

/**
 * SDK init listener that only prints success or failure. The failure cause is not printed.
 */
public final class GreedyGameSdkListener implements c.i.b.e.b {
    @Override
    public void b() {
    }

    @Override
    public void c() {
        System.out.println("GG SDX: SUCCESS");
    }

    @Override
    public void a(c.i.b.h.a cause) {
        h.e(cause, "cause");
        System.out.println("GG SDX: FAILED");
    }
}
