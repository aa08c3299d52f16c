// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.BlockStateProperties (not the game): only the properties the mod and the stand-in use.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
	/**
	 * Values keep Direction's order here; the game lists north, east, south, west, up, down.
	 */
	public static final DirectionProperty f_61372_ = DirectionProperty.m_156018_("facing");
	public static final DirectionProperty f_61374_ = DirectionProperty.m_61546_("facing", d -> d.m_122434_().m_122479_());
	public static final EnumProperty<AttachFace> f_61376_ = EnumProperty.m_61587_("face", AttachFace.class);
	public static final EnumProperty<DoubleBlockHalf> f_61401_ = EnumProperty.m_61587_("half", DoubleBlockHalf.class);
	public static final EnumProperty<DoorHingeSide> f_61394_ = EnumProperty.m_61587_("hinge", DoorHingeSide.class);
	public static final BooleanProperty f_61446_ = BooleanProperty.m_61465_("open");
	public static final BooleanProperty f_61448_ = BooleanProperty.m_61465_("powered");
	public static final IntegerProperty f_61422_ = IntegerProperty.m_61631_("level", 0, 15);
	public static final IntegerProperty f_61418_ = IntegerProperty.m_61631_("level", 1, 8);
	public static final BooleanProperty f_61435_ = BooleanProperty.m_61465_("falling");
}
