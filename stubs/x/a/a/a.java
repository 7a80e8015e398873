// Stand-in name for the app's old ad-manager listener types (no library class): b is the "ad dismissed" listener, c_2 the rewarded-ad listener.
package x.a.a;

public final class a {
    private a() {
    }

    public interface b {
        /** The ad (or its loader) was dismissed. */
        void a();
    }

    public interface c_2 {
        /** The user earned the reward. */
        void a(double amount);

        /** The ad failed. */
        void b();

        void onAdClosed();
    }
}
