package com.zenroza.biosphere.widget.emojicon;

import java.util.Map;

public interface EaseEmojiconInfoProvider {
	/**
	 * get emojicon by its identity code
	 *
	 */
	EaseEmojicon getEmojiconInfo(String emojiconIdentityCode);

	/**
	 * Mapping keys are String; values are untyped Object and must be cast by callers.
	 */
	Map<String, Object> getTextEmojiconMapping();

}
