// Host stand-in: a level's entities, blocks (air where unset), random, damage types and sounds.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Level {
	public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(ResourceLocation.parse("dimension"), ResourceLocation.parse("overworld"));
	public final boolean f_46443_;
	public RandomSource f_46441_ = new RandomSource(0);
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	public boolean mayInteract = true;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final RegistryAccess registries = new RegistryAccess();

	protected Level(boolean client) { f_46443_ = client; }

	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		return entities.stream().filter(e -> e != except && !e.removed && e.m_20191_().intersects(box) && filter.test(e)).toList();
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6249_(null, box, type::isInstance).stream().map(type::cast).toList();
	}

	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }
	public boolean m_7967_(Entity e) { return entities.add(e); }
	public boolean m_7966_(Player player, BlockPos pos) { return mayInteract; }
	public RegistryAccess m_9598_() { return registries; }
	public ResourceKey<Level> m_46472_() { return OVERWORLD; }
	/**
	 * Only records the sound's name; player, position, source, volume and pitch are ignored and
	 * nothing plays.
	 */
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound.location().toString());
	}

	/** The first solid block on the segment from..to, with the face it was entered by, or null. */
	public BlockHitResult clipBlocks(Vec3 from, Vec3 to) {
		// Samples points at most 0.05 apart and treats a colliding block as a full cube, whereas
		// the game's clip walks each crossed block and tests its shape.
		int steps = (int) Math.ceil(to.m_82546_(from).m_82553_() / 0.05) + 1;
		BlockPos last = BlockPos.containing(from);
		for (int i = 0; i <= steps; i++) {
			Vec3 p = from.m_165921_(to, i / (double) steps);
			BlockPos pos = BlockPos.containing(p);
			if (m_8055_(pos).block().hasCollision) {
				Vec3 back = pos.equals(last) ? from.m_82546_(to) : new Vec3(last.x - pos.x, last.y - pos.y, last.z - pos.z);
				return new BlockHitResult(p, Direction.nearest(back.f_82479_, back.f_82480_, back.f_82481_), pos, false);
			}
			last = pos;
		}
		return null;
	}

	/** One game tick: each entity's age grows by one and it ticks; removed entities leave. */
	public void tickEntities() {
		for (Entity e : List.copyOf(entities)) {
			if (e.removed) continue;
			e.oldPosition = e.position;
			e.f_19797_++;
			e.m_8119_();
		}
		entities.removeIf(e -> e.removed);
	}
}
