/*
 * Loads the mod once through the mod bus, then builds collector, strainer and dispenser tiles from
 * the recorded types to check rain collection, saved and synced state, which players get update
 * packets, and which fluids the tanks accept.
 */
package elnolin.watersource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import elnolin.watersource.common.tile.RainCollectorTile;
import elnolin.watersource.common.tile.StrainerTile;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.IntNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.BeforeClass;
import org.junit.Test;

public class WaterSourceTest {
    static final Map<String, TileEntityType<?>> TYPES = new HashMap<>();
    /**
     * POS lies in chunk (-1, 10), since -1 >> 4 is -1 and 175 >> 4 is 10; the player chunks below
     * are chosen against it.
     */
    static final BlockPos POS = new BlockPos(-1, 64, 175);
    /**
     * An instance field, so the new instance JUnit 4 makes for each test gives each test its own
     * rain, blocks and players.
     */
    final ServerWorld world = new ServerWorld();

    @BeforeClass
    public static void loadMod() {
        // Must run before the post so registerTileEntities is listening; the posted registry just
        // records each type in TYPES.
        new WaterSource();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<TileEntityType<?>>(type -> TYPES.put(type.getRegistryName(), type)));
    }

    @SuppressWarnings("unchecked")
    static <T extends TileEntity> T tile(String name, World world) {
        // An unknown name throws a NullPointerException here; a tile that does not match the
        // caller's type fails with ClassCastException where it is assigned.
        T tile = (T) TYPES.get("watersource:" + name).func_200968_a();
        tile.func_226984_a_(world, POS);
        return tile;
    }

    static void tick(RainCollectorTile tile, int ticks) {
        for (int i = 0; i < ticks; i++) {
            tile.func_73660_a();
        }
    }

    static int fill(TileEntity tile, Fluid fluid, int amount) {
        // Because of orElse(null), a tile without the fluid capability makes this throw instead of
        // returning 0.
        return tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null)
                .fill(new FluidStack(fluid, amount), IFluidHandler.FluidAction.EXECUTE);
    }

    ServerPlayerEntity player(int chunkX, int chunkZ) {
        ServerPlayerEntity player = new ServerPlayerEntity(new ChunkPos(chunkX, chunkZ));
        world.func_72863_F().field_217237_a.players.add(player);
        return player;
    }

    @Test
    public void collectsRainUnderOpenSkyEveryFifthTick() {
        RainCollectorTile tile = tile("rain_collector", world);
        tick(tile, 5);
        assertEquals(0, tile.getFluidAmount());
        world.func_72894_k(1);
        tick(tile, 4);
        assertEquals(0, tile.getFluidAmount());
        tick(tile, 1);
        assertEquals(1, tile.getFluidAmount());
        // The test expects a block 256 above POS to stop collection: ten more raining ticks, two
        // fifth ticks, leave 1 mB.
        world.func_175656_a(POS.func_177981_b(256), new BlockState());
        tick(tile, 10);
        assertEquals(1, tile.getFluidAmount());
    }

    @Test
    public void changesReachOnlyPlayersWithinRangeOfTheChunk() {
        // near is 10 chunks from POS's chunk on each axis, inside func_219097_a's range of 10; far
        // is 11 off in x, so it is outside.
        ServerPlayerEntity near = player(-11, 0), far = player(10, 10);
        TileEntity collector = tile("rain_collector", world), dispenser = tile("water_dispenser_down", world);
        fill(collector, Fluids.field_204546_a, 1);
        fill(dispenser, Fluids.field_204546_a, 1);
        dispenser.func_145843_s();
        fill(dispenser, Fluids.field_204546_a, 1);
        // Two packets: the fill after func_145843_s is expected to send none.
        assertEquals(2, near.field_71135_a.sent.size());
        assertEquals(0, far.field_71135_a.sent.size());
    }

    @Test
    public void loadKeepsWaterTicksAndTag() {
        world.func_72894_k(1);
        RainCollectorTile saved = tile("rain_collector", world);
        tick(saved, 7);
        RainCollectorTile loaded = tile("rain_collector", world);
        loaded.func_230337_a_(null, saved.func_189515_b(new CompoundNBT()));
        // Seven raining ticks gave 1 mB; 2 mB after three more means the saved tag also kept the
        // tick count, which reaches ten.
        tick(loaded, 3);
        assertEquals(2, loaded.getFluidAmount());

        StrainerTile strainer = tile("strainer", world);
        CompoundNBT tag = new CompoundNBT();
        strainer.setTag(tag);
        // Added after setTag, so the copy reads 3 only if the packet reflects the tag as it stands
        // when built.
        tag.func_218657_a("item", IntNBT.func_229692_a_(3));
        StrainerTile copy = tile("strainer", new World(true));
        copy.onDataPacket(null, strainer.func_189518_D_());
        assertEquals(3, ((IntNBT) copy.getTag().func_74781_a("item")).func_150287_d());
    }

    @Test
    public void clientCopyLoadsWhatTheServerSentAndEasesItsHeight() {
        ServerPlayerEntity player = player(0, 0);
        RainCollectorTile server = tile("rain_collector", world);
        RainCollectorTile client = tile("rain_collector", new World(true));
        CompoundNBT empty = server.func_189517_E_();
        fill(server, Fluids.field_204546_a, 5);
        client.onDataPacket(null, player.field_71135_a.sent.get(0));
        assertEquals(0.00075f, client.getHeight(), 1e-7f);
        fill(server, Fluids.field_204546_a, 995);
        client.func_230337_a_(null, server.func_189517_E_());
        assertEquals(0.075f, client.getHeight(), 1e-6f);
        client.func_230337_a_(null, empty);
        // Loading the empty tag, taken before any fill, leaves 0.0675, nine tenths of the previous
        // 0.075, not 0.
        assertEquals(0.0675f, client.getHeight(), 1e-6f);
    }

    @Test
    public void tanksTakeCoolLiquidsUpToCapacity() {
        TileEntity collector = tile("rain_collector", null), dispenser = tile("water_dispenser_down", null);
        for (TileEntity tile : new TileEntity[] {collector, dispenser}) {
            // Lava at 1300 and a lighter-than-air fluid at 300 are refused, and 1500 mB of water
            // fills only to 1000, all with no world set.
            assertEquals(0, fill(tile, Fluids.field_204547_b, 1));
            assertEquals(0, fill(tile, new Fluid("gas", new FluidAttributes(true, 300)), 1));
            assertEquals(1000, fill(tile, Fluids.field_204546_a, 1500));
        }
        collector.func_145843_s();
        assertNull(collector.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElse(null));
        // A removed tile is expected to give no fluid handler, and a new unrelated capability
        // gives none.
        assertNull(dispenser.getCapability(new Capability<>(), null).orElse(null));
    }
}
