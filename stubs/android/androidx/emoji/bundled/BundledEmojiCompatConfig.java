// Stands in for androidx.emoji's BundledEmojiCompatConfig: the configuration that uses the emoji the app ships (here the system's).
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    public BundledEmojiCompatConfig(Context context) {
    }
}
