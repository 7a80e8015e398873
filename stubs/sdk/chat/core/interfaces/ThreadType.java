// Stand-in for Chat SDK v5 (not served): thread type flags; a type mask such as Private matches several of them.
package sdk.chat.core.interfaces;

public class ThreadType {
    public static final int PrivateGroup = 0x1;
    public static final int Private1to1 = 0x2;
    public static final int PublicGroup = 0x4;
    public static final int Private = PrivateGroup | Private1to1;
}
