// Stand-in name for com.muddzdev.pixelshot.PixelShot: only its listener, b (b(path) = onPixelShotSuccess, a(..) = onPixelShotFailed).
package c.l.a;

import com.muddzdev.pixelshot.PixelShot;

public final class d {
    private d() {
    }

    public interface b extends PixelShot.PixelShotListener {
        void a(String path);

        void b(String path);

        @Override
        default void onPixelShotSuccess(String path) {
            b(path);
        }

        @Override
        default void onPixelShotFailed() {
            a(null);
        }
    }
}
