/*
 * Tile holding a fluid tank for a downward water dispenser, with the same sync and display logic
 * as the rain collector but no ticking. The tank is created lazily from capacity, saved under
 * "tank", and sent to clients through the update packet. Each content change calls refresh and
 * func_70296_d. getHeight eases heightAmount toward the stored amount for rendering.
 */
package elnolin.watersource.common.tile;

import elnolin.watersource.client.render.tile.AnimationTile;
import elnolin.watersource.registry.TileEntityTypesRegistry;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

public class WaterDispenserDownTile extends AnimationTile {
    /**
     * Built on first resolve, after the constructor has set capacity.
     */
    LazyOptional<FluidTank> tank = LazyOptional.of(this::createFluidHandler);
    public int capacity;
    int heightAmount;

    public WaterDispenserDownTile(int capacity_) {
        super(TileEntityTypesRegistry.WATER_DISPENSER_DOWN);
        capacity = capacity_;
    }

    public LazyOptional<FluidTank> getTank() {
        return tank;
    }

    @Override
    public @Nonnull
    <T> LazyOptional<T> getCapability(final @Nonnull Capability<T> cap, @Nullable Direction side) {
        // Only the fluid handler capability is offered, on any side including null; every other
        // request gets an empty optional rather than the parent's answer.
        if (cap == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
            return tank.cast();
        }
        return LazyOptional.empty();
    }

    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        this.func_230337_a_(this.field_145850_b.func_180495_p(pkt.func_179823_a()), pkt.func_148857_g());
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT nbtTag = new CompoundNBT();
        this.func_189515_b(nbtTag);
        // The packet carries the full save tag, so onDataPacket can apply it with func_230337_a_.
        return new SUpdateTileEntityPacket(this.func_174877_v(), 1, nbtTag);
    }

    public void func_230337_a_(BlockState blockstate, CompoundNBT compoundNBT) {
        super.func_230337_a_(blockstate, compoundNBT);
        tank.ifPresent(fluidTank -> {
            fluidTank.readFromNBT(compoundNBT.func_74775_l("tank"));
        });
    }

    public CompoundNBT func_189515_b(CompoundNBT compoundNBT) {
        tank.ifPresent(fluidTank -> {
            compoundNBT.func_218657_a("tank", fluidTank.writeToNBT(new CompoundNBT()));
        });
        return super.func_189515_b(compoundNBT);
    }

    private FluidTank createFluidHandler() {
        return new FluidTank(capacity) {
            @Override
            protected void onContentsChanged() {
                refresh();
                func_70296_d();
                super.onContentsChanged();
            }

            @Override
            public boolean isFluidValid(FluidStack stack) {
                // Accepts only fluids that are not lighter than air and whose temperature is below
                // 500.
                return !stack.getFluid().getAttributes().isLighterThanAir() && stack.getFluid().getAttributes().getTemperature() < 500;
            }
        };
    }

    public int getFluidAmount() {
        return this.tank.orElse(null).getFluidAmount();
    }

    private void updateHeight() {
        if (func_145831_w() != null && func_145831_w().field_72995_K) {
            if (heightAmount > getFluidAmount()) {
                // Moves a tenth of the gap per call, at least 1: from 500 toward 0 it goes 450,
                // 405, 365.
                heightAmount -= Math.max(1, (heightAmount - getFluidAmount()) / 10);
            } else if (heightAmount < getFluidAmount()) {
                heightAmount += Math.max(1, (getFluidAmount() - heightAmount) / 10);
            }
        }
    }

    public float getHeight() {
        this.updateHeight();
        // At full capacity this returns 0.75; with heightAmount 1000 of capacity 4000 it returns
        // 0.1875.
        return 0.75f * heightAmount / capacity;
    }
}
