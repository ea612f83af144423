/*
 * Keeps, moves and draws short-lived particle records (Spark and its slower-damped subclass Wisp)
 * for client effects. sparkles, healing and diffusionImpact fill one shared list, tick advances it
 * once per client tick, and render draws it each frame through quad, the helper that emits one
 * textured, coloured square and is also used by SpriteRenderer, charmCircle and ItemRenderer. The
 * list and the world field are shared state: whenever the current level differs from world, the
 * list is emptied before new particles are added or old ones advanced. Registration, on the mod
 * bus, wires entity renderers, the katana back layer, an extra model, the gate key tint and block
 * render layers. ItemRenderer builds the katana and scabbard models and places them per display
 * context, while charmCircle draws a spinning circle at a player who carries the charm.
 */
package peltavio;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

import tc4revival.client.EldritchOrbRenderer;
import tc4revival.client.TCRenderTypes;

import thaumcraft.api.research.ResearchTooltipEvent;

/** Client-side visuals. */
@Mod.EventBusSubscriber(
    modid = "taintedmagic", value =
    Dist.CLIENT)
  public class TMClient {
    /**
     * Adds the "[TM] " prefix only to unlocked research whose id starts with "taintedmagic:" and
     * only while the RESEARCH_TAGS option is on; every other tooltip passes through unchanged, and
     * the prefix is joined in front of the existing description.
     */
    @SubscribeEvent
    public static void researchTooltip(ResearchTooltipEvent e) {
        if (!e.locked() && e.research().startsWith("taintedmagic:")
            && TMConfig.RESEARCH_TAGS.get())
            e.setDescription(
                Component.m_237113_("[TM] ")
                    .m_7220_(e.description()));
    }

    /**
     * Sheet shared by sparks, wisps and SpriteRenderer; the UV values used with it are fractions
     * of the sheet, so 4/16 selects the fifth sixteenth-high row.
     */
    static final ResourceLocation PARTICLES =
        ResourceLocation.parse("thaumcraft:textures/misc/particles.png");

    /**
     * Rune strip sampled by the inscription pass in ItemRenderer, one sixteenth-wide column per
     * glyph.
     */
    static final ResourceLocation SCRIPT =
        ResourceLocation.parse("thaumcraft:textures/misc/script.png");

    /**
     * Live particles in insertion order: sparkles caps the list at 4000 by discarding from the
     * front, tick removes expired entries, and render filters it once per pass.
     */
    static final ArrayList<Spark> SPARKS =
        new ArrayList<>();

    /**
     * Level the SPARKS list belongs to; a mismatch with the current level means the list holds
     * particles from a world no longer shown, so it must be cleared.
     */
    static ClientLevel world;

    /**
     * Spawns at most 200 sparks per call from one message, e.g. count 500 adds 200 and count 0
     * adds none. Before each add, a list already at 4000 drops its oldest entry, so a burst never
     * grows the list past the cap and the newest particles survive.
     */
    public static void sparkles(
        TMEffects.Sparkles m
    ) {
        var l =
            Minecraft.m_91087_().f_91073_;

        // Without a level nothing is drawn, and the Spark constructor needs the level's random
        // source.
        if (l == null) return;
        // Clears particles left from a previous level before adding new ones, so positions from
        // another world are never mixed in.
        if (world != l) {
            SPARKS.clear();
            world = l;
        }
        for (int i = 0, max = Math.min(200, m.count());
            i < max; i++) {
            if (SPARKS.size() >= 4000)
                SPARKS.remove(0);

            SPARKS.add(new Spark(m, l));
        }
    }

    /**
     * Adds 18 wisps around the point plus one ordinary spark per iteration through sparkles, so
     * one call yields 18 of each. The wisps go straight into SPARKS and so skip the 4000 cap and
     * the level check that sparkles performs.
     */
    public static void healing(Vec3 at) {
        var l =
            Minecraft.m_91087_().f_91073_;

        if (l == null) return;
        for (int i = 0; i < 18; i++) {
            // The random spread is twice as large vertically as horizontally (0.5 against 0.25 per
            // random unit), giving an upright cloud.
            var p =
                at.m_82520_(l.f_46441_
                    .m_188583_() * 0.25,
                    l.f_46441_
                    .m_188583_() * 0.5,
                    l.f_46441_
                    .m_188583_() * 0.25);

            var s =
                new Wisp(
                    new TMEffects.Sparkles(p, 1,
                    3, 0.25f + l.f_46441_.m_188501_()
                    * 0.25f, 0.02f),
                    l);

            // Overwrites the random jitter the constructor applied, so the wisp starts exactly on
            // p; previous is set too, or the first interpolated frame would streak from the old
            // position.
            s.position = p;
            s.previous = p;
            SPARKS.add(s);
            // The spark gets its own fresh offset rather than p, so it does not sit on top of the
            // wisp.
            sparkles(new TMEffects.Sparkles(
                at.m_82520_(l.f_46441_.m_188583_()
                * 0.25, l.f_46441_.m_188583_()
                * 0.5, l.f_46441_.m_188583_()
                * 0.25), 1, 5, 1, 0.1f));
        }
    }

    /**
     * Adds one wisp near the entity that drifts outward along its random offset. Each axis offset
     * is the difference of two draws scaled by 0.3, so it centres on zero and favours small
     * values.
     */
    public static void diffusionImpact(Entity e) {
        var l =
            Minecraft.m_91087_().f_91073_;

        if (l == null) return;
        var offset =
            new Vec3(
                (l.f_46441_.m_188501_()
                - l.f_46441_.m_188501_()) * 0.3,
                (l.f_46441_.m_188501_()
                - l.f_46441_.m_188501_()) * 0.3,
                (l.f_46441_.m_188501_()
                - l.f_46441_.m_188501_()) * 0.3);

        var s =
            new Wisp(
                new TMEffects.Sparkles(
                e.m_20182_().m_82549_(offset), 1, 5,
                0.3f, 0.02f),
                l);

        // Recomputed from the entity's location and the same offset, replacing the constructor's
        // jitter so position and velocity agree in direction.
        s.position =
            e.m_20182_().m_82549_(offset);
        // Launch speed scales inversely with lifetime: with life 42 and an x offset of 0.2, x
        // velocity is 0.2*7/42 ≈ 0.033 per tick. The 7.0 keeps the division in double despite the
        // int life.
        s.velocity =
            offset.m_82490_(
            7.0 / s.life);
        s.previous = s.position;
        SPARKS.add(s);
    }

    @SubscribeEvent
    public static void tick(
        TickEvent.ClientTickEvent e) {
        // Only the END phase advances particles; without this check both phases would tick them,
        // doubling their speed.
        if (e.phase != TickEvent.Phase.END)
            return;

        var mc =
            Minecraft.m_91087_();

        // The level check comes before the pause check, so leaving or switching worlds clears the
        // list even while paused.
        if (mc.f_91073_ != world) {
            SPARKS.clear();
            world = mc.f_91073_;
        }
        // While paused, particles keep their age and position and resume where they stopped.
        if (mc.m_91104_()) return;
        // Every particle advances before any is removed; doing removeIf after the loop avoids
        // changing the list mid-iteration. A particle goes on the tick its age reaches life, so a
        // default spark with life 18 is drawn at ages 0 to 17.
        for (var spark : SPARKS) spark.tick();
        SPARKS.removeIf(s -> s.age >= s.life);
    }

    @SubscribeEvent
    public static void render(
        RenderLevelStageEvent e) {
        // Drawn once per frame after vanilla particles; the empty check avoids fetching buffers
        // when nothing is alive.
        if (e.getStage() != RenderLevelStageEvent
            .Stage.AFTER_PARTICLES
            || SPARKS.isEmpty())
            return;

        var buffers =
            Minecraft.m_91087_()
            .m_91269_()
            .m_110104_();

        // Two passes over the whole list, one per render type: normal sparks use the runes type
        // and dark sparks (colour 5) the soft-particle type, each pass skipping the other kind.
        for (boolean dark : new boolean[]{false,
            true}) {
            var type =
                dark
                ? TCRenderTypes.softParticles(
                PARTICLES)
                : TCRenderTypes.runes(
                PARTICLES);

            var out =
                buffers.m_6299_(type);

            for (var s : SPARKS) {
                if (s.dark != dark)
                    continue;

                var pose = e.getPoseStack();

                pose.m_85836_();
                // Interpolates from previous to position by the partial tick, then subtracts the
                // camera position so the translation is relative to the viewer.
                var p =
                    s.previous.m_165921_(
                    s.position,
                    e.getPartialTick())
                    .m_82546_(
                    e.getCamera()
                    .m_90583_());

                pose.m_85837_(p.f_82479_, p.f_82480_, p.f_82481_);
                pose.m_252781_(e.getCamera()
                    .m_253121_());

                // sparks cycle through four animation frames
                float u =
                    s instanceof Wisp
                    ? 0
                    : (s.age / s.multiplier)
                    % 4 / 16f;

                // Size shrinks linearly with age as size*(life-age+1)/life: with life 18 and size
                // 0.15, age 0 gives about 0.158 and age 17 about 0.017. Sparks sample a cell at
                // row 4/16 whose u comes from the frame, e.g. age 13 with multiplier 6 gives frame
                // 2 and u 2/16; wisps always take the one-eighth square at u 0, v 7/8 to 1, at
                // half alpha.
                quad(out,
                    pose.m_85850_()
                    .m_252922_(),
                    s.size * (s.life
                    - s.age + 1) / s.life, u,
                    s instanceof Wisp
                    ? 7 / 8f
                    : 4 / 16f,
                    u + (s instanceof Wisp
                    ? 1 / 8f
                    : 0.0624375f),
                    s instanceof Wisp
                    ? 1
                    : 4 / 16f
                    + 0.0624375f, s.red,
                    s.green, s.blue,
                    s instanceof Wisp
                    ? 0.5f
                    : 1f);

                pose.m_85849_();
            }
            buffers.m_109912_(type);
        }
    }

    /**
     * Emits one square of side 2*half in the XY plane of matrix, centred on its origin, with one
     * colour and alpha at all corners. Corners run (-,-), (-,+), (+,+), (+,-) as a closed loop; u2
     * lands on the negative-x edge and u on the positive one, v on +y and v2 on -y.
     */
    public static void quad(
        VertexConsumer out, Matrix4f matrix,
        float half, float u, float v,
        float u2, float v2, float r, float g,
        float b, float a) {
        out.m_252986_(matrix, -half, -half,
            0).m_85950_(r, g, b, a)
            .m_7421_(u2, v2).m_85969_(240)
            .m_5752_();

        out.m_252986_(matrix, -half, half, 0)
            .m_85950_(r, g, b, a)
            .m_7421_(u2, v).m_85969_(240)
            .m_5752_();

        out.m_252986_(matrix, half, half, 0)
            .m_85950_(r, g, b, a)
            .m_7421_(u, v).m_85969_(240)
            .m_5752_();

        out.m_252986_(matrix, half, -half, 0)
            .m_85950_(r, g, b, a)
            .m_7421_(u, v2).m_85969_(240)
            .m_5752_();
    }

    /**
     * One particle. previous holds the position before the last tick so render can interpolate;
     * age counts ticks; life is the age at which tick removes it; multiplier is how many ticks
     * each animation frame lasts.
     */
    static class Spark {
        Vec3 position;
        Vec3 previous;
        Vec3 velocity = Vec3.f_82478_;
        int age, life, multiplier;
        float size, gravity;
        float red, green, blue;
        boolean dark;

        /**
         * Base values come first and the branches below override them; colour is set last so it
         * applies whichever branch ran. The branches test exact float values such as -0.1f and
         * 1.75f, and the first matching branch wins.
         */
        Spark(TMEffects.Sparkles m,
            ClientLevel l) {
            var r = l.f_46441_;
            position = m.at().m_82520_(
                r.m_188583_() * 0.1,
                r.m_188583_() * 0.1,
                r.m_188583_() * 0.1);

            // A draw of 0.5 gives 0.1*0.75*2 = 0.15 times m.size().
            size =
                0.1f * (r.m_188501_() * 0.5f
                + 0.5f) * 2 * m.size();
            gravity = m.gravity();
            // Size exactly 1.75f animates faster, with 3 plus a random bound-3 draw ticks per
            // frame, against 6 otherwise.
            multiplier =
                m.size() == 1.75f
                ? 3 + r.m_188503_(3)
                : 6;

            // The message's count is tested, not the number sparkles actually spawns, so count 500
            // still takes this branch.
            if (m.count() >= 100
                || m.gravity() == -0.1f) {
                // start on a sphere around the origin
                double theta = r.m_188500_()
                    * Math.PI;

                double phi =
                    r.m_188500_()
                    * Math.PI * 2;

                // Spherical coordinates with radius 0.25, so the offset always has length 0.25:
                // cos²φ sin²θ + sin²φ sin²θ + cos²θ = 1.
                var offset =
                    new Vec3(Math.cos(phi)
                    * Math.sin(theta) * 0.25,
                    Math.sin(phi)
                    * Math.sin(theta) * 0.25,
                    Math.cos(theta) * 0.25);

                position = m.at()
                    .m_82549_(offset);

                // Large bursts animate slowly and last long, e.g. a draw of 2 gives multiplier 32
                // and life 96; the -0.1 gravity case animates quickly.
                multiplier =
                    m.count() >= 100
                    ? 30 + r.m_188503_(5)
                    : 3 + r.m_188503_(2);

                // Large bursts fly outward: 3*offset is 0.75 per tick before damping, and zero
                // gravity keeps the spread even.
                if (m.count() >= 100) {
                    velocity =
                        offset.m_82490_(3.0);
                    gravity = 0;
                }
            } else if (m.gravity() == -0.5f) {
                // Gravity exactly -0.5f changes only the animation speed; the position keeps the
                // small jitter.
                multiplier =
                    3 + r.m_188503_(2);
            } else if (m.size() == 1.75f
                && m.gravity() == 0.1f) {
                // For size 1.75 with gravity 0.1, a single spark starts 0.5 plus a draw above the
                // point with horizontal spread 0.33 per random unit; other counts offset each axis
                // by a draw minus 0.5, so a draw of 0.9 gives +0.4.
                position =
                    m.count() == 1
                    ? m.at().m_82520_(
                    r.m_188583_() * 0.33,
                    0.5 + r.m_188501_(),
                    r.m_188583_() * 0.33)
                    : m.at()
                    .m_82520_(r.m_188501_() - 0.5,
                    r.m_188501_() - 0.5,
                    r.m_188501_() - 0.5);
            }
            // previous must equal the final position, or the first frame would interpolate from
            // the jitter a branch replaced.
            previous = position;
            // With life = 3*multiplier, age/multiplier never passes 2, so only frames 0 to 2 of
            // the four appear; multiplier 6 at age 17 gives frame 2.
            life = multiplier * 3;
            // Codes 0 to 5 and 7 have set tints; 6 and any other value get the near-white default.
            // Only code 5 marks a spark dark, sending it to the soft-particle pass with near-black
            // colour.
            switch (m.color()) {
            case 0:
                red = 0.75f
                    + r.m_188501_() * 0.25f;
                green = 0.25f
                    + r.m_188501_() * 0.25f;
                blue = 0.75f
                    + r.m_188501_() * 0.25f;
                break;
            case 1:
                red = 0.5f
                    + r.m_188501_() * 0.3f;
                green = 0.5f
                    + r.m_188501_() * 0.3f;
                blue = 0.2f;
                break;
            case 2:
                red = green = 0.2f;
                blue = 0.7f
                    + r.m_188501_() * 0.3f;
                break;
            case 3:
                red = 0.2f;
                green = 0.7f
                    + r.m_188501_() * 0.3f;
                blue = 0.2f;
                break;
            case 4:
                red = 0.7f
                    + r.m_188501_() * 0.3f;
                green = blue = 0.2f;
                break;
            case 5:
                dark = true;
                red = r.m_188501_() * 0.1f;
                green = r.m_188501_() * 0.1f;
                blue = r.m_188501_() * 0.1f;
                break;
            case 7:
                red = 0.2f;
                green = 0.5f
                    + r.m_188501_() * 0.3f;
                blue = 0.6f
                    + r.m_188501_() * 0.3f;
                break;
            default:
                red = 0.8f
                    + r.m_188501_() * 0.2f;
                green = 0.8f
                    + r.m_188501_() * 0.2f;
                blue = 0.8f
                    + r.m_188501_() * 0.2f;
                break;
            }
        }

        /**
         * Previous is saved first for interpolation, gravity adds -0.04*gravity to vertical
         * velocity, position moves by that velocity, and only then is velocity damped. From rest
         * with gravity 1: after one tick y moved -0.04 and velocity is -0.0363; after two, y moved
         * about -0.116.
         */
        void tick() {
            previous = position;
            age++;
            velocity = velocity.m_82520_(0,
                -0.04 * gravity, 0);

            position =
                position.m_82549_(velocity);

            velocity =
                velocity.m_82490_(0.908);
        }
    }

    /**
     * Spark with a longer life, a size without the 0.1*2 factor and lighter damping; render draws
     * it from a fixed cell at half alpha, so its animation frames go unused.
     */
    static class Wisp extends Spark {
        Wisp(TMEffects.Sparkles m,
            ClientLevel l) {
            // super consumes random draws and sets colour, position and multiplier first; life and
            // size are then overridden.
            super(m, l);
            // A draw of 0.5 gives 36/0.85 = 42.35, truncated to 42 ticks.
            life = (int)(36 / (0.7
                + l.f_46441_.m_188500_()
                * 0.3));

            // A draw of 0.5 gives 0.75 times m.size(), five times the 0.15 that Spark gives.
            size = (l.f_46441_.m_188501_()
                * 0.5f + 0.5f) * m.size();
        }

        /**
         * Only the 0.98 damping differs from Spark.tick, so wisps keep speed far longer: after 10
         * ticks about 0.82 of it remains, against 0.38 with 0.908.
         */
        @Override
        void tick() {
            previous = position;
            age++;
            velocity = velocity.m_82520_(0,
                -0.04 * gravity, 0);

            position =
                position.m_82549_(velocity);

            velocity =
                velocity.m_82490_(0.98);
        }
    }

    /**
     * Handlers on the mod event bus, which carries registration and setup events; the outer
     * class's handlers listen on the game bus.
     */
    @Mod.EventBusSubscriber(
        modid = "taintedmagic", value =
        Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
      public static class Registration {
        @SubscribeEvent
        public static void layers(
            EntityRenderersEvent
            .AddLayers e) {
            // Adds a KatanaLayer to the renderer of each player skin type; casting to Object lets
            // the pattern test run whatever type getSkin declares.
            for (var skin : e.getSkins()) {
                var r = e.getSkin(skin);
                if ((Object) r instanceof
                      PlayerRenderer player)
                    player.m_115326_(
                        new KatanaLayer(
                        player));
            }
        }

        @SubscribeEvent
        public static void models(
            ModelEvent
              .RegisterAdditional e) {
            // Registers the ornate focus model as an extra model so it is loaded along with the
            // others.
            e.register(ResourceLocation.
                parse(
                "taintedmagic" + ":item"
                + "/itemfocus"
                + "magemace_orn"));
        }

        @SubscribeEvent
        public static void renderers(
            EntityRenderersEvent
              .RegisterRenderers e) {
            // The diffusion and shard entities share SpriteRenderer, told apart by the boolean
            // flag.
            e.registerEntityRenderer(
                TaintedMagic.DARK.get(),
                EldritchOrbRenderer::new);

            e.registerEntityRenderer(
                TaintedMagic.DIFFUSION.get(),
                c -> new SpriteRenderer<>(c,
                true));

            e.registerEntityRenderer(
                TaintedMagic.SHARD.get(),
                c -> new SpriteRenderer<>(c,
                false));
        }

        @SubscribeEvent
        public static void colors(
            RegisterColorHandlersEvent
              .Item e) {
            // Tint layer 1 of a gate key with a tag gets a fully saturated hue from its "colour"
            // value in degrees, e.g. 120 gives hue 1/3; brightness swings 0.8 ± 0.2 with the
            // player's f_19797_ value, a cycle every 20π ≈ 63 ticks, and holds at 0.8 with no
            // player. Other layers, and untagged keys, stay white.
            e.register(
                (s, i) -> i == 1
                && s.m_41782_()
                ? Color.HSBtoRGB(
                    s.m_41783_()
                    .m_128451_("colour")
                    / 360f, 1,
                    0.8f
                    + (Minecraft
                    .m_91087_().f_91074_
                    == null ? 0 : 0.2f
                    * (float)Math.sin(
                    Minecraft
                    .m_91087_().f_91074_
                    .f_19797_ / 10.0)))
                : 0xFFFFFF,
                TaintedMagic.item("gate_key"));
        }

        @SubscribeEvent
        public static void setup(
            FMLClientSetupEvent e) {
            // enqueueWork runs the render layer changes on the main thread instead of the parallel
            // setup worker.
            e.enqueueWork(() -> {
                for (var id : List.of(
                    "warpwood_leaves",
                    "warpwood_sapling",
                    "nightshade_bush"))
                    ItemBlockRenderTypes
                        .setRenderLayer(
                        TaintedMagic.block(id),
                        RenderType
                        .m_110463_());
            });
        }
    }

    /**
     * Draws a projectile as one sheet cell: animated cells in row 3 for diffusion or row 4 for
     * shards, each mode with its own size, tint and fade.
     */
    public static class SpriteRenderer
        <T extends Entity>
        extends EntityRenderer<T> {
        boolean diffusion;

        public SpriteRenderer(
            EntityRendererProvider
            .Context c, boolean diffusion) {
            super(c);
            this.diffusion = diffusion;
        }

        @Override
        public ResourceLocation
            m_5478_(T e) {
            return PARTICLES;
        }

        @Override
        public void m_7392_(T e,
            float yaw, float partial,
            PoseStack pose, MultiBufferSource
              buffers, int light) {
            pose.m_85836_();
            pose.m_252781_(this
                .f_114476_
                .m_253208_());

            // Diffusion cycles cells 0 to 12 and shards cells 8 to 15, one per tick; f_19797_ 21
            // gives cell 8 for diffusion and 13 for a shard.
            int cell = diffusion
                ? e.f_19797_ % 13
                : 8 + e.f_19797_ % 8;

            float u = cell / 16f;
            float v = (diffusion ? 3 : 4)
                / 16f;

            // Shards grow with strength: strength 2 gives half 0.6, a 1.2-block square. The cast
            // means every shard-mode entity must be a HomingShardProjectile, or it throws
            // ClassCastException.
            float half = diffusion
                ? 0.25f
                : 0.4f + 0.1f
                  * ((HomingShardProjectile)
                  e).strength;

            // Diffusion is dark grey and fades: alpha (20 - age - partial)/40 starts at 0.5 and
            // reaches 0 at age 20, clamped at 0 after; age 10 with partial 0.5 gives 0.2375.
            // Shards are violet at full alpha.
            quad(buffers.m_6299_(
                TCRenderTypes.softParticles(
                PARTICLES)),
                pose.m_85850_()
                .m_252922_(), half, u, v,
                u + 0.0624375f,
                v + 0.0624375f,
                diffusion
                ? 0.1f : 0.405f,
                diffusion
                ? 0.1f : 0.075f,
                diffusion
                ? 0.1f : 0.525f,
                diffusion
                ? Math.max(0, (20
                - e.f_19797_ - partial)
                / 40f) : 1f);

            pose.m_85849_();
        }
    }

    /**
     * Creates the ItemRenderer on the first request and hands back that same instance afterwards,
     * so its models are built once and only when first needed.
     */
    public static class ItemExtension
        implements IClientItemExtensions {
        ItemRenderer renderer;

        @Override
        public BlockEntityWithoutLevelRenderer
            getCustomRenderer() {
            if (renderer == null)
                renderer =
                    new ItemRenderer();

            return renderer;
        }
    }

    /**
     * Draws the scabbard, and the blade when it is not in hand, on the player's back for each
     * distinct katana item in the f_35974_ list.
     */
    public static class KatanaLayer
        extends RenderLayer<
        AbstractClientPlayer,
        PlayerModel<
        AbstractClientPlayer>> {
        /**
         * Built once per layer, so the models are shared by every player this layer draws.
         */
        private final ItemRenderer
            renderer = new ItemRenderer();

        public KatanaLayer(
            PlayerRenderer parent) {
            super(parent);
        }

        @Override
        public void m_6494_(PoseStack pose,
            MultiBufferSource buffers,
            int light,
            AbstractClientPlayer player,
            float limbSwing,
            float limbAmount, float partial,
            float age, float yaw,
            float pitch) {
            if (player.m_20145_())
                return;

            var rendered =
                new HashSet<Item>();

            for (var stack : player
                .m_150109_().f_35974_) {
                // rendered.add returns false for an item already seen, so two stacks of one katana
                // draw once; different katana items each draw with the same transform.
                if (!(stack.m_41720_()
                    instanceof
                      KatanaItem item)
                    || !rendered.add(item))
                    continue;

                // Transforms are saved here and restored after the katana, so they don't compound
                // across katanas; the translation after the two rotations moves along the rotated
                // axes.
                pose.m_85836_();
                pose.m_85841_(0.5f, 0.5f, 0.5f);
                pose.m_252781_(Axis.f_252529_
                    .m_252977_(55));

                pose.m_252781_(Axis.f_252436_
                    .m_252977_(180));

                pose.m_85837_(-0.6, 2.25,
                    1.25);

                // material must be 0, 1 or 2; any other value throws
                // ArrayIndexOutOfBoundsException here.
                var texture =
                    ResourceLocation.parse(
                    "taintedmagic" + ":textures"
                    + "/models/modelkatana"
                    + new String[]{
                    "thaumium",
                    "voidmetal",
                    "shadowmetal"}
                    [item.material]
                    + ".png");

                var buffer =
                    buffers
                    .m_6299_(RenderType
                    .m_110458_(texture));

                // One buffer serves both parts because they share the texture.
                renderer.saya.m_104301_(pose,
                    buffer, light,
                    OverlayTexture
                    .f_118083_);

                // the blade is drawn on the back only while not held
                if (player.m_21205_()
                    != stack)
                    renderer.katana
                        .m_104301_(pose, buffer,
                        light,
                        OverlayTexture
                        .f_118083_);

                pose.m_85849_();
            }
        }
    }

    @SubscribeEvent
    public static void charmCircle(
        RenderLevelStageEvent e) {
        // Draws after translucent blocks, and only for a local player whose inventory check for a
        // flyte_charm stack passes.
        if (e.getStage() != RenderLevelStageEvent
            .Stage
            .AFTER_TRANSLUCENT_BLOCKS)
            return;

        var mc =
            Minecraft.m_91087_();

        if (mc.f_91074_ == null
            || !mc.f_91074_
            .m_150109_()
            .m_36063_(
            new ItemStack(TaintedMagic.item(
            "flyte_charm"))))
            return;

        var p = mc.f_91074_;
        var pose = e.getPoseStack();

        pose.m_85836_();

        // Interpolated player position minus the camera position places the circle relative to the
        // viewer; a 0.0625 lift applies when m_6047_() is true.
        var at = p.m_20318_(
            e.getPartialTick())
            .m_82546_(e.getCamera()
            .m_90583_());

        pose.m_85837_(at.f_82479_,
            at.f_82480_ + (p.m_6047_()
            ? 0.0625 : 0), at.f_82481_);

        // (-0.7071, 0, -0.7071) is a unit vector (0.7071² * 2 ≈ 1), as the axis-angle rotation
        // expects; the circle tilts 45° about this diagonal.
        pose.m_252781_(new Quaternionf()
            .rotationAxis(
            (float)Math
            .toRadians(45),
            -0.7071f,
            0,
            -0.7071f));

        pose.m_85837_(0, -0.5, -0.2);
        pose.m_85841_(0.4f, 0.4f, 0.4f);

        // Spins one degree per tick, smoothed by the partial tick, so a full turn takes 360 ticks.
        pose.m_252781_(Axis.f_252436_
            .m_252977_(
            p.f_19797_
            + e.getPartialTick()));

        pose.m_252781_(Axis.f_252529_
            .m_252977_(90));

        var texture =
            ResourceLocation.parse("taintedmagic"
            + ":textures/misc/circle.png");

        var type =
            TCRenderTypes
            .softParticles(texture);

        var buffers =
            mc.m_91269_()
            .m_110104_();

        // Half size 1 under the 0.4 scale gives a 0.8-block square showing the whole texture,
        // white at alpha 0.8.
        quad(buffers.m_6299_(type),
            pose.m_85850_().m_252922_(), 1, 0,
            0, 1, 1, 1, 1, 1, 0.8f);

        buffers.m_109912_(type);
        pose.m_85849_();
    }

    /**
     * Builds the katana (blade, grip, handle) and scabbard models once in its constructor and
     * draws them for any stack whose item is a KatanaItem.
     */
    public static class ItemRenderer
        extends BlockEntityWithoutLevelRenderer {
        ModelPart katana;
        ModelPart saya;

        public ItemRenderer() {
            super(Minecraft.m_91087_()
                .m_167982_(),
                Minecraft.m_91087_()
                .m_167973_());

            var model =
                new MeshDefinition();

            var part =
                model.m_171576_();

            // Blade: a 1×48×4 box shrunk by 0.75 on every side through the negative deformation,
            // offset by -40 on y.
            part.m_171599_(
                "blade",
                CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-0.5f, 0,
                -2f, 1, 48, 4,
                new CubeDeformation(-0.75f)),
                PartPose.m_171419_(0, -40,
                0));

            // part now points at the grip, so the handle added next becomes its child and inherits
            // the grip's -40 offset; the blade stays under the root.
            part = part
                .m_171599_(
                "grip",
                CubeListBuilder.m_171558_()
                .m_171514_(0, 52)
                .m_171481_(-2.5f, 0,
                -3.5f, 5, 1, 7),
                PartPose.m_171419_(0, -40,
                0));

            part.m_171599_(
                "handle",
                CubeListBuilder.m_171558_()
                .m_171514_(22, 0)
                .m_171481_(-1, -12, -1.5f,
                2, 12, 3),
                PartPose.f_171404_);

            // Both models bake against a 32 by 64 texture layout, so texture offsets such as 0, 52
            // for the grip must fit inside it.
            katana = LayerDefinition
                .m_171565_(model, 32, 64)
                .m_171564_();

            model = new MeshDefinition();

            model.m_171576_()
                .m_171599_(
                "saya",
                CubeListBuilder.m_171558_()
                .m_171514_(10, 0)
                .m_171481_(-1, 0.5f, -2,
                2, 48, 4),
                PartPose.m_171419_(0, -40,
                0));

            saya =
                LayerDefinition.m_171565_(
                model, 32, 64)
                .m_171564_();
        }

        /**
         * Applies the third-person hand placement step by step; order matters because each
         * translation after a rotation moves along the rotated axes. For the left hand the first x
         * shift flips sign and an x scale of -1 mirrors the model.
         */
        private static void
            legacyThirdPersonHand(
            PoseStack pose,
            ItemDisplayContext context) {
            boolean left =
                context
                == ItemDisplayContext
                .THIRD_PERSON_LEFT_HAND;
            pose.m_85837_(left ? 0.0625
                : -0.0625, -0.125, 0.625);
            pose.m_252781_(Axis.f_252436_
                .m_252977_(-180));

            pose.m_252781_(Axis.f_252529_
                .m_252977_(90));

            if (left)
                pose.m_85841_(-1, 1, 1);

            pose.m_85837_(-0.0625,
                0.4375, 0.0625);

            pose.m_85837_(0, 0.1875,
                -0.3125);

            pose.m_252781_(Axis.f_252529_
                .m_252977_(20));

            pose.m_252781_(Axis.f_252436_
                .m_252977_(45));

            // Negating both x and y equals a 180° turn about z, combined with shrinking to 0.375.
            pose.m_85841_(-0.375f,
                -0.375f, 0.375f);

            pose.m_85837_(-0.5, -0.5,
                -0.5);
        }

        /**
         * Every context shares a start (centre, optional first-person or hand setup, 1.4 scale),
         * then takes one placement branch, then draws the models and optional runes; the pose
         * saved at the start is restored at the end.
         */
        @Override
        public void m_108829_(
            ItemStack stack,
            ItemDisplayContext context,
            PoseStack pose,
            MultiBufferSource buffers,
            int light, int overlay) {
            if (!(stack.m_41720_()
                instanceof
                  KatanaItem item))
                return;

            var texture = ResourceLocation.parse(
                "taintedmagic" + ":textures/models"
                + "/modelkatana"
                + new String[]{"thaumium",
                "voidmetal", "shadowmetal"}
                [item.material] + ".png");

            pose.m_85836_();
            pose.m_85837_(0.5, 0.5, 0.5);
            if (context.m_269069_()) {
                // 1st person initial rotation
                pose.m_252781_(Axis.f_252436_
                    .m_252977_(45));

                pose.m_85841_(0.4f, 0.4f, 0.4f);
                pose.m_85837_(-0.5, -0.5,
                    -0.5);
            }
            // 3rd person initial rotation
            else if (context
                == ItemDisplayContext
                .THIRD_PERSON_RIGHT_HAND
                || context
                == ItemDisplayContext
                .THIRD_PERSON_LEFT_HAND)
                legacyThirdPersonHand(pose,
                    context);

            // Applied in every context after the setup above, so the offsets in the branches below
            // are in this scaled space.
            pose.m_85841_(1.4f, 1.4f, 1.4f);
            boolean gui = context
                == ItemDisplayContext.GUI;
            boolean dropped = context
                == ItemDisplayContext.GROUND;
            boolean first =
                context.m_269069_();
            // Exclusive branches tested in order: GUI, ground, the same context.m_269069_() test
            // as above, then every remaining context, third-person hands included.
            if (gui) {
                pose.m_85841_(0.4f, 0.4f, 0.4f);
                pose.m_252781_(Axis.f_252529_
                    .m_252977_(-65));

                pose.m_252781_(Axis.f_252436_
                    .m_252977_(-50));

                pose.m_252880_(0, 1, 0);
            } else if (dropped) {
                pose.m_85841_(0.5f, 0.5f, 0.5f);
                pose.m_85837_(0, 0.5, 0);
                pose.m_252781_(Axis.f_252529_
                    .m_252977_(180));
            } else if (first) {
                var p =
                    Minecraft.m_91087_()
                    .f_91074_;

                // When m_6117_() is true for the local player, an extra shift and turn precede the
                // usual first-person placement.
                if (p != null
                    && p.m_6117_()) {
                    pose.m_85837_(5, 1,
                        -0.2);

                    pose.m_252781_(Axis.f_252436_
                        .m_252977_(155));

                    pose.m_252781_(Axis.f_252529_
                        .m_252977_(-20));

                    pose.m_85837_(0, -0.25,
                        0);
                }
                pose.m_85841_(1.5f, 1.5f,
                    1.5f);
                pose.m_85837_(2, 1.85,
                    -0.25);

                pose.m_252781_(Axis.f_252436_
                    .m_252977_(-10));

                pose.m_252781_(Axis.f_252403_
                    .m_252977_(-10));
            } else {
                pose.m_252781_(Axis.f_252403_
                    .m_252977_(60));

                pose.m_252781_(Axis.f_252529_
                    .m_252977_(-40));

                pose.m_252781_(Axis.f_252436_
                    .m_252977_(70));

                pose.m_85837_(0, 2, 0.65);
            }

            // The scabbard appears only in the GUI and on the ground; other views show the bare
            // blade.
            if (gui || dropped)
                saya.m_104301_(pose,
                    buffers.m_6299_(
                    RenderType
                    .m_110458_(
                    texture)), light,
                    overlay);

            katana.m_104301_(pose,
                buffers.m_6299_(RenderType
                .m_110458_(texture)),
                light, overlay);

            // Runes appear only when the tag has an "inscription" key; its value is never read.
            if (stack.m_41782_()
                && stack.m_41783_()
                .m_128441_(
                "inscription")) {
                var out =
                    buffers.m_6299_(
                    TCRenderTypes
                    .runes(SCRIPT));

                // The local player's tick count drives the pulse; with no player it stays at 0 and
                // the pulse freezes.
                float age =
                    Minecraft
                    .m_91087_().f_91074_ == null
                    ? 0
                    : Minecraft
                    .m_91087_().f_91074_
                    .f_19797_;

                // pulsing runes along both faces of the blade
                for (int side : new int[] {
                    -1, 1 })
                    for (int i = 0;
                        i < 14; i++) {
                        // side -1 and 1 turn the strip 90° each way onto both faces; i steps 0.14
                        // along the blade, from -1.65 to 0.17.
                        pose.m_85836_();
                        pose.m_252781_(Axis.f_252436_
                            .m_252977_(
                            90 * side));

                        pose.m_252781_(Axis.f_252403_
                            .m_252977_(90));

                        pose.m_85837_(
                            -1.65 + i * 0.14, 0,
                            -0.03);

                        // As 3 and 16 share no factor, i*3%16 yields 14 distinct glyph columns: 0,
                        // 3, 6, 9, 12, 15, 2, 5, 8, 11, 14, 1, 4, 7.
                        int page = i * 3 % 16;
                        // Phase shifts by page*5, so neighbours pulse out of step; pulse spans
                        // ±0.3, making half size 0.0525 to 0.0675 and alpha 0.3 to 0.9.
                        float pulse =
                            (float)Math.sin(
                            (age + page * 5)
                            / 10f) * 0.3f;

                        quad(out,
                            pose.m_85850_().m_252922_(),
                            0.06f + pulse / 40f,
                            page / 16f, 0,
                            (page + 1) / 16f, 1,
                            0.88f, 0.63f, 0.2f,
                            0.6f + pulse);

                        pose.m_85849_();
                    }
            }
            pose.m_85849_();
        }
    }

    @SubscribeEvent
    public static void hud(
        RenderGuiEvent.Post e) {
        // All drawing after the GUI is handed to KatanaHud.render.
        KatanaHud.render(e);
    }
}
