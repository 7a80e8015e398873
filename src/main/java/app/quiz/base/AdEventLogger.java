package app.quiz.base;

import c.i.b.d.g.a;

public final class AdEventLogger implements a {
    @Override
    public void d() {
        System.out.println("ON AD UII Closed");

    }

    @Override
    public void a(c.i.b.d.h.a cause) {
        System.out.println("ON AD LOAD ERROR ....");
    }

    @Override
    public void onAdLoaded() {
        System.out.println("ON AD LOADED.....");
    }

    @Override
    public void b() {
        System.out.println("ON AD UII Opened");

    }

    @Override
    public void c() {
        System.out.println("ON AD Ready for refresh");

    }
}
