// Other mod replacement: the client's own copy of its player's knowledge.
package tc4revival.client;

import java.util.*;

import tc4revival.research.KnowledgeSavedData.Knowledge;

public class ClientKnowledge {
	private static Knowledge current;

	public static Optional<Knowledge> snapshot() { return Optional.ofNullable(current); }

	public static void update(Knowledge knowledge) { current = knowledge; }
}
