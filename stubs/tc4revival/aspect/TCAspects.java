// Replacement for the other mod: the aspects by tag.
package tc4revival.aspect;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class TCAspects {
	private static final TCAspects CATALOG = new TCAspects();
	private final Map<String, Aspect> aspects = Stream.of("aer", "terra", "ignis", "aqua", "ordo", "perditio")
		.collect(Collectors.toMap(Function.identity(), Aspect::new));

	public static TCAspects catalog() { return CATALOG; }

	public Aspect require(String tag) {
		Aspect aspect = aspects.get(tag);
		if (aspect == null) throw new IllegalArgumentException("Unknown aspect " + tag);
		return aspect;
	}
}
