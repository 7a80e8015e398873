package app.ads;

import y.q.c.h;

/**
 * Listener that only prints each ad event to standard output. It keeps no state and reports
 * nothing onward.
 */
public final class AdEventLogger implements c.i.b.d.g.a {
    public AdEventLogger() {
    }

    @Override
    public void onAdLoaded() {
        System.out.println("ON AD LOADED.....");
    }

    @Override
    public void a(c.i.b.d.h.a cause) {
        h.e(cause, "cause");
        System.out.println("ON AD LOAD ERROR ....");
    }

    @Override
    public void c() {
        System.out.println("ON AD Ready for refresh");
    }

    @Override
    public void b() {
        System.out.println("ON AD UII Opened");
    }

    @Override
    public void d() {
        System.out.println("ON AD UII Closed");
    }
}
