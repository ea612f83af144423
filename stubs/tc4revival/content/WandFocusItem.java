// Other mod replacement: how a wand moves while its focus casts.
package tc4revival.content;

public interface WandFocusItem {
	enum Animation {
		WAVE, CHARGE
	}
}
