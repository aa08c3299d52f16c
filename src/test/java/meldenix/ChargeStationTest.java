/*
 * Checks that using the charge station item on a block builds the station together with its
 * surrounding part blocks, that a furnace generator next to a bottom part feeds the station only
 * in whole 1000-unit packets, and that placement is refused when a cell of the footprint is
 * already taken. Both tests start from SuitTest.quietPlayer, work at the same offset from the
 * player, and share the place, block and energy helpers. Ticking goes through SuitTest.tick.
 */
package meldenix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandlerModifiable;

import org.junit.jupiter.api.Test;

import meldenix.init.MeldenixModBlocks;
import meldenix.init.MeldenixModItems;

class ChargeStationTest {
	// The player (facing south, so the station faces north) places the charge station on top of a stone block 40 up and 3 east.
	static InteractionResult place(ServerPlayer player, BlockPos base, ItemStack held) {
		Level level = player.m_9236_();
		level.m_7731_(base, Blocks.f_50069_.m_49966_(), 3);
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		// The hit targets the UP face of base at base's centre, so the item is used as a click on
		// top of base and the station is built above it, not at base.
		return held.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(base), Direction.UP, base, false)));
	}

	static Block block(Level level, BlockPos pos) {
		return level.m_8055_(pos).m_60734_();
	}

	/**
	 * Returns -1 when the block entity at pos offers no energy capability, which keeps "no
	 * storage" apart from an empty store reading 0.
	 */
	static int energy(Level level, BlockPos pos) {
		return level.m_7702_(pos).getCapability(ForgeCapabilities.ENERGY, null).map(IEnergyStorage::getEnergyStored).orElse(-1);
	}

	@Test
	void placingBuildsTheStationAndItsPartFeedsItFromAGenerator() {
		ServerPlayer player = SuitTest.quietPlayer();
		Level level = player.m_9236_();
		BlockPos base = player.m_20183_().m_7918_(3, 40, 0);
		BlockPos pos = base.m_7494_();
		ItemStack held = new ItemStack(MeldenixModItems.CHARGE_STATION_BLOCK.get(), 2);
		// The stack starts at 2 so the next check can show that a successful placement uses
		// exactly one item.
		assertTrue(place(player, base, held).m_19077_());
		assertEquals(1, held.m_41613_());
		Block part = MeldenixModBlocks.CHARGE_PART.get();
		assertSame(MeldenixModBlocks.CHARGE_STATION.get(), block(level, pos.m_7494_()));
		// These six cells are the part blocks of the footprint around pos. Passing the position as
		// the message names the failing cell.
		for (BlockPos p : new BlockPos[] {pos, pos.m_6630_(2), pos.m_7918_(-1, 0, 0), pos.m_7918_(-1, 2, 0), pos.m_7918_(0, 0, 1), pos.m_7918_(-1, 1, 1)})
			assertSame(part, block(level, p), p.toString());

		// a furnace generator burning lava beside the bottom part: the part takes 1000 at a time into the station
		BlockPos gen = pos.m_7918_(1, 0, 0);
		// Flag 3 is the same one the other placements in these tests use.
		level.m_7731_(gen, MeldenixModBlocks.FURNACE_GENERATOR.get().m_49966_(), 3);
		// 500 stored, less than one packet: the part takes nothing and the station gets nothing
		level.m_7702_(gen).getCapability(ForgeCapabilities.ENERGY, null).ifPresent(e -> e.receiveEnergy(500, false));
		// Twenty ticks with only 500 stored: the generator must still hold all 500 and the station
		// 0, because a part takes nothing short of a full packet.
		SuitTest.tick(player, 20);
		assertEquals(0, energy(level, pos.m_7494_()));
		assertEquals(500, energy(level, gen));
		// Putting lava in slot 0 gives the generator fuel to burn, so whole packets become
		// available.
		level.m_7702_(gen).getCapability(ForgeCapabilities.ITEM_HANDLER, null)
				.ifPresent(h -> ((IItemHandlerModifiable) h).setStackInSlot(0, new ItemStack(Items.f_42448_)));
		SuitTest.tick(player, 60);
		int stored = energy(level, pos.m_7494_());
		// The station holds a positive multiple of 1000, for example 2000 after two packets,
		// because energy only arrives in whole packets.
		assertTrue(stored >= 1000 && stored % 1000 == 0, "station energy " + stored);
		// The 500 left over from before is never reached: only full packets leave the generator,
		// so its remainder stays at 500.
		assertEquals(500, energy(level, gen));
	}

	@Test
	void theStationIsNotPlacedWhereItsFootprintIsTaken() {
		ServerPlayer player = SuitTest.quietPlayer();
		Level level = player.m_9236_();
		BlockPos base = player.m_20183_().m_7918_(3, 40, 0);
		BlockPos pos = base.m_7494_();
		// The first test shows that this cell becomes a part block, so occupying it blocks the
		// footprint.
		level.m_7731_(pos.m_7918_(-1, 1, 1), Blocks.f_50069_.m_49966_(), 3);
		ItemStack held = new ItemStack(MeldenixModItems.CHARGE_STATION_BLOCK.get());
		assertFalse(place(player, base, held).m_19077_());
		// A refused placement keeps the item: the single-item stack still counts 1.
		assertEquals(1, held.m_41613_());
		// Neither the part cell nor the station cell is filled, so a refused placement builds no
		// piece of the structure.
		assertSame(Blocks.f_50016_, block(level, pos));
		assertSame(Blocks.f_50016_, block(level, pos.m_7494_()));
	}
}
