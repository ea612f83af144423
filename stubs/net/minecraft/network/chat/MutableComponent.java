// Host stand-in: chat text with appended parts.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final StringBuilder text;

	MutableComponent(String text) { this.text = new StringBuilder(text); }

	public MutableComponent m_7220_(Component other) {
		text.append(other.getString());
		return this;
	}

	public String getString() { return text.toString(); }
}
