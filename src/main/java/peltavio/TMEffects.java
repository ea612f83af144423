/*
 * Carries particle effects from the server to clients. The public methods build a Sparkles or
 * Healing record, and send drops it unless the level is on the server. The channel then delivers
 * it to nearby clients, where handle queues the matching TMClient call. setup must run before
 * anything is sent, since it ties each record to its id, encoder and decoder.
 */
package peltavio;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Visual effects. The server sends them over TaintedMagic.CHANNEL to the clients near them, where
 * TMClient shows them; localSparkles is for code already running on the client.
 */
public class TMEffects {
	public record Sparkles(Vec3 at, int count, int color, float size, float gravity) {
		/**
		 * Fields are written in the order read takes them back; changing one order without the
		 * other corrupts every later field.
		 */
		void write(FriendlyByteBuf buffer) {
			writeVec(buffer, at);
			buffer.writeInt(count);
			buffer.writeInt(color);
			buffer.writeFloat(size);
			buffer.writeFloat(gravity);
		}

		static Sparkles read(FriendlyByteBuf buffer) {
			return new Sparkles(readVec(buffer), buffer.readInt(), buffer.readInt(), buffer.readFloat(), buffer.readFloat());
		}
	}

	public record Healing(Vec3 at) {
	}

	static void setup() {
		// The receiver picks the decoder by these ids, 0 and 1, so both sides must register the
		// same id for each record.
		TaintedMagic.CHANNEL.registerMessage(0, Sparkles.class, Sparkles::write, Sparkles::read, (m, context) -> handle(context, () -> TMClient.sparkles(m)));
		TaintedMagic.CHANNEL.registerMessage(1, Healing.class, (m, buffer) -> writeVec(buffer, m.at()), buffer -> new Healing(readVec(buffer)),
			(m, context) -> handle(context, () -> TMClient.healing(m.at())));
	}

	static void writeVec(FriendlyByteBuf buffer, Vec3 v) {
		buffer.writeDouble(v.f_82479_);
		buffer.writeDouble(v.f_82480_);
		buffer.writeDouble(v.f_82481_);
	}

	static Vec3 readVec(FriendlyByteBuf buffer) {
		return new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble());
	}

	/**
	 * The work is queued rather than run here, because the handler is not called on the main
	 * client thread.
	 */
	static void handle(Supplier<NetworkEvent.Context> context, Runnable work) {
		context.get().enqueueWork(work);
		context.get().setPacketHandled(true);
	}

	/**
	 * Only the server sends; the message reaches the clients within 64 blocks of at.
	 */
	static void send(Level level, Vec3 at, Object message) {
		if (!level.f_46443_)
			TaintedMagic.CHANNEL.send(PacketDistributor.NEAR.with(PacketDistributor.TargetPoint.p(at.f_82479_, at.f_82480_, at.f_82481_, 64 * 64, level.m_46472_())), message);
	}

	public static void localSparkles(Level level, Vec3 at, int count, int color, float size, float gravity) {
		if (level.f_46443_)
			TMClient.sparkles(new Sparkles(at, count, color, size, gravity));
	}

	public static void sparkles(Level level, Vec3 at, int count, int color, float size, float gravity) {
		send(level, at, new Sparkles(at, count, color, size, gravity));
	}

	public static void healing(Level level, Vec3 at) {
		send(level, at, new Healing(at));
	}

	/**
	 * One spark every half block, from the middle of the caster to the middle of the target.
	 */
	public static void lightning(Player source, LivingEntity target) {
		Vec3 from = source.m_20182_().m_82520_(0, source.m_20206_() / 2, 0);
		Vec3 to = target.m_20182_().m_82520_(0, target.m_20206_() / 2, 0);
		// Two steps per block, rounded up: 8 blocks apart gives 16 steps and 17 sparks. The max(1,
		// steps) keeps the division defined when both points coincide, which gives one spark at
		// the start.
		int steps = (int) Math.ceil(from.m_82554_(to) * 2);
		for (int i = 0; i <= steps; i++)
			sparkles(source.m_9236_(), from.m_165921_(to, i / (double) Math.max(1, steps)), 1, 2, 1, 0);
	}
}
