// Small working replacement for emoji2-bundled (not served): an EmojiCompat config whose loader
// has no bundled emoji font to load here, so it reports a load failure. EmojiCompat.init then runs
// without error, EmojiCompat ends in LOAD_STATE_FAILED and the emoji views show text as it is.
package androidx.emoji2.bundled;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.emoji2.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    /**
     * The context is ignored here, whereas emoji2-bundled's config uses it to load the emoji font
     * shipped in the app's assets.
     */
    public BundledEmojiCompatConfig(@NonNull Context context) {
        super(new NoFontLoader());
    }

    private static class NoFontLoader implements EmojiCompat.MetadataRepoLoader {
        @Override
        public void load(@NonNull EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
            loaderCallback.onFailed(new IllegalStateException("no bundled emoji font in this build"));
        }
    }
}
