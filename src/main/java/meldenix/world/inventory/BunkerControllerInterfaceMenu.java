/*
 * Holds a block position for a screen that has no item slots. x, y and z come from the opening
 * buffer and stay 0 when none is given, and menuState keeps up to ten string keys for that screen.
 */
package meldenix.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import meldenix.init.MeldenixModMenus;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// A menu with no slots over a block position; the other slotless menus are short subclasses.
public class BunkerControllerInterfaceMenu extends AbstractContainerMenu implements MeldenixModMenus.MenuAccessor {
	/**
	 * A put of a new key once ten are held returns null and stores nothing; keys already present
	 * can still be overwritten.
	 */
	public final Map<String, Object> menuState = new HashMap<>() {
		@Override
		public Object put(String key, Object value) {
			if (!this.containsKey(key) && this.size() >= 10)
				return null;
			return super.put(key, value);
		}
	};
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public BunkerControllerInterfaceMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(MeldenixModMenus.BUNKER_CONTROLLER_INTERFACE.get(), id, inv, extraData);
	}

	/**
	 * Takes the menu type so subclasses register under their own type while sharing the position
	 * reading.
	 */
	protected BunkerControllerInterfaceMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	/**
	 * Returns true for every player, with no check against the block or its position.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
