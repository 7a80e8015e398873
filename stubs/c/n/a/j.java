// Stand-in name for com.skydoves.balloon.BalloonAnimation: the constants the code uses, as the real enum values.
package c.n.a;

import com.skydoves.balloon.BalloonAnimation;

public final class j {
    public static final BalloonAnimation ELASTIC = BalloonAnimation.ELASTIC;

    private j() {
    }
}
