/*
 * Creates and registers the mod's three tile-entity types when a registration event arrives, and
 * keeps them in public static fields. The fields stay null until registerTileEntities has run, so
 * code that builds tiles from them must wait for that event.
 */
package elnolin.watersource.registry;

import elnolin.watersource.common.tile.RainCollectorTile;
import elnolin.watersource.common.tile.StrainerTile;
import elnolin.watersource.common.tile.WaterDispenserDownTile;

import java.util.Collections;
import java.util.function.Supplier;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.event.RegistryEvent;

public class TileEntityTypesRegistry {
    public static TileEntityType<RainCollectorTile> RAIN_COLLECTOR;
    public static TileEntityType<StrainerTile> STRAINER_TILE;
    public static TileEntityType<WaterDispenserDownTile> WATER_DISPENSER_DOWN;

    public static void registerTileEntities(RegistryEvent.Register<TileEntityType<?>> event) {
        // Both tanks hold 1000 mB, one bucket.
        RAIN_COLLECTOR = register(event, "rain_collector", () -> new RainCollectorTile(1000));
        STRAINER_TILE = register(event, "strainer", StrainerTile::new);
        WATER_DISPENSER_DOWN = register(event, "water_dispenser_down", () -> new WaterDispenserDownTile(1000));
    }

    private static <T extends TileEntity> TileEntityType<T> register(RegistryEvent.Register<TileEntityType<?>> event, String name, Supplier<T> factory) {
        // Each type builds new tiles from its factory, with an empty block set and no data fixer.
        TileEntityType<T> type = new TileEntityType<>(factory, Collections.emptySet(), null);
        // Names come out as watersource: plus the name, such as watersource:strainer, the key
        // WaterSourceTest looks up.
        event.getRegistry().register(type.setRegistryName("watersource", name));
        return type;
    }
}
