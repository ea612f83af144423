// Stand-in for the host (Minecraft): chat text; a translatable text reads as its key.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	/** literal */
	static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
	/** translatable */
	static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
}
