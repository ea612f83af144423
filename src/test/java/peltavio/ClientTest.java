/*
 * Checks the mod's client side against the host's client. It covers spark counts and lifetimes in
 * TMClient, which render stages draw what, research tooltips, the katana HUD and renderers, and
 * what registration hands to client events. The helpers post events on the Forge bus and count
 * vertices per render type, so four vertices mean one quad. Tests call World.client first and read
 * shared statics such as TMClient.SPARKS and the config, so each test sets up what it reads.
 */
package peltavio;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;

import java.awt.Color;
import java.util.*;

import host.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.extensions.common.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import org.junit.jupiter.api.*;
import tc4revival.client.*;
import thaumcraft.api.research.*;

class ClientTest {
	/**
	 * A new World per test, since JUnit builds a new instance for each test method.
	 */
	final World w = new World();

	static void post(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
	}

	static void stage(RenderLevelStageEvent.Stage stage) {
		post(new RenderLevelStageEvent(stage, new PoseStack(), 0, new Camera()));
	}

	static int drawn(MultiBufferSource.BufferSource buffers, RenderType type) {
		// A render type that was never used counts as 0 rather than failing.
		return buffers.vertices.getOrDefault(type, List.of()).size();
	}

	static int drawn(RenderType type) {
		return drawn(Minecraft.m_91087_().m_91269_().m_110104_(), type);
	}

	static RenderType katanaTexture(String material) {
		return RenderType.m_110458_(ResourceLocation.parse("taintedmagic:textures/models/modelkatana" + material + ".png"));
	}

	@Test
	void sparksSentByTheServerLandAtMost200ACallAnd4000KeptAndANewLevelEmptiesThem() {
		World.client(false);
		Vec3 at = new Vec3(0, 65, 0);
		TMEffects.sparkles(w.level, at, 250, 0, 1, 0);
		// 250 asked for, 200 kept: one message adds at most 200.
		assertEquals(200, TMClient.SPARKS.size());
		for (int i = 0; i < 20; i++)
			TMEffects.sparkles(w.level, at, 200, 0, 1, 0);
		// Twenty more messages of 200 would reach 4200, but the list stops at 4000.
		assertEquals(4000, TMClient.SPARKS.size());
		// Neither call adds anything: sparkles on the client level sends nothing, and
		// localSparkles on the server level draws nothing.
		TMEffects.sparkles(Minecraft.m_91087_().f_91073_, at, 5, 0, 1, 0);
		TMEffects.localSparkles(w.level, at, 5, 0, 1, 0);
		assertEquals(4000, TMClient.SPARKS.size());
		// A new client level empties the list, so only the 3 new sparks remain.
		ClientLevel next = Minecraft.m_91087_().f_91073_ = new ClientLevel();
		TMEffects.localSparkles(next, at, 3, 0, 1, 0);
		assertEquals(3, TMClient.SPARKS.size());
	}

	@Test
	void clientTickAgesAndMovesSparksAndDropsThemAtTheEndOfTheirLifeButNotWhilePaused() {
		World.client(false);
		TMClient.sparkles(new TMEffects.Sparkles(new Vec3(0, 65, 0), 1, 0, 1, 0.1f));
		var spark = TMClient.SPARKS.get(0);
		double y = spark.position.f_82480_;
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		// Paused for the end-phase tick, so the spark's age must still be 0.
		Minecraft.m_91087_().paused = true;
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		assertEquals(0, spark.age);
		Minecraft.m_91087_().paused = false;
		for (int i = 0; i < 17; i++)
			post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		assertEquals(17, spark.age);
		assertTrue(spark.position.f_82480_ < y);
		// The 18th unpaused tick ends the spark's life and removes it.
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		assertTrue(TMClient.SPARKS.isEmpty());
	}

	@Test
	void renderDrawsAQuadASparkAfterParticlesWithDarkSparksInTheSoftParticlePass() {
		World.client(false);
		TMClient.sparkles(new TMEffects.Sparkles(Vec3.f_82478_, 2, 0, 1, 0));
		TMClient.sparkles(new TMEffects.Sparkles(Vec3.f_82478_, 3, 5, 1, 0));
		// The translucent-blocks stage leaves the buffer empty. In the particle stage, two sparks
		// of colour 0 give 8 vertices in the runes pass and three of colour 5 give 12 in the soft
		// particle pass.
		stage(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS);
		assertTrue(Minecraft.m_91087_().m_91269_().m_110104_().vertices.isEmpty());
		stage(RenderLevelStageEvent.Stage.AFTER_PARTICLES);
		assertEquals(List.of(8, 12), List.of(drawn(TCRenderTypes.runes(TMClient.PARTICLES)), drawn(TCRenderTypes.softParticles(TMClient.PARTICLES))));
	}

	@Test
	void healingAndDiffusionImpactAddWisps() {
		World.client(false);
		TMEffects.healing(w.level, new Vec3(0, 65, 0));
		assertEquals(36, TMClient.SPARKS.size());
		TMClient.diffusionImpact(w.player);
		// 19 wisps are in the list after the healing and the impact together.
		assertEquals(19, TMClient.SPARKS.stream().filter(s -> s instanceof TMClient.Wisp).count());
	}

	static String tooltip(String research, boolean locked) {
		var event = new ResearchTooltipEvent(research, locked, Component.m_237113_("Text"));
		post(event);
		return event.description().getString();
	}

	@Test
	void researchTooltipPrefixesOnlyUnlockedResearchOfTheModWhileTagsAreOn() {
		assertEquals(List.of("[TM] Text", "Text", "Text"), List.of(tooltip("taintedmagic:SHARD", false), tooltip("taintedmagic:SHARD", true), tooltip("thaumcraft:SHARD", false)));
		// The flag is static config, so it is set back to true for later tests.
		TMConfig.RESEARCH_TAGS.set(false);
		assertEquals("Text", tooltip("taintedmagic:SHARD", false));
		TMConfig.RESEARCH_TAGS.set(true);
	}

	@Test
	void charmCircleIsDrawnOnlyWhileTheInventoryHoldsTheFlyteCharm() {
		var player = World.client(true);
		RenderType circle = TCRenderTypes.softParticles(ResourceLocation.parse("taintedmagic:textures/misc/circle.png"));
		stage(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS);
		player.m_150109_().f_35974_.set(7, new ItemStack(TaintedMagic.item("flyte_charm")));
		// The circle is not drawn in the particle stage; the next translucent-blocks stage draws
		// one quad of it.
		stage(RenderLevelStageEvent.Stage.AFTER_PARTICLES);
		assertEquals(0, drawn(circle));
		stage(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS);
		assertEquals(4, drawn(circle));
	}

	@Test
	void hudBarFadesInWhileAKatanaIsHeldAndOutAfterAndColoursTheFirst8GlyphsAtCooldown70() {
		var player = World.client(true);
		ItemStack katana = new ItemStack(World.katana(0));
		katana.m_41784_().m_128405_("cooldown", 70);
		player.m_21008_(InteractionHand.MAIN_HAND, katana);
		GuiGraphics gui = new GuiGraphics(320, 240);
		post(new RenderGuiEvent.Post(gui, 15));
		// With cooldown 70, the held katana draws 24 blits.
		assertEquals(24, gui.blits.size());
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		post(new RenderGuiEvent.Post(gui, 5));
		// After the hand is emptied, a second set of 24 is still drawn but fainter, alpha 0.7/3
		// against 0.35. The third frame adds none.
		assertEquals(48, gui.blits.size());
		assertEquals(List.of(0.35f, 0.7f / 3), List.of(gui.blits.get(0).color()[3], gui.blits.get(24).color()[3]));
		post(new RenderGuiEvent.Post(gui, 10));
		assertEquals(48, gui.blits.size());
	}

	static MultiBufferSource.BufferSource draw(ItemStack stack, ItemDisplayContext context) {
		var buffers = new MultiBufferSource.BufferSource();
		IClientItemExtensions.of(stack.m_41720_()).getCustomRenderer().m_108829_(stack, context, new PoseStack(), buffers, 0, OverlayTexture.f_118083_);
		return buffers;
	}

	@Test
	void katanaItemRendererDrawsTheSheathOnlyInTheGuiAndOnTheGroundAndRunesOnAnInscribedBlade() {
		World.client(true);
		ItemStack stack = new ItemStack(World.katana(1));
		// Voidmetal gets 96 vertices in the GUI and on the ground but 72 in hand; the 24 missing
		// are the sheath.
		assertEquals(List.of(96, 96, 72), List.of(ItemDisplayContext.GUI, ItemDisplayContext.GROUND, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND).stream()
			.map(context -> drawn(draw(stack, context), katanaTexture("voidmetal"))).toList());
		assertEquals(0, drawn(draw(stack, ItemDisplayContext.GUI), TCRenderTypes.runes(TMClient.SCRIPT)));
		stack.m_41784_().m_128405_("inscription", 2);
		// Inscription 2 adds 112 rune vertices; with no inscription there are none.
		assertEquals(112, drawn(draw(stack, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND), TCRenderTypes.runes(TMClient.SCRIPT)));
	}

	@Test
	void katanaLayerOnEveryPlayerRendererDrawsTheSheathAlwaysAndTheBladeWhileThatKatanaIsNotHeld() {
		var player = World.client(true);
		ItemStack stack = new ItemStack(World.katana(2));
		var layers = Host.posted(EntityRenderersEvent.AddLayers.class);
		// Slot 4 is cleared each round so only one katana is in the inventory. In slot 4 the layer
		// draws 96 vertices, sheath and blade; in slot 0, where it is held, it draws only the 24
		// of the sheath.
		for (int slot : new int[] {4, 0}) {
			player.m_150109_().f_35974_.set(4, ItemStack.f_41583_);
			player.m_150109_().f_35974_.set(slot, stack);
			for (String skin : layers.getSkins()) {
				var buffers = new MultiBufferSource.BufferSource();
				layers.skins.get(skin).m_7392_(player, 0, 0, new PoseStack(), buffers, 0);
				assertEquals(slot == 0 ? 24 : 96, drawn(buffers, katanaTexture("shadowmetal")));
			}
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static MultiBufferSource.BufferSource render(Entity entity) {
		var buffers = new MultiBufferSource.BufferSource();
		// Builds the renderer that registration recorded for the entity's type.
		EntityRenderer renderer = Host.posted(EntityRenderersEvent.RegisterRenderers.class).renderers.get(entity.m_6095_()).create(EntityRenderersEvent.RegisterRenderers.context());
		renderer.m_7392_(entity, 0, 0, new PoseStack(), buffers, 0);
		return buffers;
	}

	@Test
	void registrationGivesTheRenderersTheMaceModelTheGateKeyColourAndThePlantsTheirCutoutLayer() {
		var renderers = Host.posted(EntityRenderersEvent.RegisterRenderers.class).renderers;
		assertInstanceOf(EldritchOrbRenderer.class, renderers.get(TaintedMagic.DARK.get()).create(EntityRenderersEvent.RegisterRenderers.context()));
		var shard = new HomingShardProjectile(TaintedMagic.SHARD.get(), w.level);
		shard.strength = 2;
		RenderType sprites = TCRenderTypes.softParticles(TMClient.PARTICLES);
		// Strength 2 gives 0.6 in the first value of the third sprite vertex.
		assertEquals(0.6f, render(shard).vertices.get(sprites).get(2)[0], 1e-6);
		var orb = new DarkMatterProjectile(TaintedMagic.DIFFUSION.get(), w.level);
		orb.f_19797_ = 10;
		// A diffusion orb's sprite fades with age: 0.25 in the seventh vertex value at tick 10,
		// and 0 at 25.
		assertEquals(0.25f, render(orb).vertices.get(sprites).get(0)[6], 1e-6);
		orb.f_19797_ = 25;
		assertEquals(0, render(orb).vertices.get(sprites).get(0)[6]);
		assertTrue(Host.posted(ModelEvent.RegisterAdditional.class).models.contains(ResourceLocation.parse("taintedmagic:item/itemfocusmagemace_orn")));
		var colour = Host.posted(RegisterColorHandlersEvent.Item.class).colors.get(TaintedMagic.item("gate_key"));
		World.client(false);
		ItemStack key = new ItemStack(TaintedMagic.item("gate_key"));
		assertEquals(0xFFFFFF, colour.getColor(key, 1));
		key.m_41784_().m_128405_("colour", 540);
		// Colour 540 is expected to tint layer 1 as hue 0.5 at full saturation and brightness 0.8;
		// layer 0 and an uncoloured key stay white.
		assertEquals(List.of(Color.HSBtoRGB(0.5f, 1, 0.8f), 0xFFFFFF), List.of(colour.getColor(key, 1), colour.getColor(key, 0)));
		for (String id : List.of("warpwood_leaves", "warpwood_sapling", "nightshade_bush"))
			assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.LAYERS.get(TaintedMagic.block(id)));
	}
}
