// Other mod replacement: each player's research knowledge, kept by the server.
package tc4revival.research;

import java.util.*;

import net.minecraft.server.*;

public class KnowledgeSavedData {
	private static final Map<MinecraftServer, KnowledgeSavedData> BY_SERVER = new WeakHashMap<>();
	private final Map<UUID, Knowledge> players = new HashMap<>();

	public static KnowledgeSavedData get(MinecraftServer server) { return BY_SERVER.computeIfAbsent(server, s -> new KnowledgeSavedData()); }

	public Optional<Knowledge> snapshot(UUID player) { return Optional.ofNullable(players.get(player)); }

	public Knowledge knowledge(UUID player) { return players.computeIfAbsent(player, p -> new Knowledge()); }

	public static class Knowledge {
		private final Set<String> markers = new HashSet<>();
		public int warp;

		public Set<String> researchMarkers() { return markers; }
	}
}
