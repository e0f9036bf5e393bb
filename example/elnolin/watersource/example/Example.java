/*
 * Runs the mod outside the game: posting the registration event fills the registry fields, then a
 * server-side collector ticks in rain while a player in the same chunk collects its update
 * packets. Those packets are replayed in order onto a second collector in a remote world, so the
 * printed height is what a client copy would show.
 */
package elnolin.watersource.example;

import elnolin.watersource.WaterSource;
import elnolin.watersource.common.tile.RainCollectorTile;
import elnolin.watersource.registry.TileEntityTypesRegistry;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

// Plays the game's part: loads the mod, places a rain collector in the rain and ticks it.
public class Example {
    public static void main(String[] args) {
        new WaterSource();
        // The registry here only prints each name, three lines for the three types. Without this
        // post, RAIN_COLLECTOR would still be null below.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<TileEntityType<?>>(entry -> System.out.println("registered " + entry.getRegistryName())));
        ServerWorld world = new ServerWorld();
        world.func_72894_k(1.0F);
        ServerPlayerEntity player = new ServerPlayerEntity(new ChunkPos(0, 0));
        world.func_72863_F().field_217237_a.players.add(player);
        RainCollectorTile tile = TileEntityTypesRegistry.RAIN_COLLECTOR.func_200968_a();
        tile.func_226984_a_(world, new BlockPos(0, 64, 0));
        // Needs an integer first argument: the number of ticks to run.
        for (int i = 0; i < Integer.parseInt(args[0]); i++) {
            tile.func_73660_a();
        }
        RainCollectorTile client = TileEntityTypesRegistry.RAIN_COLLECTOR.func_200968_a();
        client.func_226984_a_(new World(true), tile.func_174877_v());
        player.field_71135_a.sent.forEach(packet -> client.onDataPacket(null, packet));
        System.out.println("collected " + tile.getFluidAmount() + " of " + tile.capacity + " mB; "
                + player.field_71135_a.sent.size() + " updates; client height " + client.getHeight());
    }
}
