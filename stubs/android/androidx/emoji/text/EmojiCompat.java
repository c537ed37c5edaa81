// Stands in for androidx.emoji's EmojiCompat: holds the configuration; emoji are drawn by the system font.
package androidx.emoji.text;

public class EmojiCompat {

    public abstract static class Config {
    }

    private static volatile EmojiCompat sInstance;

    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    /** The first configuration given is kept; later calls hand back the same instance. */
    public static EmojiCompat init(Config config) {
        synchronized (EmojiCompat.class) {
            if (sInstance == null) {
                sInstance = new EmojiCompat(config);
            }
        }
        return sInstance;
    }
}
