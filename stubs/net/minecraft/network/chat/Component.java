// Host stand-in: chat text; a translatable text reads as its key.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
	static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
}
