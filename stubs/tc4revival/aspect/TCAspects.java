// Other mod replacement: the aspects by tag.
package tc4revival.aspect;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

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
